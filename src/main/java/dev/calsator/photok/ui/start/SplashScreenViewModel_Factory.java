/*
 * Builds SplashScreenViewModel objects for Dagger. The constructor stores providers for the
 * Application and Config, and each get call takes a value from both and passes them to
 * newInstance.
 */
package dev.calsator.photok.ui.start;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Config> configProvider;

  public SplashScreenViewModel_Factory(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Both providers are asked again on every call, so each get returns a new view model, while
    // sharing of Application or Config depends on how those providers are scoped.
    return newInstance(appProvider.get(), configProvider.get());
  }

  public static SplashScreenViewModel_Factory create(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    return new SplashScreenViewModel_Factory(appProvider, configProvider);
  }

  public static SplashScreenViewModel newInstance(Application app, Config config) {
    return new SplashScreenViewModel(app, config);
  }
}
