/*
 * Exposes the KeyModule key string as a Factory: get() and the static provide() return it after a
 * non-null check, and create() returns one shared instance.
 */
package dev.calsator.photok.ui.settings.hideapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToggleAppVisibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToggleAppVisibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(ToggleAppVisibilityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call, when InstanceHolder loads.
     */
    private static final ToggleAppVisibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToggleAppVisibilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
