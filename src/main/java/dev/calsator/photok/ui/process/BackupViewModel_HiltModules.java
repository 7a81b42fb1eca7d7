/*
 * Two Dagger modules register BackupViewModel with Hilt. KeyModule adds the class name to a set of
 * string keys, and BindsModule maps the same string to the view model in a map of ViewModel
 * bindings.
 */
package dev.calsator.photok.ui.process;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BackupViewModel_HiltModules {
  private BackupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the StringKey below, so both multibindings name the view model the
      // same way.
      return "dev.calsator.photok.ui.process.BackupViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("dev.calsator.photok.ui.process.BackupViewModel")
    public abstract ViewModel binds(BackupViewModel vm);
  }
}
