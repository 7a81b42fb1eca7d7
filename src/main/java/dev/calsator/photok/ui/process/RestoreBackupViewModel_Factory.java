/*
 * Supplies RestoreBackupViewModel instances to Dagger. Each get() call takes an Application, a
 * PhotoRepository and an EncryptionManager from the three stored providers and passes them, in
 * that order, to the constructor through newInstance.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;

import javax.inject.Provider;

public final class RestoreBackupViewModel_Factory implements Factory<RestoreBackupViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  /**
   * The providers are kept unresolved, so nothing is fetched until get() runs.
   */
  public RestoreBackupViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public RestoreBackupViewModel get() {
    // All three providers are asked again on every call, so whether the repository or encryption
    // manager is shared depends on the scope of those bindings.
    return newInstance(appProvider.get(), photoRepositoryProvider.get(), encryptionManagerProvider.get());
  }

  /**
   * Static entry point that takes the same three providers as the constructor, in the same order.
   */
  public static RestoreBackupViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new RestoreBackupViewModel_Factory(appProvider, photoRepositoryProvider, encryptionManagerProvider);
  }

  /**
   * Static constructor path for callers that already hold all three arguments. Its order follows
   * the RestoreBackupViewModel constructor.
   */
  public static RestoreBackupViewModel newInstance(Application app, PhotoRepository photoRepository,
      EncryptionManager encryptionManager) {
    return new RestoreBackupViewModel(app, photoRepository, encryptionManager);
  }
}
