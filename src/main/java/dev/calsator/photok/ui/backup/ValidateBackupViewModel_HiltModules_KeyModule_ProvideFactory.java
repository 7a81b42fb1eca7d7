/*
 * Wraps ValidateBackupViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String.
 * create() returns one shared instance, and get() and the static provide() both return the
 * null-checked key.
 */
package dev.calsator.photok.ui.backup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateBackupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValidateBackupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result. The module method returns a string
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(ValidateBackupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: INSTANCE is created on the first create() call, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ValidateBackupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateBackupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
