/*
 * Chooses the first screen from two Config values, checking the first-start flag before the stored
 * password, so unfinished onboarding wins even when a password exists.
 */
package dev.calsator.photok.ui.start;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import dev.calsator.photok.settings.Config;

public class SplashScreenViewModel extends AndroidViewModel {
  public enum StartDestination { ONBOARDING, SETUP, UNLOCK }

  private final Config config;

  public SplashScreenViewModel(@NonNull Application app, Config config) {
    super(app);
    this.config = config;
  }

  /** First start: onboarding; no password yet: setup; else unlock. */
  public StartDestination getStartDestination() {
    if (config.isFirstStart()) {
      return StartDestination.ONBOARDING;
    }
    // A null stored password means setup was never completed.
    return config.getPassword() == null ? StartDestination.SETUP : StartDestination.UNLOCK;
  }
}
