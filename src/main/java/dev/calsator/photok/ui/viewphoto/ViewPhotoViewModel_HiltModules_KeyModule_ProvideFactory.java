/*
 * Exposes the ViewPhotoViewModel key string as a Dagger Factory. get and provide both call
 * KeyModule.provide and throw if it returns null.
 */
package dev.calsator.photok.ui.viewphoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewPhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewPhotoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, lazily, on the first call to create, and shared after that since the factory
     * holds no state.
     */
    private static final ViewPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
