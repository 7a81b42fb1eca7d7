/*
 * Creates UnlockBackupViewModel instances for Dagger. get() pulls the Application from the held
 * provider at call time and passes it to newInstance(), which just calls the constructor.
 */
package dev.calsator.photok.ui.backup;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockBackupViewModel_Factory implements Factory<UnlockBackupViewModel> {
  private final Provider<Application> appProvider;

  public UnlockBackupViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UnlockBackupViewModel get() {
    // Each call builds a new view model; nothing is cached in this factory.
    return newInstance(appProvider.get());
  }

  public static UnlockBackupViewModel_Factory create(Provider<Application> appProvider) {
    return new UnlockBackupViewModel_Factory(appProvider);
  }

  public static UnlockBackupViewModel newInstance(Application app) {
    return new UnlockBackupViewModel(app);
  }
}
