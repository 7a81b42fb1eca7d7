/*
 * Wipes the app's data on request and reports completion through resetDone, which starts false so
 * that observers act only on the true posted afterwards.
 */
package dev.calsator.photok.ui.settings;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;
import dev.calsator.photok.ui.components.ObservableViewModel;


public class SettingsViewModel extends AndroidViewModel {
  private final PhotoRepository photoRepository;
  private final EncryptionManager encryptionManager;
  private final Config config;
  private final MutableLiveData<Boolean> resetDone = new MutableLiveData<>(false);

  public SettingsViewModel(@NonNull Application app, PhotoRepository photoRepository,
      EncryptionManager encryptionManager, Config config) {
    super(app);
    this.photoRepository = photoRepository;
    this.encryptionManager = encryptionManager;
    this.config = config;
  }

  public LiveData<Boolean> getResetDone() {
    return resetDone;
  }

  /** Deletes every photo and its file, clears the password and settings and locks the key. */
  public void resetComponents() {
    // Runs off the main thread, hence postValue. True is posted only after all three steps
    // returned, so an exception in any of them leaves the flag false.
    ObservableViewModel.runInBackground(() -> {
      photoRepository.deleteAll(getApplication());
      config.reset();
      encryptionManager.reset();
      resetDone.postValue(true);
    });
  }
}
