/*
 * Builds ImportViewModel instances for Dagger. Each get() call takes an Application and a
 * PhotoRepository from the stored providers and passes them to newInstance.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;

import javax.inject.Provider;

public final class ImportViewModel_Factory implements Factory<ImportViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  /**
   * The providers are kept unresolved, so no dependency is created until get() runs.
   */
  public ImportViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public ImportViewModel get() {
    // Both providers are asked again on every call, so their binding scopes decide whether
    // instances are shared.
    return newInstance(appProvider.get(), photoRepositoryProvider.get());
  }

  public static ImportViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new ImportViewModel_Factory(appProvider, photoRepositoryProvider);
  }

  /**
   * Static constructor path for callers that already hold both arguments.
   */
  public static ImportViewModel newInstance(Application app, PhotoRepository photoRepository) {
    return new ImportViewModel(app, photoRepository);
  }
}
