/*
 * Declares the hook a component uses to inject a SetupFragment.
 */
package dev.calsator.photok.ui.setup;

public interface SetupFragment_GeneratedInjector {
  void injectSetupFragment(SetupFragment setupFragment);
}
