/*
 * Robolectric tests for the bottom-sheet processes that delete and export selected photos from the
 * gallery and the viewer, and for the base process sheet itself. Photos are selected by
 * long-clicking grid children. Exports are looked for in a "Photo Safe" folder under the public
 * Pictures directory. NumbersSheet and NumbersViewModel run the fixed list 1, 2, 3 through the
 * base sheet. The sheet copies a static latch into each new view model, so the test can hold item
 * 1 while it presses Abort.
 */
package dev.calsator.photok;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import dev.calsator.photok.ui.process.base.BaseProcessBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;
import dev.calsator.photok.ui.viewphoto.ViewPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class ProcessTest {
  private static File exported(String name) {
    return new File(new File(Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES), "Photo Safe"), name);
  }

  @Test
  public void deletingTwoSelectedOfThreeRemovesRowsAndFiles() throws IOException {
    FragmentActivity activity = GalleryTest.galleryWith("a.jpg", "b.png", "c.jpg");
    Fragment gallery = AppDriver.screen(activity);

    // With newest first, children 0 and 1 are c.jpg and b.png, which leaves a.jpg.
    GalleryTest.grid(activity).getChildAt(0).performLongClick();
    GalleryTest.grid(activity).getChildAt(1).performLongClick();
    AppDriver.clickText(gallery.requireView(), "Delete");
    View sheet = AppDriver.finishedSheet(gallery.getChildFragmentManager(), "delete");

    // The exact text list pins the sheet's order: status, percent, counter, close.
    assertEquals(Arrays.asList("Done", "100", " %", "2", "of", "2", "Close"), AppDriver.texts(sheet));
    AppDriver.waitFor(() -> GalleryTest.grid(activity).getAdapter().getItemCount() == 1);
    assertEquals(1, AppDriver.app().getFilesDir().list((dir, name) -> name.endsWith(".crypt")).length);
    assertEquals("a.jpg", AppDriver.repository("secret1").getAll().get(0).getFileName());
  }

  @Test
  public void exportingSelectedPhotosWritesTheOriginals() throws IOException {
    FragmentActivity activity = GalleryTest.galleryWith("a.jpg", "b.png");
    Fragment gallery = AppDriver.screen(activity);

    GalleryTest.grid(activity).getChildAt(0).performLongClick();
    GalleryTest.grid(activity).getChildAt(1).performLongClick();
    AppDriver.clickText(gallery.requireView(), "Export");
    AppDriver.finishedSheet(gallery.getChildFragmentManager(), "export");

    assertArrayEquals(Files.readAllBytes(new File(AppDriver.cacheUri("a.jpg").getPath()).toPath()),
        Files.readAllBytes(exported("a.jpg").toPath()));
    assertArrayEquals(Files.readAllBytes(new File(AppDriver.cacheUri("b.png").getPath()).toPath()),
        Files.readAllBytes(exported("b.png").toPath()));
  }

  @Test
  public void exportingTwoPhotosWithTheSameNameKeepsBoth() throws IOException {
    FragmentActivity activity = GalleryTest.galleryWith("same.jpg");
    byte[] older = Files.readAllBytes(new File(AppDriver.cacheUri("same.jpg").getPath()).toPath());
    // A second image written under the same cache name, with PNG content, gives two photos named
    // "same.jpg".
    byte[] newer = AppDriver.image("same.jpg", "png");
    GalleryTest.importPhotos(activity, AppDriver.cacheUri("same.jpg"));
    AppDriver.waitFor(() -> GalleryTest.grid(activity).getChildCount() == 2);
    Fragment gallery = AppDriver.screen(activity);

    GalleryTest.grid(activity).getChildAt(0).performLongClick();
    GalleryTest.grid(activity).getChildAt(1).performLongClick();
    AppDriver.clickText(gallery.requireView(), "Export");
    AppDriver.finishedSheet(gallery.getChildFragmentManager(), "export");

    // The newer photo keeps the plain name and the older one becomes "1_same.jpg", so neither
    // overwrites the other.
    assertArrayEquals(newer, Files.readAllBytes(exported("same.jpg").toPath()));
    assertArrayEquals(older, Files.readAllBytes(exported("1_same.jpg").toPath()));
  }

  @Test
  public void viewerExportsAndDeletesTheCurrentPhotoAndClosesAfterTheLast() throws IOException {
    FragmentActivity activity = GalleryTest.galleryWith("a.jpg", "b.png");
    // Tapping child 0 opens the newest photo, b.png, which is why only b.png gets exported.
    GalleryTest.grid(activity).getChildAt(0).performClick();
    FragmentActivity viewer = Robolectric.buildActivity(ViewPhotoActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().get();
    View bar = viewer.findViewById(R.id.viewPhotoBottomToolbarLayout);
    AppDriver.waitFor(() -> ((ViewPager2) viewer.findViewById(R.id.viewPhotoViewPager))
        .getAdapter().getItemCount() == 2);

    AppDriver.clickText(bar, "Export");
    AppDriver.finishedSheet(viewer.getSupportFragmentManager(), "export");
    assertTrue(exported("b.png").exists());
    assertTrue(!exported("a.jpg").exists());

    AppDriver.clickText(bar, "Delete");
    AppDriver.finishedSheet(viewer.getSupportFragmentManager(), "delete");
    AppDriver.waitFor(() -> ((ViewPager2) viewer.findViewById(R.id.viewPhotoViewPager))
        .getAdapter().getItemCount() == 1);
    // After the first delete, one photo remains and the viewer stays open.
    assertTrue(!viewer.isFinishing());

    // The finished delete sheet is closed first. Deleting the last photo must then finish the
    // viewer.
    AppDriver.finishedSheet(viewer.getSupportFragmentManager(), "delete").findViewById(R.id.processCloseButton).performClick();
    AppDriver.clickText(bar, "Delete");
    AppDriver.waitFor(viewer::isFinishing);
  }

  /** Processes numbers; 2 fails, and 1 waits for the test when a latch is given. */
  public static class NumbersViewModel extends BaseProcessViewModel<Integer> {
    /**
     * When gate is null, item 1 does not wait.
     */
    CountDownLatch gate;

    public NumbersViewModel() {
      super(AppDriver.app());
    }

    @Override
    protected void processItem(Integer item) throws Exception {
      // Item 1 blocks here until the test counts the latch down. This can only work if items are
      // processed off the test's thread, or the Abort click could never run.
      if (item == 1 && gate != null) {
        gate.await();
      }
      // Item 2 always throws, so it is counted as failed while the items after it continue.
      if (item == 2) {
        throw new IOException("fails");
      }
    }
  }

  public static class NumbersSheet extends BaseProcessBottomSheetDialogFragment<Integer> {
    /**
     * Static, so a latch set before show is handed to the view model that the new sheet creates.
     */
    static CountDownLatch gate;

    @Override
    protected BaseProcessViewModel<Integer> createViewModel() {
      NumbersViewModel model = new NumbersViewModel();
      model.gate = gate;
      return model;
    }

    @Override
    protected List<Integer> getElements() {
      return Arrays.asList(1, 2, 3);
    }

    @Override
    protected int getProcessingLabel() {
      // Reuses the import label, which is why the test waits for "Importing photos".
      return R.string.process_importing;
    }
  }

  @Test
  public void abortStopsAfterTheCurrentItemAndFailuresAreCountedWhileTheRestGoOn() {
    FragmentActivity activity = AppDriver.launch();
    // With item 1 held, Abort is clicked and then the latch is released. The run stops after that
    // item, giving 1 of 3 and 1/3 = 33 % after truncation. No failure line appears because item 2
    // never ran.
    NumbersSheet.gate = new CountDownLatch(1);
    new NumbersSheet().show(activity.getSupportFragmentManager(), "numbers");
    AppDriver.idle();
    View sheet = AppDriver.dialog(activity.getSupportFragmentManager(), "numbers");
    AppDriver.waitFor(() -> AppDriver.texts(sheet).contains("Importing photos")
        && AppDriver.texts(sheet).contains("3"));
    AppDriver.clickText(sheet, "Abort");
    NumbersSheet.gate.countDown();
    AppDriver.finishedSheet(activity.getSupportFragmentManager(), "numbers");
    assertEquals(Arrays.asList("Aborted", "33", " %", "1", "of", "3", "Close"), AppDriver.texts(sheet));

    AppDriver.clickText(sheet, "Close");
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("numbers"));

    // Without a latch all three items run. Item 2 fails but item 3 still runs, giving 3 of 3, 100
    // % and "1 items failed".
    NumbersSheet.gate = null;
    new NumbersSheet().show(activity.getSupportFragmentManager(), "numbers");
    View second = AppDriver.finishedSheet(activity.getSupportFragmentManager(), "numbers");
    assertEquals(Arrays.asList("Done", "100", " %", "3", "of", "3", "1 items failed", "Close"),
        AppDriver.texts(second));
  }
}
