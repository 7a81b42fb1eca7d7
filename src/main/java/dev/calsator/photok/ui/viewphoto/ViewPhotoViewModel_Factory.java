/*
 * Builds ViewPhotoViewModel objects for Dagger. The factory holds providers for the Application
 * and the PhotoRepository, and get resolves both and passes them to newInstance. newInstance calls
 * the constructor with the values it is given.
 */
package dev.calsator.photok.ui.viewphoto;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.model.repositories.PhotoRepository;

import javax.inject.Provider;

public final class ViewPhotoViewModel_Factory implements Factory<ViewPhotoViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  public ViewPhotoViewModel_Factory(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.appProvider = appProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public ViewPhotoViewModel get() {
    // Each call resolves both providers again and builds a new view model, so whether the
    // repository is shared depends on its provider's scope.
    return newInstance(appProvider.get(), photoRepositoryProvider.get());
  }

  public static ViewPhotoViewModel_Factory create(Provider<Application> appProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new ViewPhotoViewModel_Factory(appProvider, photoRepositoryProvider);
  }

  public static ViewPhotoViewModel newInstance(Application app, PhotoRepository photoRepository) {
    return new ViewPhotoViewModel(app, photoRepository);
  }
}
