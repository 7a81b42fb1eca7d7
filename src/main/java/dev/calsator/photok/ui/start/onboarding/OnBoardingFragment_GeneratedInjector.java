/*
 * Declares one method that injects dependencies into a given OnBoardingFragment.
 */
package dev.calsator.photok.ui.start.onboarding;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
