/*
 * Declares the hook a component uses to inject a ChangePasswordDialog.
 */
package dev.calsator.photok.ui.settings.changepassword;

public interface ChangePasswordDialog_GeneratedInjector {
  void injectChangePasswordDialog(ChangePasswordDialog changePasswordDialog);
}
