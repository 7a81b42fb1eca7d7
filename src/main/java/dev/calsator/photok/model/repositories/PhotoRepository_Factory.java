/*
 * Supplies PhotoRepository objects to Dagger by pairing a PhotoDao with a PhotoStorage, each
 * fetched from its own provider when get() runs. create() only wraps the two providers, and
 * newInstance() is the plain constructor call that get() leads into.
 */
package dev.calsator.photok.model.repositories;

import dagger.internal.Factory;

import dev.calsator.photok.model.database.dao.PhotoDao;
import dev.calsator.photok.model.io.PhotoStorage;

import javax.inject.Provider;

public final class PhotoRepository_Factory implements Factory<PhotoRepository> {
  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<PhotoStorage> photoStorageProvider;

  public PhotoRepository_Factory(Provider<PhotoDao> photoDaoProvider,
      Provider<PhotoStorage> photoStorageProvider) {
    this.photoDaoProvider = photoDaoProvider;
    this.photoStorageProvider = photoStorageProvider;
  }

  @Override
  public PhotoRepository get() {
    // Java evaluates the arguments left to right, so the DAO is fetched before the storage. A new
    // repository is built each time, and any caching of the inputs belongs to the providers.
    return newInstance(photoDaoProvider.get(), photoStorageProvider.get());
  }

  public static PhotoRepository_Factory create(Provider<PhotoDao> photoDaoProvider,
      Provider<PhotoStorage> photoStorageProvider) {
    return new PhotoRepository_Factory(photoDaoProvider, photoStorageProvider);
  }

  public static PhotoRepository newInstance(PhotoDao photoDao, PhotoStorage photoStorage) {
    return new PhotoRepository(photoDao, photoStorage);
  }
}
