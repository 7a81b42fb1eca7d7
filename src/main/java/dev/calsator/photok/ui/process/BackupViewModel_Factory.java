/*
 * Builds BackupViewModel instances for Dagger. Each get() call pulls an Application, a
 * PhotoRepository and a Config from the stored providers and passes them to the constructor
 * through newInstance.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class BackupViewModel_Factory implements Factory<BackupViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<Config> configProvider;

  /**
   * The providers are kept unresolved, so nothing is fetched until get() runs.
   */
  public BackupViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider, Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BackupViewModel get() {
    // The providers are asked again on every call, so whether instances are shared depends on each
    // binding's scope, not on this factory.
    return newInstance(appProvider.get(), photoRepositoryProvider.get(), configProvider.get());
  }

  public static BackupViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider, Provider<Config> configProvider) {
    return new BackupViewModel_Factory(appProvider, photoRepositoryProvider, configProvider);
  }

  /**
   * Static path that takes ready arguments and skips the providers.
   */
  public static BackupViewModel newInstance(Application app, PhotoRepository photoRepository,
      Config config) {
    return new BackupViewModel(app, photoRepository, config);
  }
}
