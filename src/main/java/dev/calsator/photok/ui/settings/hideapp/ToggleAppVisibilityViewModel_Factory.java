/*
 * Creates ToggleAppVisibilityViewModel instances: the Application and Config providers kept from
 * construction are each asked for a value in get(), and newInstance hands both to the constructor
 * in that order.
 */
package dev.calsator.photok.ui.settings.hideapp;

import android.app.Application;

import dagger.internal.Factory;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class ToggleAppVisibilityViewModel_Factory implements Factory<ToggleAppVisibilityViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Config> configProvider;

  public ToggleAppVisibilityViewModel_Factory(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ToggleAppVisibilityViewModel get() {
    // No caching here, so each call returns a distinct view model.
    return newInstance(appProvider.get(), configProvider.get());
  }

  public static ToggleAppVisibilityViewModel_Factory create(Provider<Application> appProvider,
      Provider<Config> configProvider) {
    return new ToggleAppVisibilityViewModel_Factory(appProvider, configProvider);
  }

  /**
   * Static so callers already holding the values can skip the providers.
   */
  public static ToggleAppVisibilityViewModel newInstance(Application app, Config config) {
    return new ToggleAppVisibilityViewModel(app, config);
  }
}
