/*
 * Declares the hook a component uses to inject a SettingsFragment.
 */
package dev.calsator.photok.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
