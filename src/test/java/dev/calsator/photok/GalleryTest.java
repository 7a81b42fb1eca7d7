/*
 * Robolectric tests for importing photos, showing them in the gallery grid and opening them in the
 * viewer, plus direct checks of the byte-size formatter and the MIME-to-type mapping.
 * importPhotos, galleryWith, grid and read are static helpers that the backup and process tests
 * also use. galleryWith unlocks a safe with "secret1", writes each named image into the cache and
 * imports them all in one pick. It then waits until the grid has one child per name. read decrypts
 * a stored photo through the repository so tests can compare plain bytes.
 */
package dev.calsator.photok;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import dev.calsator.photok.databinding.BindingConverters;
import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.model.database.entity.PhotoType;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.ui.viewphoto.ViewPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
  /** Imports the picked URIs from the gallery and waits for the import sheet to end. */
  static View importPhotos(FragmentActivity activity, Uri... uris) {
    // The gallery fragment is captured before picking, so its child manager, which holds the
    // import sheet, can be searched afterwards.
    Fragment gallery = AppDriver.screen(activity);
    AppDriver.clickText(gallery.requireView(), "Import");
    AppDriver.pick(activity, uris);
    return AppDriver.finishedSheet(gallery.getChildFragmentManager(), "import");
  }

  /** Unlocks a safe and imports the named images, made in the cache. */
  static FragmentActivity galleryWith(String... names) throws IOException {
    FragmentActivity activity = AppDriver.unlocked("secret1");
    android.net.Uri[] uris = new android.net.Uri[names.length];
    for (int i = 0; i < names.length; i++) {
      // The format follows the name's suffix: "b.png" gives "png", and any other name gives "jpg".
      AppDriver.image(names[i], names[i].endsWith("png") ? "png" : "jpg");
      uris[i] = AppDriver.cacheUri(names[i]);
    }
    importPhotos(activity, uris);
    // Waits on laid-out children rather than the adapter count, so the rows are on screen before
    // callers click them by index.
    AppDriver.waitFor(() -> grid(activity).getChildCount() == names.length);
    return activity;
  }

  /**
   * Looks up the current screen on every call, so after navigation it reads whichever fragment is
   * shown at that moment.
   */
  static RecyclerView grid(FragmentActivity activity) {
    return AppDriver.screen(activity).requireView().findViewById(R.id.galleryRecyclerView);
  }

  @Test
  public void importEncryptsPhotosAndTheGalleryShowsThemNewestFirst() throws IOException {
    byte[] jpeg = AppDriver.image("first.jpg", "jpg");
    byte[] png = AppDriver.image("second.png", "png");
    FragmentActivity activity = AppDriver.unlocked("secret1");
    View gallery = AppDriver.screen(activity).requireView();
    AppDriver.waitFor(() -> gallery.findViewById(R.id.galleryEmptyText).getVisibility() == View.VISIBLE);

    // A missing file sits between two real ones. The sheet must count all 3 items, report "1 items
    // failed" and let the other photos through.
    View sheet = importPhotos(activity, AppDriver.cacheUri("first.jpg"),
        Uri.fromFile(new File("/no/such/photo.jpg")), AppDriver.cacheUri("second.png"));
    assertTrue(AppDriver.texts(sheet).containsAll(Arrays.asList("Done", "1 items failed", "3")));
    // Only the two readable files reach the grid.
    AppDriver.waitFor(() -> grid(activity).getAdapter().getItemCount() == 2);
    assertEquals(View.GONE, gallery.findViewById(R.id.galleryEmptyText).getVisibility());

    File[] stored = AppDriver.app().getFilesDir().listFiles((dir, name) -> name.endsWith(".crypt"));
    assertEquals(2, stored.length);
    for (File file : stored) {
      byte[] content = Files.readAllBytes(file.toPath());
      // Each stored file is compared against both the 8-byte PNG header and the 4-byte JPEG header
      // of the sources. The file listing does not tell which photo is which, and neither may start
      // with a plain image header.
      assertFalse(Arrays.equals(Arrays.copyOf(content, 8), Arrays.copyOf(png, 8)));
      assertFalse(Arrays.equals(Arrays.copyOf(content, 4), Arrays.copyOf(jpeg, 4)));
    }

    // A restart asks for the password again; the files decrypt with it alone.
    FragmentActivity restarted = AppDriver.unlocked("secret1");
    AppDriver.waitFor(() -> grid(restarted).getAdapter().getItemCount() == 2);
    PhotoRepository repository = AppDriver.repository("secret1");
    List<Photo> photos = repository.getAll();
    // getAll lists newest first, so second.png, imported after first.jpg, is at index 0. The >=
    // below allows both imports to share a timestamp.
    assertEquals("second.png", photos.get(0).getFileName());
    assertEquals(PhotoType.PNG, photos.get(0).getType());
    // The recorded size is the plain source length, not the encrypted file's length.
    assertEquals(png.length, photos.get(0).getSize());
    assertEquals(PhotoType.JPEG, photos.get(1).getType());
    assertTrue(photos.get(0).getImportedAt() >= photos.get(1).getImportedAt());
    assertTrue(photos.get(1).getImportedAt() > 0);
    assertArrayEquals(png, read(repository, photos.get(0)));
    assertArrayEquals(jpeg, read(repository, photos.get(1)));
  }

  /**
   * try-with-resources closes the decrypting stream once readAllBytes has drained it to the end.
   */
  static byte[] read(PhotoRepository repository, Photo photo) throws IOException {
    try (InputStream input = repository.loadPhoto(AppDriver.app(), photo)) {
      return input.readAllBytes();
    }
  }

  @Test
  public void viewerShowsTheTappedPhotoSwipesAndShowsDetails() throws IOException {
    AppDriver.image("first.jpg", "jpg");
    AppDriver.image("second.png", "png");
    FragmentActivity activity = AppDriver.unlocked("secret1");
    importPhotos(activity, AppDriver.cacheUri("first.jpg"), AppDriver.cacheUri("second.png"));
    AppDriver.waitFor(() -> grid(activity).getAdapter().getItemCount() == 2);
    // Child 1 is the older photo, first.jpg. Robolectric only records the started intent, so the
    // viewer activity is built from it by hand.
    grid(activity).getChildAt(1).performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    FragmentActivity viewer = Robolectric.buildActivity(ViewPhotoActivity.class, intent).setup().get();
    View bar = viewer.findViewById(R.id.viewPhotoToolbar);
    AppDriver.waitFor(() -> AppDriver.texts(bar).contains("first.jpg"));

    ((ViewPager2) viewer.findViewById(R.id.viewPhotoViewPager)).setCurrentItem(0, false);
    AppDriver.waitFor(() -> AppDriver.texts(bar).contains("second.png"));

    AppDriver.clickText(bar, "second.png");
    View details = AppDriver.dialog(viewer.getSupportFragmentManager(), "details");
    List<String> texts = AppDriver.texts(details);
    assertTrue(texts.containsAll(Arrays.asList("second.png", "PNG")));
    // The details dialog ends with the size, in bytes here, such as "512 B".
    assertTrue(texts.get(texts.size() - 1).endsWith(" B"));
  }

  @Test
  public void byteSizesReadAsHumanSizes() {
    // Below 1024 the value stays in bytes. 1229 / 1024 ≈ 1.2, giving "1.2 KB". 3 × 1024 × 1024
    // gives "3.0 MB", keeping the decimal even for a whole number.
    assertEquals("512 B", BindingConverters.INSTANCE.formatByteSizeConverter(512));
    assertEquals("1.2 KB", BindingConverters.INSTANCE.formatByteSizeConverter(1229));
    assertEquals("3.0 MB", BindingConverters.INSTANCE.formatByteSizeConverter(3L * 1024 * 1024));
    // A known MIME type decides alone, even with a name such as "x".
    assertEquals(PhotoType.JPEG, PhotoType.fromMimeType("image/jpeg", "x"));
    // With a null MIME type the name's extension decides, regardless of case. When neither
    // matches, the result is UNDEFINED.
    assertEquals(PhotoType.PNG, PhotoType.fromMimeType(null, "holiday.PNG"));
    assertEquals(PhotoType.UNDEFINED, PhotoType.fromMimeType("text/plain", "notes.txt"));
  }
}
