/*
 * Registers ViewPhotoViewModel with Hilt. KeyModule puts its class name into a string set, and
 * BindsModule maps that same name to the view model in a ViewModel map.
 */
package dev.calsator.photok.ui.viewphoto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewPhotoViewModel_HiltModules {
  private ViewPhotoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dev.calsator.photok.ui.viewphoto.ViewPhotoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The StringKey must stay identical to the string in KeyModule.provide, otherwise the map
     * entry and the key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("dev.calsator.photok.ui.viewphoto.ViewPhotoViewModel")
    public abstract ViewModel binds(ViewPhotoViewModel vm);
  }
}
