/*
 * Exposes the UnlockViewModel key string as a Dagger Factory. It delegates to KeyModule.provide
 * and rejects a null result.
 */
package dev.calsator.photok.ui.unlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnlockViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds this single shared instance lazily, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final UnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
