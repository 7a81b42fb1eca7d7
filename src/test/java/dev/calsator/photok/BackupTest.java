/*
 * Robolectric tests that drive the backup and restore screens through the shared driver helper and
 * check both the app's output and what it shows. One test builds a safe of three photos and backs
 * it up into a cache zip. It then resets the safe under a new password and restores the zip,
 * unlocking it with the old password, and compares every restored photo with its source bytes. The
 * other test gives the validation dialog two files: a zip whose metadata lists no photos, and a
 * plain text file named .zip. Both tests reach that dialog through validate.
 */
package dev.calsator.photok;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.ui.backup.BackupMetaData;
import dev.calsator.photok.ui.gallery.GalleryFragment;
import dev.calsator.photok.ui.setup.SetupFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
  /**
   * Opens the restore entry, hands the picker the given URI and returns the "validateBackup"
   * dialog only once its progress indicator is GONE. Callers therefore read the finished
   * validation result, not a half-filled dialog.
   */
  private static View validate(FragmentActivity activity, Uri zip) {
    Fragment settings = AppDriver.settingsEntry(activity, "restore");
    AppDriver.pick(activity, zip);
    // The dialog is searched in the settings fragment's child manager, so it must be shown there
    // for this lookup to succeed.
    View dialog = AppDriver.dialog(settings.getChildFragmentManager(), "validateBackup");
    AppDriver.waitFor(() -> dialog.findViewById(R.id.restoreProgressIndicator).getVisibility() == View.GONE);
    return dialog;
  }

  @Test
  public void backupThenRestoreIntoASafeWithAnotherPassword() throws Exception {
    FragmentActivity activity = GalleryTest.galleryWith("a.jpg", "b.png", "c.jpg");
    File zip = new File(AppDriver.app().getCacheDir(), "backup.zip");
    Fragment settings = AppDriver.settingsEntry(activity, "backup");
    AppDriver.pick(activity, Uri.fromFile(zip));
    View sheet = AppDriver.finishedSheet(settings.getChildFragmentManager(), "backup");
    // Three imported photos give texts such as "3" and "of" from the sheet's counter.
    assertTrue(AppDriver.texts(sheet).containsAll(Arrays.asList("Done", "3", "of")));

    // Both lists are sorted before comparing because zip entry order and directory listing order
    // need not agree. The backup must hold one entry per stored .crypt file plus the metadata
    // file, with no extras and no gaps.
    List<String> entries = new ArrayList<>();
    try (ZipFile file = new ZipFile(zip)) {
      file.stream().forEach(entry -> entries.add(entry.getName()));
    }
    List<String> stored = new ArrayList<>(Arrays.asList(AppDriver.app().getFilesDir().list(
        (dir, name) -> name.endsWith(".crypt"))));
    stored.add(BackupMetaData.FILE_NAME);
    Collections.sort(entries);
    Collections.sort(stored);
    assertEquals(stored, entries);

    // A fresh safe under another password.
    AppDriver.settingsEntry(activity, "reset");
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Confirming the reset leads to the setup screen, where "other-pass" becomes the new safe's
    // password.
    AppDriver.waitFor(() -> AppDriver.screen(activity) instanceof SetupFragment);
    View setup = AppDriver.screen(activity).requireView();
    AppDriver.type(setup, R.id.setupPasswordEditText, "other-pass");
    AppDriver.type(setup, R.id.setupConfirmPasswordEditText, "other-pass");
    AppDriver.clickText(setup, "Save password");
    AppDriver.waitFor(() -> AppDriver.screen(activity) instanceof GalleryFragment);

    View dialog = validate(activity, Uri.fromFile(zip));
    // The file name appears upper-cased beside the photo count. The "yes" goes with an enabled
    // restore button, as "no" goes with a disabled one in the other test.
    assertTrue(AppDriver.texts(dialog).containsAll(Arrays.asList("BACKUP.ZIP", "3", "yes")));
    assertTrue(dialog.findViewById(R.id.restoreButton).isEnabled());
    AppDriver.clickText(dialog, "Restore");

    // The current screen is read again rather than reusing settings, and the unlock dialog is
    // looked up in its child manager.
    Fragment settingsNow = AppDriver.screen(activity);
    View unlock = AppDriver.dialog(settingsNow.getChildFragmentManager(), "unlockBackup");
    // The zip was made under "secret1". "wrong-one" must show the warning, and only the old
    // password opens the backup, although the safe now uses "other-pass".
    setPassword(unlock, "wrong-one");
    AppDriver.clickText(unlock, "Unlock");
    assertEquals(View.VISIBLE, unlock.findViewById(R.id.unlockBackupWrongPasswordWarning).getVisibility());
    setPassword(unlock, "secret1");
    AppDriver.clickText(unlock, "Unlock");
    View restore = AppDriver.finishedSheet(settingsNow.getChildFragmentManager(), "restoreBackup");
    assertTrue(AppDriver.texts(restore).containsAll(Arrays.asList("Done", "3")));

    // Every restored photo is read back through a repository opened with "other-pass" and matches
    // its source bytes.
    PhotoRepository repository = AppDriver.repository("other-pass");
    assertEquals(3, repository.getAll().size());
    for (Photo photo : repository.getAll()) {
      assertArrayEquals(SettingsTest.original(photo.getFileName()), GalleryTest.read(repository, photo));
    }
  }

  /**
   * Writes into the dialog's second child, which must be the password EditText, so reordering the
   * dialog's children breaks this cast. It idles afterwards so the text is processed before Unlock
   * is clicked.
   */
  private static void setPassword(View dialog, String password) {
    ((android.widget.EditText) ((android.view.ViewGroup) dialog).getChildAt(1)).setText(password);
    AppDriver.idle();
  }

  @Test
  public void anotherFormatVersionOrNoBackupIsNotRestorable() throws Exception {
    FragmentActivity activity = AppDriver.unlocked("secret1");
    File other = new File(AppDriver.app().getCacheDir(), "old.zip");
    // Builds a zip holding only a metadata entry with an empty photo list and 99 as its last
    // argument. The dialog must report 0 photos and "no", and keep restore disabled.
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(other))) {
      zip.putNextEntry(new ZipEntry(BackupMetaData.FILE_NAME));
      zip.write(new BackupMetaData(1000L, Collections.emptyList(), "x$y", 99).toJson()
          .getBytes(StandardCharsets.UTF_8));
    }
    View dialog = validate(activity, Uri.fromFile(other));
    assertTrue(AppDriver.texts(dialog).containsAll(Arrays.asList("OLD.ZIP", "0", "no")));
    assertFalse(dialog.findViewById(R.id.restoreButton).isEnabled());

    // The first dialog is closed before validating again, so the next lookup finds the new dialog.
    AppDriver.clickText(dialog, "Close");
    File notABackup = new File(AppDriver.app().getCacheDir(), "notes.zip");
    // Text bytes are not a zip at all: the invalid warning must show and the details block must be
    // hidden entirely.
    Files.write(notABackup.toPath(), "just text".getBytes(StandardCharsets.UTF_8));
    View invalid = validate(activity, Uri.fromFile(notABackup));
    assertEquals(View.VISIBLE, invalid.findViewById(R.id.restoreInvalidWarning).getVisibility());
    assertEquals(View.GONE, invalid.findViewById(R.id.restoreDetails).getVisibility());
  }
}
