/*
 * Declares one method that injects dependencies into a given SplashScreenFragment.
 */
package dev.calsator.photok.ui.start;

public interface SplashScreenFragment_GeneratedInjector {
  void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment);
}
