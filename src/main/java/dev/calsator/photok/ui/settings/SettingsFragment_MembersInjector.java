/*
 * Fills the config field of a SettingsFragment: injectMembers pulls a Config from the provider
 * kept since construction and hands it to the static injectConfig.
 */
package dev.calsator.photok.ui.settings;

import dagger.MembersInjector;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Config> configProvider;

  public SettingsFragment_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Config> configProvider) {
    return new SettingsFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A fresh get() runs on each call, so whether fragments share one Config depends on the
    // provider's scope.
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(SettingsFragment instance, Config config) {
    instance.config = config;
  }
}
