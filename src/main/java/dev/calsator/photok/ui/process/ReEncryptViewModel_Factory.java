/*
 * Supplies ReEncryptViewModel instances to Dagger. Each get() call takes an Application, a
 * PhotoRepository, a Config and an EncryptionManager from the four stored providers and hands them
 * to the constructor, in that order, through newInstance.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class ReEncryptViewModel_Factory implements Factory<ReEncryptViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  /**
   * The four providers are stored unresolved, so no dependency is created until get() runs.
   */
  public ReEncryptViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider, Provider<Config> configProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.configProvider = configProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public ReEncryptViewModel get() {
    // All four providers are asked again on every call, so whether the repository, config or
    // encryption manager is shared with other objects depends on the scope of those bindings.
    return newInstance(appProvider.get(), photoRepositoryProvider.get(), configProvider.get(), encryptionManagerProvider.get());
  }

  /**
   * Static entry point that takes the same four providers as the constructor, in the same order.
   */
  public static ReEncryptViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider, Provider<Config> configProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new ReEncryptViewModel_Factory(appProvider, photoRepositoryProvider, configProvider, encryptionManagerProvider);
  }

  /**
   * Static constructor path for callers that already hold all four arguments. Its parameter order
   * follows the ReEncryptViewModel constructor.
   */
  public static ReEncryptViewModel newInstance(Application app, PhotoRepository photoRepository,
      Config config, EncryptionManager encryptionManager) {
    return new ReEncryptViewModel(app, photoRepository, config, encryptionManager);
  }
}
