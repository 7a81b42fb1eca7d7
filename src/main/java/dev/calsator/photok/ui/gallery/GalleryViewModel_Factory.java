/*
 * Builds GalleryViewModel instances for Dagger from three inputs: the Application, a
 * PhotoRepository and a Config, each taken from its own provider. get() fetches all three afresh
 * and passes them through newInstance(), which is only the constructor call. create() just stores
 * the providers.
 */
package dev.calsator.photok.ui.gallery;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<Config> configProvider;

  public GalleryViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider, Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in the order app,
    // repository, config. None of the results is cached here, so each call yields a new
    // GalleryViewModel.
    return newInstance(appProvider.get(), photoRepositoryProvider.get(), configProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider, Provider<Config> configProvider) {
    return new GalleryViewModel_Factory(appProvider, photoRepositoryProvider, configProvider);
  }

  /**
   * Static, so callers that already hold the three objects can build the view model directly. The
   * parameter order follows the GalleryViewModel constructor.
   */
  public static GalleryViewModel newInstance(Application app, PhotoRepository photoRepository,
      Config config) {
    return new GalleryViewModel(app, photoRepository, config);
  }
}
