/*
 * Creates ValidateBackupViewModel instances for Dagger. get() pulls the Application from the held
 * provider at call time and hands it to newInstance(), which just calls the constructor.
 */
package dev.calsator.photok.ui.backup;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateBackupViewModel_Factory implements Factory<ValidateBackupViewModel> {
  private final Provider<Application> appProvider;

  public ValidateBackupViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ValidateBackupViewModel get() {
    // A new view model is constructed on every call; nothing is kept here.
    return newInstance(appProvider.get());
  }

  public static ValidateBackupViewModel_Factory create(Provider<Application> appProvider) {
    return new ValidateBackupViewModel_Factory(appProvider);
  }

  public static ValidateBackupViewModel newInstance(Application app) {
    return new ValidateBackupViewModel(app);
  }
}
