/*
 * Holds the typed password and runs the unlock check in the background, reporting progress and
 * result through a LiveData of UnlockState that the fragment observes.
 */
package dev.calsator.photok.ui.unlock;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dev.calsator.photok.BR;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;
import dev.calsator.photok.ui.components.ObservableViewModel;

import java.util.Objects;

public class UnlockViewModel extends ObservableViewModel {
  public enum UnlockState { INITIAL, CHECKING, UNLOCKED, FAILED }

  private final Config config;
  private final EncryptionManager encryptionManager;
  /**
   * INITIAL shows neither the overlay nor the warning before the first attempt.
   */
  private final MutableLiveData<UnlockState> unlockState = new MutableLiveData<>(UnlockState.INITIAL);

  private String password = "";

  public UnlockViewModel(@NonNull Application app, Config config,
      EncryptionManager encryptionManager) {
    super(app);
    this.config = config;
    this.encryptionManager = encryptionManager;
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

  public LiveData<UnlockState> getUnlockState() {
    return unlockState;
  }

  /** Checks the password against the stored hash and, if it is right, unlocks the key. */
  public void unlock() {
    // Set synchronously on the main thread so the overlay shows and an old warning hides before
    // the check starts.
    unlockState.setValue(UnlockState.CHECKING);
    // Captured so that edits made during the check don't change the password tested.
    String entered = password;
    // The && short-circuits, so the key is set up only after the hash check passes, and a false
    // result from either step yields FAILED.
    runInBackground(() -> unlockState.postValue(
        config.checkPassword(entered) && encryptionManager.initialize(entered)
            ? UnlockState.UNLOCKED : UnlockState.FAILED));
  }
}
