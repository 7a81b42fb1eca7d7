/*
 * Registers ToggleAppVisibilityViewModel with Hilt: BindsModule adds it to the ViewModel map keyed
 * by its fully qualified class name, and KeyModule adds the same name to a set of strings.
 */
package dev.calsator.photok.ui.settings.hideapp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ToggleAppVisibilityViewModel_HiltModules {
  private ToggleAppVisibilityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityViewModel")
    public abstract ViewModel binds(ToggleAppVisibilityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds.
      return "dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityViewModel";
    }
  }
}
