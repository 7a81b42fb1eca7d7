/*
 * Declares the hook through which a Hilt component injects ValidateBackupDialogFragment.
 */
package dev.calsator.photok.ui.backup;

public interface ValidateBackupDialogFragment_GeneratedInjector {
  void injectValidateBackupDialogFragment(ValidateBackupDialogFragment validateBackupDialogFragment);
}
