/*
 * Robolectric tests for password setup, unlocking and the EncryptionManager primitives. openSetup
 * clears the first-start flag before launching, so with no stored password the app opens the setup
 * screen. The UI tests type into the setup and unlock screens and then check what the config
 * holds. The other tests call EncryptionManager and SetupViewModel directly for the length rule,
 * password hashing, strength labels and the cipher stream round trip.
 */
package dev.calsator.photok;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.ui.MainActivity;
import dev.calsator.photok.ui.gallery.GalleryFragment;
import dev.calsator.photok.ui.setup.SetupFragment;
import dev.calsator.photok.ui.setup.SetupViewModel;
import dev.calsator.photok.ui.unlock.UnlockFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
  private FragmentActivity openSetup() {
    // The assert guards that setup is the first screen; the UI tests below depend on it.
    AppDriver.app().getConfig().setFirstStart(false);
    FragmentActivity activity = AppDriver.launch();
    assertTrue(AppDriver.screen(activity) instanceof SetupFragment);
    return activity;
  }

  @Test
  public void setupSavesAValidPairAsAHashAndOpensTheGallery() {
    FragmentActivity activity = openSetup();
    View screen = AppDriver.screen(activity).requireView();

    AppDriver.type(screen, R.id.setupPasswordEditText, "Secret-12");
    AppDriver.type(screen, R.id.setupConfirmPasswordEditText, "Secret-12");
    assertEquals(View.VISIBLE, screen.findViewById(R.id.setupPasswordStrengthLayout).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.setupPasswordMatchWarningTextView).getVisibility());
    AppDriver.clickText(screen, "Save password");
    AppDriver.waitFor(() -> AppDriver.screen(activity) instanceof GalleryFragment);

    // The stored value must differ from the typed password and must not appear anywhere in the
    // default preferences dump. checkPassword must still accept the password.
    String stored = AppDriver.app().getConfig().getPassword();
    assertTrue(AppDriver.app().getConfig().checkPassword("Secret-12"));
    assertFalse(PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).getAll()
        .toString().contains("Secret-12"));
    assertNotEquals("Secret-12", stored);
  }

  @Test
  public void setupSavesNothingForMismatchedOrInvalidPasswords() {
    FragmentActivity activity = openSetup();
    View screen = AppDriver.screen(activity).requireView();

    // The mismatch warning shows while typing. On save, the 3-character pair gets the length
    // message rather than the mismatch one.
    AppDriver.type(screen, R.id.setupPasswordEditText, "abc");
    AppDriver.type(screen, R.id.setupConfirmPasswordEditText, "xyz");
    assertEquals(View.VISIBLE, screen.findViewById(R.id.setupPasswordMatchWarningTextView).getVisibility());
    AppDriver.clickText(screen, "Save password");
    assertEquals("The password must have at least 6 characters", ShadowToast.getTextOfLatestToast());

    // Both 7-character passwords pass the length rule, so this pair gets the mismatch message.
    AppDriver.type(screen, R.id.setupPasswordEditText, "secret1");
    AppDriver.type(screen, R.id.setupConfirmPasswordEditText, "secret2");
    AppDriver.clickText(screen, "Save password");
    assertEquals("The passwords don't match", ShadowToast.getTextOfLatestToast());

    AppDriver.type(screen, R.id.setupPasswordEditText, "");
    AppDriver.type(screen, R.id.setupConfirmPasswordEditText, "");
    AppDriver.clickText(screen, "Save password");
    assertEquals("The password must have at least 6 characters", ShadowToast.getTextOfLatestToast());

    // After three rejected saves no password is stored and setup is still shown.
    assertNull(AppDriver.app().getConfig().getPassword());
    assertTrue(AppDriver.screen(activity) instanceof SetupFragment);
  }

  @Test
  public void unlockShowsTheWarningForAWrongPasswordAndOpensTheGalleryForTheRightOne() {
    AppDriver.app().getConfig().setFirstStart(false);
    // A stored password with first start off makes launch open the unlock screen.
    AppDriver.app().getConfig().setPassword("secret1");
    FragmentActivity activity = AppDriver.launch();
    View screen = AppDriver.screen(activity).requireView();

    AppDriver.type(screen, R.id.unlockPasswordEditText, "wrong-one");
    AppDriver.clickText(screen, "Unlock");
    // The check may finish later, so the test waits for the warning and then confirms it is still
    // on the unlock screen.
    AppDriver.waitFor(() -> screen.findViewById(R.id.unlockWrongPasswordWarningTextView)
        .getVisibility() == View.VISIBLE);
    assertTrue(AppDriver.screen(activity) instanceof UnlockFragment);

    AppDriver.type(screen, R.id.unlockPasswordEditText, "secret1");
    AppDriver.clickText(screen, "Unlock");
    AppDriver.waitFor(() -> AppDriver.screen(activity) instanceof GalleryFragment);
  }

  /**
   * Saves the gallery's instance state and destroys the activity, then resets the encryption
   * manager and rebuilds from that state. The restored activity must ask for the password again
   * instead of showing the gallery.
   */
  @Test
  public void aNewProcessAsksForThePasswordInsteadOfRestoringTheGallery() {
    AppDriver.app().getConfig().setFirstStart(false);
    AppDriver.app().getConfig().setPassword("secret1");
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    View screen = AppDriver.screen(controller.get()).requireView();
    AppDriver.type(screen, R.id.unlockPasswordEditText, "secret1");
    AppDriver.clickText(screen, "Unlock");
    AppDriver.waitFor(() -> AppDriver.screen(controller.get()) instanceof GalleryFragment);
    Bundle state = new Bundle();
    controller.pause().stop().saveInstanceState(state).destroy();

    // reset leaves the manager not ready, as encryptionRoundTripsOnlyWithTheSameKey checks.
    AppDriver.app().getEncryptionManager().reset();
    MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(state).get();
    AppDriver.idle();

    assertTrue(AppDriver.screen(restored) instanceof UnlockFragment);
  }

  @Test
  public void passwordRules() {
    // Six characters is the minimum: "12345" (5) fails and "123456" (6) passes. null is rejected
    // instead of throwing.
    assertFalse(EncryptionManager.validatePassword("12345"));
    assertTrue(EncryptionManager.validatePassword("123456"));
    assertFalse(EncryptionManager.validatePassword(null));

    String hash = EncryptionManager.hashPassword("secret1");
    // Hashing the same password twice gives two different strings, yet checkPassword verifies it.
    // A null hash always fails.
    assertNotEquals(hash, EncryptionManager.hashPassword("secret1"));
    assertTrue(EncryptionManager.checkPassword("secret1", hash));
    assertFalse(EncryptionManager.checkPassword("secret2", hash));
    assertFalse(EncryptionManager.checkPassword("secret1", null));

    SetupViewModel viewModel = new SetupViewModel(AppDriver.app(), new EncryptionManager(),
        AppDriver.app().getConfig());
    // 0 means no strength label, as for "abc". Weak, medium and strong follow from longer
    // passwords with added digits, then mixed case and a symbol.
    int[] expected = {0, R.string.setup_strength_weak, R.string.setup_strength_medium,
        R.string.setup_strength_strong};
    String[] passwords = {"abc", "abcdef", "abcdef1234", "Abcdef-12345"};
    for (int i = 0; i < passwords.length; i++) {
      viewModel.setPassword(passwords[i]);
      assertEquals(expected[i], viewModel.getPasswordStrength());
    }
  }

  @Test
  public void encryptionRoundTripsOnlyWithTheSameKey() throws IOException {
    byte[] plain = "a photo's bytes".getBytes(StandardCharsets.UTF_8);
    EncryptionManager manager = new EncryptionManager();
    // A fresh manager is not ready until initialize succeeds with a password.
    assertFalse(manager.isReady());
    assertTrue(manager.initialize("secret1"));

    ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
    // The try block closes the stream before toByteArray, so any buffered tail reaches the array.
    try (OutputStream output = manager.createCipherOutputStream(encrypted)) {
      output.write(plain);
    }
    // ISO_8859_1 maps each byte to one char, so the plain word can be searched for in the raw
    // encrypted bytes.
    assertFalse(new String(encrypted.toByteArray(), StandardCharsets.ISO_8859_1).contains("photo"));
    assertArrayEquals(plain, read(manager, encrypted.toByteArray()));

    EncryptionManager other = new EncryptionManager();
    other.initialize("secret2");
    boolean differs;
    // With the other key, decryption either throws or returns different bytes; both count as
    // failing to decrypt.
    try {
      differs = !java.util.Arrays.equals(plain, read(other, encrypted.toByteArray()));
    } catch (IOException e) {
      differs = true;
    }
    assertTrue(differs);

    manager.reset();
    assertFalse(manager.isReady());
  }

  private static byte[] read(EncryptionManager manager, byte[] encrypted) throws IOException {
    try (InputStream input = manager.createCipherInputStream(new ByteArrayInputStream(encrypted))) {
      return input.readAllBytes();
    }
  }
}
