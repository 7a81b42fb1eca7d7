/*
 * Shows the stored photos in a three-column grid fed by GalleryViewModel's LiveData, and keeps a
 * set of selected photo ids that decides what taps do. With nothing selected, a tap opens the
 * viewer; a long press, or any tap while something is selected, toggles a photo. Delete and export
 * take the selection, clear it and hand the photos to a bottom sheet. Thumbnails are decrypted one
 * at a time on a single worker and shown only if the tile still holds that photo.
 */
package dev.calsator.photok.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.ui.process.DeleteBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.ExportBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.ImportBottomSheetDialogFragment;
import dev.calsator.photok.ui.viewphoto.ViewPhotoActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The grid of stored photos. A tap opens the viewer; a long press starts selecting photos to
 * delete or export.
 */
public class GalleryFragment extends Fragment {
  /**
   * A single thread, so thumbnails load one after another in the order the tiles were bound.
   */
  private final ExecutorService thumbnailLoader = Executors.newSingleThreadExecutor();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final PhotoAdapter adapter = new PhotoAdapter();
  /**
   * Ids rather than Photo objects, so a selection survives a list refresh that brings new objects
   * for the same photos.
   */
  private final Set<Long> selectedIds = new LinkedHashSet<>();

  private GalleryViewModel viewModel;
  private View emptyText;
  private View selectionLayout;

  /**
   * Registered as a field initializer, because launchers must be registered before the fragment is
   * created. A cancelled or empty pick shows nothing.
   */
  private final ActivityResultLauncher<String> importPicker = registerForActivityResult(
      new ActivityResultContracts.GetMultipleContents(), uris -> {
        if (uris != null && !uris.isEmpty()) {
          ImportBottomSheetDialogFragment.newInstance(uris).show(getChildFragmentManager(), "import");
        }
      });

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    BaseApplication.of(context).injectGalleryFragment(this);
    viewModel = BaseApplication.of(context).getViewModel(this, GalleryViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_gallery, container, false);
    RecyclerView recyclerView = view.findViewById(R.id.galleryRecyclerView);
    recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
    recyclerView.setAdapter(adapter);
    emptyText = view.findViewById(R.id.galleryEmptyText);
    selectionLayout = view.findViewById(R.id.gallerySelectionLayout);
    view.findViewById(R.id.galleryImportButton).setOnClickListener(v -> importPicker.launch("image/*"));
    view.findViewById(R.id.gallerySettingsButton).setOnClickListener(v ->
        NavHostFragment.findNavController(this).navigate(R.id.settingsFragment));
    view.findViewById(R.id.galleryDeleteButton).setOnClickListener(v -> {
      DeleteBottomSheetDialogFragment.newInstance(takeSelection()).show(getChildFragmentManager(), "delete");
    });
    view.findViewById(R.id.galleryExportButton).setOnClickListener(v -> {
      ExportBottomSheetDialogFragment.newInstance(takeSelection()).show(getChildFragmentManager(), "export");
    });
    viewModel.getPhotos().observe(getViewLifecycleOwner(), photos -> {
      adapter.photos = photos;
      // Drops the ids of photos that are gone, so a deleted photo cannot stay selected and keep
      // the selection bar open.
      selectedIds.retainAll(ids(photos));
      adapter.notifyDataSetChanged();
      emptyText.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
      showSelection();
    });
    return view;
  }

  @Override
  public void onDestroy() {
    // Queued thumbnail work stops when the fragment itself is destroyed; a bitmap already posted
    // is still checked against the tile's tag.
    thumbnailLoader.shutdownNow();
    super.onDestroy();
  }

  private static Set<Long> ids(List<Photo> photos) {
    Set<Long> ids = new LinkedHashSet<>();
    for (Photo photo : photos) {
      ids.add(photo.getId());
    }
    return ids;
  }

  /** The selected photos, in grid order; the selection ends. */
  private List<Photo> takeSelection() {
    // Walks adapter.photos rather than the id set, so the result follows grid order and leaves out
    // ids that are no longer in the list.
    List<Photo> selected = new ArrayList<>();
    for (Photo photo : adapter.photos) {
      if (selectedIds.contains(photo.getId())) {
        selected.add(photo);
      }
    }
    // Clearing the set ends selection mode, so taps open the viewer again and the selection bar
    // hides.
    selectedIds.clear();
    adapter.notifyDataSetChanged();
    showSelection();
    return selected;
  }

  private void showSelection() {
    selectionLayout.setVisibility(selectedIds.isEmpty() ? View.GONE : View.VISIBLE);
  }

  private void toggleSelection(Photo photo, int position) {
    // remove returns false when the id was absent, so one call either unselects a photo or,
    // through add, selects it.
    if (!selectedIds.remove(photo.getId())) {
      selectedIds.add(photo.getId());
    }
    adapter.notifyItemChanged(position);
    showSelection();
  }

  private class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    private List<Photo> photos = new ArrayList<>();

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new PhotoViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.gallery_photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
      Photo photo = photos.get(position);
      // A recycled holder may still show its previous photo, so the image is cleared and tagged
      // with this photo's file name before loading starts.
      holder.image.setImageDrawable(null);
      holder.image.setTag(photo.getInternalFileName());
      holder.selected.setVisibility(selectedIds.contains(photo.getId()) ? View.VISIBLE : View.GONE);
      holder.itemView.setOnClickListener(v -> {
        if (selectedIds.isEmpty()) {
          startActivity(new Intent(requireContext(), ViewPhotoActivity.class)
              .putExtra(ViewPhotoActivity.EXTRA_PHOTO_ID, photo.getId()));
        } else {
          // The position is read at click time, because items may have moved since binding.
          toggleSelection(photo, holder.getAdapterPosition());
        }
      });
      holder.itemView.setOnLongClickListener(v -> {
        toggleSelection(photo, holder.getAdapterPosition());
        return true;
      });
      thumbnailLoader.execute(() -> {
        try {
          Bitmap thumbnail = viewModel.loadThumbnail(photo);
          mainHandler.post(() -> {
            // Runs on the main thread. If the holder was rebound while loading, the tag differs
            // and the late bitmap is dropped. Example: a tile is bound to a.jpg, then scrolled and
            // rebound to b.jpg before a.jpg's thumbnail arrives. The tag now reads b.jpg, so the
            // a.jpg bitmap is not shown.
            if (photo.getInternalFileName().equals(holder.image.getTag())) {
              holder.image.setImageBitmap(thumbnail);
            }
          });
        } catch (Exception e) {
          // The tile stays empty.
        }
      });
    }

    @Override
    public int getItemCount() {
      return photos.size();
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
      final ImageView image;
      final View selected;

      PhotoViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.galleryPhotoImage);
        selected = itemView.findViewById(R.id.galleryPhotoSelected);
      }
    }
  }
}
