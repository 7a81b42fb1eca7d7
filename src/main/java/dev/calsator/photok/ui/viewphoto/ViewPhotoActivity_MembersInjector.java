/*
 * Fills the config field of a ViewPhotoActivity. injectMembers reads a Config from the stored
 * provider and passes it to the static injectConfig, which can also be called on its own.
 */
package dev.calsator.photok.ui.viewphoto;

import dagger.MembersInjector;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class ViewPhotoActivity_MembersInjector implements MembersInjector<ViewPhotoActivity> {
  private final Provider<Config> configProvider;

  public ViewPhotoActivity_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<ViewPhotoActivity> create(Provider<Config> configProvider) {
    return new ViewPhotoActivity_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(ViewPhotoActivity instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(ViewPhotoActivity instance, Config config) {
    // A direct field assignment, so config cannot be private, and repeated injection replaces the
    // earlier value.
    instance.config = config;
  }
}
