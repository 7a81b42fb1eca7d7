/*
 * Builds PhotoStorage objects for Dagger. get() takes an EncryptionManager from the held provider
 * and passes it to newInstance(), so each call constructs a new PhotoStorage.
 */
package dev.calsator.photok.model.io;

import dagger.internal.Factory;

import dev.calsator.photok.security.EncryptionManager;

import javax.inject.Provider;

public final class PhotoStorage_Factory implements Factory<PhotoStorage> {
  private final Provider<EncryptionManager> encryptionManagerProvider;

  public PhotoStorage_Factory(Provider<EncryptionManager> encryptionManagerProvider) {
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public PhotoStorage get() {
    // The provider is asked on every call, not when the factory is built, so the lookup waits
    // until a PhotoStorage is needed.
    return newInstance(encryptionManagerProvider.get());
  }

  public static PhotoStorage_Factory create(
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new PhotoStorage_Factory(encryptionManagerProvider);
  }

  public static PhotoStorage newInstance(EncryptionManager encryptionManager) {
    return new PhotoStorage(encryptionManager);
  }
}
