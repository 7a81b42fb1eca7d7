/*
 * Declares one method that injects dependencies into a given UnlockFragment.
 */
package dev.calsator.photok.ui.unlock;

public interface UnlockFragment_GeneratedInjector {
  void injectUnlockFragment(UnlockFragment unlockFragment);
}
