/*
 * Holds the password and its confirmation for two-way binding, derives a strength label and a
 * match flag from them, and runs the first-time save. savePassword checks validity and then
 * equality on the main thread, and only then hands the stored password and key setup to a
 * background task. Progress and outcome go out through one LiveData of SetupState, which the
 * fragment observes.
 */
package dev.calsator.photok.ui.setup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;
import dev.calsator.photok.ui.components.ObservableViewModel;

import java.util.Objects;

/**
 * The first password: it is checked, stored as a salted hash and unlocks the key.
 */
public class SetupViewModel extends ObservableViewModel {
  /**
   * INITIAL is the value before any attempt, PROCESSING covers the background save, SETUP marks
   * success, and the last two report why a save was refused.
   */
  public enum SetupState { INITIAL, PROCESSING, SETUP, INVALID_PASSWORD, PASSWORDS_DO_NOT_MATCH }

  private final EncryptionManager encryptionManager;
  private final Config config;
  /**
   * Starting at INITIAL gives a new observer a value at once, with the overlay hidden and no
   * toast.
   */
  private final MutableLiveData<SetupState> setupState = new MutableLiveData<>(SetupState.INITIAL);

  private String password = "";
  private String confirmPassword = "";

  public SetupViewModel(@NonNull Application app, EncryptionManager encryptionManager,
      Config config) {
    super(app);
    this.encryptionManager = encryptionManager;
    this.config = config;
  }

  @Bindable
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    // The guard skips the notification when the binding writes back an unchanged value.
    if (!Objects.equals(this.password, password)) {
      this.password = password;
      notifyPropertyChanged(BR.password);
    }
  }

  @Bindable
  public String getConfirmPassword() {
    return confirmPassword;
  }

  public void setConfirmPassword(String confirmPassword) {
    if (!Objects.equals(this.confirmPassword, confirmPassword)) {
      this.confirmPassword = confirmPassword;
      notifyPropertyChanged(BR.confirmPassword);
    }
  }

  public LiveData<SetupState> getSetupState() {
    return setupState;
  }

  /** False while a confirmation is typed that differs from the password. */
  public boolean getPasswordsMatch() {
    // For example, password "abc" with confirmation "" gives true, with "ab" false, and with "abc"
    // true.
    return confirmPassword.isEmpty() || confirmPassword.equals(password);
  }

  /** The strength of the password as a string resource, 0 while it is not valid. */
  public int getPasswordStrength() {
    if (!EncryptionManager.validatePassword(password)) {
      return 0;
    }
    // One point each for length of at least 10, mixed case, a digit and any other character. For
    // example, a valid "Abcdefgh12!" scores 4 (strong), "abcdefgh12" scores 1 for the digit
    // (weak), and "Abcdefgh1" scores 2 (medium).
    int score = 0;
    score += password.length() >= 10 ? 1 : 0;
    score += password.matches(".*[a-z].*") && password.matches(".*[A-Z].*") ? 1 : 0;
    score += password.matches(".*[0-9].*") ? 1 : 0;
    score += password.matches(".*[^a-zA-Z0-9].*") ? 1 : 0;
    return score <= 1 ? R.string.setup_strength_weak
        : score <= 2 ? R.string.setup_strength_medium : R.string.setup_strength_strong;
  }

  /** Stores the password and unlocks the key with it, unless it is invalid or not confirmed. */
  public void savePassword() {
    // Validity is checked before equality, so an invalid password reports INVALID_PASSWORD even
    // when the confirmation also differs.
    if (!EncryptionManager.validatePassword(password)) {
      setupState.setValue(SetupState.INVALID_PASSWORD);
      return;
    }
    if (!password.equals(confirmPassword)) {
      setupState.setValue(SetupState.PASSWORDS_DO_NOT_MATCH);
      return;
    }
    // setValue runs on the main thread, so the overlay appears before the background work starts.
    setupState.setValue(SetupState.PROCESSING);
    // The current value is captured so that edits made during the save don't change what is stored
    // or used as the key.
    String chosen = password;
    runInBackground(() -> {
      // The password is stored before the key is set up, and the result is posted because this
      // runs off the main thread.
      config.setPassword(chosen);
      encryptionManager.initialize(chosen);
      setupState.postValue(SetupState.SETUP);
    });
  }
}
