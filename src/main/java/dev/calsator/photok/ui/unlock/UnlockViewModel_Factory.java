/*
 * Builds UnlockViewModel objects for Dagger from three providers: one for the Application, one for
 * Config and one for EncryptionManager. create wraps the providers in a new factory, and get
 * resolves each provider and passes the values to newInstance, which calls the constructor
 * directly.
 */
package dev.calsator.photok.ui.unlock;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class UnlockViewModel_Factory implements Factory<UnlockViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Config> configProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  public UnlockViewModel_Factory(Provider<Application> appProvider,
      Provider<Config> configProvider, Provider<EncryptionManager> encryptionManagerProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public UnlockViewModel get() {
    // All three providers are queried on every call, so each get builds a new UnlockViewModel; the
    // argument order must match the UnlockViewModel constructor.
    return newInstance(appProvider.get(), configProvider.get(), encryptionManagerProvider.get());
  }

  public static UnlockViewModel_Factory create(Provider<Application> appProvider,
      Provider<Config> configProvider, Provider<EncryptionManager> encryptionManagerProvider) {
    return new UnlockViewModel_Factory(appProvider, configProvider, encryptionManagerProvider);
  }

  public static UnlockViewModel newInstance(Application app, Config config,
      EncryptionManager encryptionManager) {
    return new UnlockViewModel(app, config, encryptionManager);
  }
}
