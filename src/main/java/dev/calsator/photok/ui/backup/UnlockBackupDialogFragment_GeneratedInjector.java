/*
 * Declares the hook through which a Hilt component injects UnlockBackupDialogFragment.
 */
package dev.calsator.photok.ui.backup;

public interface UnlockBackupDialogFragment_GeneratedInjector {
  void injectUnlockBackupDialogFragment(UnlockBackupDialogFragment unlockBackupDialogFragment);
}
