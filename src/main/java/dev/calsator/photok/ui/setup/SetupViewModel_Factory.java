/*
 * Creates SetupViewModel instances: the Application, EncryptionManager and Config providers kept
 * from construction are each asked for a value on every get(), and newInstance passes them to the
 * constructor in that order.
 */
package dev.calsator.photok.ui.setup;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  private final Provider<Config> configProvider;

  public SetupViewModel_Factory(Provider<Application> appProvider,
      Provider<EncryptionManager> encryptionManagerProvider, Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SetupViewModel get() {
    // Each call builds a new view model; any shared dependency instances come from the providers'
    // own scoping.
    return newInstance(appProvider.get(), encryptionManagerProvider.get(), configProvider.get());
  }

  public static SetupViewModel_Factory create(Provider<Application> appProvider,
      Provider<EncryptionManager> encryptionManagerProvider, Provider<Config> configProvider) {
    return new SetupViewModel_Factory(appProvider, encryptionManagerProvider, configProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies.
   */
  public static SetupViewModel newInstance(Application app,
      EncryptionManager encryptionManager, Config config) {
    return new SetupViewModel(app, encryptionManager, config);
  }
}
