/*
 * Creates ChangePasswordViewModel instances from an Application provider and a Config provider
 * stored at construction; get() pulls one value from each and passes them to newInstance, which
 * calls the constructor.
 */
package dev.calsator.photok.ui.settings.changepassword;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Config> configProvider;

  public ChangePasswordViewModel_Factory(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // A new view model is built on every call; this factory keeps no instance.
    return newInstance(appProvider.get(), configProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    return new ChangePasswordViewModel_Factory(appProvider, configProvider);
  }

  public static ChangePasswordViewModel newInstance(Application app, Config config) {
    return new ChangePasswordViewModel(app, config);
  }
}
