/*
 * Creates MainViewModel instances for Dagger from an Application taken from the held provider.
 * get() passes it to newInstance(), which only calls the constructor.
 */
package dev.calsator.photok.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> appProvider;

  public MainViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call constructs a separate MainViewModel rather than returning a stored one.
    return newInstance(appProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> appProvider) {
    return new MainViewModel_Factory(appProvider);
  }

  public static MainViewModel newInstance(Application app) {
    return new MainViewModel(app);
  }
}
