/*
 * Declares the hook a component uses to inject a ToggleAppVisibilityDialog.
 */
package dev.calsator.photok.ui.settings.hideapp;

public interface ToggleAppVisibilityDialog_GeneratedInjector {
  void injectToggleAppVisibilityDialog(ToggleAppVisibilityDialog toggleAppVisibilityDialog);
}
