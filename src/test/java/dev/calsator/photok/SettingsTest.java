/*
 * Drives the settings screen under Robolectric and checks what each settings action leaves behind
 * in the stored config, the photo repository, the encrypted files and the launcher. Most tests
 * start from a gallery built by GalleryTest.galleryWith, whose password is "secret1", as the later
 * checkPassword assertions show. They then open a settings entry by key and find its dialog by the
 * same key in the settings fragment's child fragment manager. The re-encryption tests compare each
 * decrypted photo with the source bytes that original reads from the cache directory.
 */
package dev.calsator.photok;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.ui.MainActivity;
import dev.calsator.photok.ui.process.ReEncryptViewModel;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel.ProcessState;
import dev.calsator.photok.ui.setup.SetupFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /**
   * Reads the file of that name in the app's cache directory, which the tests treat as the
   * plaintext a stored photo must decrypt back to.
   */
  static byte[] original(String name) throws IOException {
    return Files.readAllBytes(new File(AppDriver.app().getCacheDir(), name).toPath());
  }

  @Test
  public void changingThePasswordReEncryptsEveryPhoto() throws IOException {
    // Two photos, so the loop at the end checks more than one file.
    FragmentActivity activity = GalleryTest.galleryWith("a.jpg", "b.png");
    Fragment settings = AppDriver.settingsEntry(activity, "changePassword");
    View dialog = AppDriver.dialog(settings.getChildFragmentManager(), "changePassword");

    // A wrong old password must show the wrong-password label and keep the new-password fields
    // hidden, so the new password can only be entered after a successful check.
    AppDriver.type(dialog, R.id.changePasswordOldPasswordEditText, "wrong-one");
    AppDriver.clickText(dialog, "Check");
    assertEquals(View.VISIBLE, dialog.findViewById(R.id.changePasswordOldPasswordWrongLabel).getVisibility());
    assertEquals(View.GONE, dialog.findViewById(R.id.changePasswordNewPasswordLayout).getVisibility());

    AppDriver.type(dialog, R.id.changePasswordOldPasswordEditText, "secret1");
    AppDriver.clickText(dialog, "Check");
    assertEquals(View.GONE, dialog.findViewById(R.id.changePasswordOldPasswordWrongLabel).getVisibility());
    assertEquals(View.VISIBLE, dialog.findViewById(R.id.changePasswordNewPasswordLayout).getVisibility());

    // The confirmation differs from the new password by one character, which must show the
    // not-equal label instead of starting the change.
    AppDriver.type(dialog, R.id.changePasswordNewPasswordEditText, "newpass1");
    AppDriver.type(dialog, R.id.changePasswordNewPasswordConfirmEditText, "newpass2");
    AppDriver.clickText(dialog, "Change password");
    assertEquals(View.VISIBLE, dialog.findViewById(R.id.changePasswordNewPasswordNotEqualLabel).getVisibility());

    AppDriver.type(dialog, R.id.changePasswordNewPasswordConfirmEditText, "newpass1");
    AppDriver.clickText(dialog, "Change password");
    // The assertions below rely on the re-encryption sheet having finished, not merely opened.
    AppDriver.finishedSheet(settings.getChildFragmentManager(), "reEncrypt");

    // The old password must stop working and the new one must be accepted.
    assertFalse(AppDriver.app().getConfig().checkPassword("secret1"));
    assertTrue(AppDriver.app().getConfig().checkPassword("newpass1"));
    // The repository is opened with the new password, so each photo decrypting to its original
    // bytes proves every file was rewritten under the new key.
    PhotoRepository repository = AppDriver.repository("newpass1");
    for (Photo photo : repository.getAll()) {
      assertArrayEquals(original(photo.getFileName()), GalleryTest.read(repository, photo));
    }
  }

  @Test
  public void aFailedReEncryptionKeepsTheOldPasswordAndEveryFile() throws IOException {
    FragmentActivity activity = GalleryTest.galleryWith("a.jpg", "b.png");
    PhotoRepository before = AppDriver.repository("secret1");
    Photo damaged = before.getAll().get(0);
    File damagedFile = before.getEncryptedFile(AppDriver.app(), damaged);
    // Overwriting the first photo's encrypted file with three bytes makes it impossible to
    // decrypt, so exactly one of the two photos fails.
    Files.write(damagedFile.toPath(), new byte[] {1, 2, 3});
    Photo intact = before.getAll().get(1);
    // The second photo's encrypted bytes are recorded before the change, so any later rewrite can
    // be detected.
    byte[] intactFile = Files.readAllBytes(before.getEncryptedFile(AppDriver.app(), intact).toPath());

    Fragment settings = AppDriver.settingsEntry(activity, "changePassword");
    View dialog = AppDriver.dialog(settings.getChildFragmentManager(), "changePassword");
    AppDriver.type(dialog, R.id.changePasswordOldPasswordEditText, "secret1");
    AppDriver.clickText(dialog, "Check");
    AppDriver.type(dialog, R.id.changePasswordNewPasswordEditText, "newpass1");
    AppDriver.type(dialog, R.id.changePasswordNewPasswordConfirmEditText, "newpass1");
    AppDriver.clickText(dialog, "Change password");
    View sheet = AppDriver.finishedSheet(settings.getChildFragmentManager(), "reEncrypt");

    // The sheet must report failure, with a count of 1 for the single damaged photo.
    assertTrue(AppDriver.texts(sheet).containsAll(Arrays.asList("Failed", "1 items failed")));
    assertTrue(AppDriver.app().getConfig().checkPassword("secret1"));
    // The intact photo's encrypted file must be byte-for-byte unchanged, and it must still decrypt
    // with the old password.
    assertArrayEquals(intactFile,
        Files.readAllBytes(before.getEncryptedFile(AppDriver.app(), intact).toPath()));
    assertArrayEquals(original(intact.getFileName()), GalleryTest.read(before, intact));
  }

  @Test
  public void aCancelledReEncryptionKeepsTheOldPassword() throws IOException {
    GalleryTest.galleryWith("a.jpg");
    // The view model lives in a private store so that the test can clear it. ViewModelStore.clear
    // runs the model's onCleared before the process starts, which stands in for the user
    // cancelling.
    ViewModelStore store = new ViewModelStore();
    ReEncryptViewModel reEncrypt = AppDriver.app().getViewModel(() -> store, ReEncryptViewModel.class);
    reEncrypt.setNewPassword("newpass1");
    store.clear();
    reEncrypt.runProcessForElements(null);
    // Waits only until the state leaves PROCESSING; the assertions then require FAILED and an
    // unchanged password and photo.
    AppDriver.waitFor(() -> reEncrypt.getProcessState().getValue() != ProcessState.PROCESSING);

    assertTrue(AppDriver.app().getConfig().checkPassword("secret1"));
    assertEquals(ProcessState.FAILED, reEncrypt.getProcessState().getValue());
    PhotoRepository repository = AppDriver.repository("secret1");
    assertArrayEquals(original("a.jpg"), GalleryTest.read(repository, repository.getAll().get(0)));
  }

  @Test
  public void hidingTheAppSwitchesTheLauncherEntryAndTheLaunchCodeOpensIt() {
    FragmentActivity activity = AppDriver.unlocked("secret1");
    Fragment settings = AppDriver.settingsEntry(activity, "hideApp");
    View dialog = AppDriver.dialog(settings.getChildFragmentManager(), "hideApp");
    // The dialog must show the visible-state text and the launch code 1337 that the broadcast
    // below dials.
    assertTrue(AppDriver.texts(dialog).containsAll(Arrays.asList("Hide the app",
        "The app is visible in the launcher.", "Hide", "1337")));

    // Limited to this package, so the query counts only this app's launcher entries.
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(AppDriver.app().getPackageName());
    // Without the call permission the hidden app could not be opened again: it asks first.
    AppDriver.clickText(dialog, "Hide");
    // Still one launcher entry right after Hide, because hiding waits for the permission result.
    assertEquals(1, AppDriver.app().getPackageManager().queryIntentActivities(launcher, 0).size());
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.PROCESS_OUTGOING_CALLS);
    // Robolectric does not answer the permission request by itself, so the test grants the
    // permission and delivers the result to the activity by hand.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    AppDriver.idle();
    assertTrue(AppDriver.texts(dialog).containsAll(Arrays.asList("Show the app", "Show")));
    // After the grant, the dialog offers Show and the launcher entry is gone.
    assertTrue(AppDriver.app().getPackageManager().queryIntentActivities(launcher, 0).isEmpty());

    // Dialling the launch code must start MainActivity even though the app is hidden.
    AppDriver.app().sendOrderedBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
        .putExtra(Intent.EXTRA_PHONE_NUMBER, "1337"), null);
    AppDriver.idle();
    Intent started = shadowOf(AppDriver.app()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

    AppDriver.clickText(dialog, "Show");
    // Show must bring back exactly one launcher entry.
    assertEquals(1, AppDriver.app().getPackageManager().queryIntentActivities(launcher, 0).size());
  }

  @Test
  public void resetDeletesEverythingAndOpensSetup() throws IOException {
    FragmentActivity activity = GalleryTest.galleryWith("a.jpg");
    AppDriver.settingsEntry(activity, "reset");
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppDriver.waitFor(() -> AppDriver.screen(activity) instanceof SetupFragment);

    // Reset must clear the password, remove every .crypt file from the files directory and leave
    // the repository empty.
    assertNull(AppDriver.app().getConfig().getPassword());
    assertEquals(0, AppDriver.app().getFilesDir().list((dir, name) -> name.endsWith(".crypt")).length);
    assertTrue(AppDriver.repository("secret1").getAll().isEmpty());
  }
}
