/*
 * Pages through the stored photos in a ViewPager2, starting at the id passed in the intent. The
 * view model's photo list feeds the adapter; on the first delivery the tapped id picks the page,
 * and on later ones the current photo's id keeps the position. Page changes set the view model's
 * current photo, which the details, delete and export actions use. Bitmaps are decoded one at a
 * time on a single worker thread and posted back to the main thread, and the worker is shut down
 * in onDestroy.
 */
package dev.calsator.photok.ui.viewphoto;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.databinding.ActivityViewPhotoBinding;
import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.settings.Config;
import dev.calsator.photok.ui.process.DeleteBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.ExportBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the decrypted photos one at a time, starting at the one tapped in the gallery.
 */
public class ViewPhotoActivity extends AppCompatActivity {
  /**
   * Id of the photo to open first; read with -1 when absent.
   */
  public static final String EXTRA_PHOTO_ID = "photoId";

  Config config;

  /**
   * A single thread decodes photos one after another, in the order pages are bound.
   */
  private final ExecutorService photoLoader = Executors.newSingleThreadExecutor();
  /**
   * Posts decoded bitmaps back to the main thread, where the ImageView may be touched.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final PhotoPagerAdapter adapter = new PhotoPagerAdapter();

  private ViewPhotoViewModel viewModel;
  private ActivityViewPhotoBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    BaseApplication app = BaseApplication.of(this);
    app.injectViewPhotoActivity(this);
    super.onCreate(savedInstanceState);
    if (!app.getEncryptionManager().isReady()) {
      // Restored in a new process, whose key is gone: the app below asks for the password.
      finish();
      return;
    }
    viewModel = app.getViewModel(this, ViewPhotoViewModel.class);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_view_photo);
    binding.setViewModel(viewModel);
    binding.setContext(this);
    binding.viewPhotoViewPager.setAdapter(adapter);
    // Keeps the view model's current photo in step with the page the user swipes to.
    binding.viewPhotoViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        viewModel.setCurrentPhoto(adapter.photos.get(position));
      }
    });
    // Only used for the first list delivery; later deliveries follow the current photo instead.
    long startId = getIntent().getLongExtra(EXTRA_PHOTO_ID, -1);
    viewModel.getPhotos().observe(this, photos -> {
      // An empty list, e.g. after the only photo is deleted, closes the viewer.
      if (photos.isEmpty()) {
        finish();
        return;
      }
      // The adapter list is empty only before the first non-empty delivery, because empty
      // deliveries finish before reaching this point.
      boolean first = adapter.photos.isEmpty();
      Photo current = viewModel.getCurrentPhoto();
      // First delivery: the intent's id; later: the current photo's id, or -1 when there is none.
      long keepId = first ? startId : current == null ? -1 : current.getId();
      adapter.photos = photos;
      adapter.notifyDataSetChanged();
      // Fallback when the id is not found: the current page clamped to the new size. For example,
      // viewing index 4 of 5 when that photo is deleted gives min(4, 3) = 3, the new last photo.
      int position = Math.min(binding.viewPhotoViewPager.getCurrentItem(), photos.size() - 1);
      for (int i = 0; i < photos.size(); i++) {
        if (photos.get(i).getId() == keepId) {
          position = i;
        }
      }
      // false jumps straight to the page without a scroll animation.
      binding.viewPhotoViewPager.setCurrentItem(position, false);
      // Set explicitly because onPageSelected may not fire when the index stays the same but a
      // different photo now sits at it.
      viewModel.setCurrentPhoto(photos.get(position));
    });
  }

  @Override
  protected void onDestroy() {
    photoLoader.shutdownNow();
    super.onDestroy();
  }

  /**
   * Each action works on the current photo and does nothing before one is set.
   */
  public void onDetails() {
    Photo photo = viewModel.getCurrentPhoto();
    if (photo != null) {
      DetailsBottomSheetDialog.newInstance(photo).show(getSupportFragmentManager(), "details");
    }
  }

  public void onDelete() {
    Photo photo = viewModel.getCurrentPhoto();
    if (photo != null) {
      // The process sheets take a list, so the single photo goes in a one-element list.
      DeleteBottomSheetDialogFragment.newInstance(Collections.singletonList(photo))
          .show(getSupportFragmentManager(), "delete");
    }
  }

  public void onExport() {
    Photo photo = viewModel.getCurrentPhoto();
    if (photo != null) {
      ExportBottomSheetDialogFragment.newInstance(Collections.singletonList(photo))
          .show(getSupportFragmentManager(), "export");
    }
  }

  /**
   * Its list is replaced as a whole by the observer in onCreate, which then notifies the adapter.
   */
  private class PhotoPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Photo> photos = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated view.
      return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.view_photo_item, parent, false)) {
      };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      Photo photo = photos.get(position);
      ImageView image = (ImageView) holder.itemView;
      // Clears whatever a recycled view showed, so an old photo doesn't appear while the new one
      // decodes.
      image.setImageDrawable(null);
      // The tag records which photo this view should show; the posted result checks it because the
      // view may have been rebound to another photo meanwhile.
      image.setTag(photo.getInternalFileName());
      photoLoader.execute(() -> {
        try {
          // Decoding runs on the worker thread, as loadPhoto requires.
          Bitmap bitmap = viewModel.loadPhoto(photo);
          mainHandler.post(() -> {
            if (photo.getInternalFileName().equals(image.getTag())) {
              image.setImageBitmap(bitmap);
            }
          });
        } catch (Exception e) {
          // The page stays empty.
        }
      });
    }

    @Override
    public int getItemCount() {
      // Tracks the list the observer last assigned.
      return photos.size();
    }
  }
}
