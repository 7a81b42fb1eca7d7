/*
 * Fills the config field of an OnBoardingFragment. injectMembers takes a Config from the stored
 * provider and passes it to the static injectConfig, which callers can also invoke directly with a
 * Config of their own.
 */
package dev.calsator.photok.ui.start.onboarding;

import dagger.MembersInjector;

import dev.calsator.photok.settings.Config;

import javax.inject.Provider;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final Provider<Config> configProvider;

  public OnBoardingFragment_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(Provider<Config> configProvider) {
    return new OnBoardingFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(OnBoardingFragment instance, Config config) {
    // A plain field write, so config must not be private, and each injection overwrites the
    // previous value.
    instance.config = config;
  }
}
