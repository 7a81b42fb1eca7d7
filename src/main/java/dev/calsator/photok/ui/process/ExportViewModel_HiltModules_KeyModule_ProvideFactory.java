/*
 * Wraps KeyModule.provide() as a Factory<String>. create() returns one shared instance from a
 * nested holder, and provide() checks that the returned key is not null.
 */
package dev.calsator.photok.ui.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * With the holder idiom, the JVM builds INSTANCE once, on the first create() call, through
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final ExportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
