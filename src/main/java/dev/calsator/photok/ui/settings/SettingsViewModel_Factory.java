/*
 * Builds SettingsViewModel instances: the four providers given at construction are stored, and
 * each get() asks every provider for a value and passes them in fixed order to newInstance, which
 * calls the view model constructor. The static create and newInstance let callers build the
 * factory or the view model without first holding a factory.
 */
package dev.calsator.photok.ui.settings;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  private final Provider<Config> configProvider;

  public SettingsViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider, Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call yields a new SettingsViewModel; any sharing of its dependencies comes from the
    // providers, not this factory.
    return newInstance(appProvider.get(), photoRepositoryProvider.get(), encryptionManagerProvider.get(), configProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider, Provider<Config> configProvider) {
    return new SettingsViewModel_Factory(appProvider, photoRepositoryProvider, encryptionManagerProvider, configProvider);
  }

  /**
   * Arguments go to the constructor in the order they arrive: application, repository, encryption
   * manager, config.
   */
  public static SettingsViewModel newInstance(Application app, PhotoRepository photoRepository,
      EncryptionManager encryptionManager, Config config) {
    return new SettingsViewModel(app, photoRepository, encryptionManager, config);
  }
}
