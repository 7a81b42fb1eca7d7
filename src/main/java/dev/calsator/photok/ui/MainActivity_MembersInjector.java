/*
 * Fills MainActivity's config field: injectMembers() fetches a Config from the provider and hands
 * it to injectConfig(), which writes it straight into the activity.
 */
package dev.calsator.photok.ui;

import dagger.MembersInjector;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Config> configProvider;

  public MainActivity_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Config> configProvider) {
    return new MainActivity_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectConfig(instance, configProvider.get());
  }

  /**
   * Static, so a caller that already holds a Config can assign it without a provider. No null
   * check is made on either argument.
   */
  public static void injectConfig(MainActivity instance, Config config) {
    instance.config = config;
  }
}
