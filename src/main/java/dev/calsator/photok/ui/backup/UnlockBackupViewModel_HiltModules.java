/*
 * Makes UnlockBackupViewModel findable by Hilt. BindsModule enters the view model into a ViewModel
 * map under its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings.
 */
package dev.calsator.photok.ui.backup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnlockBackupViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two modules.
   */
  private UnlockBackupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("dev.calsator.photok.ui.backup.UnlockBackupViewModel")
    public abstract ViewModel binds(UnlockBackupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the @StringKey text on BindsModule.binds exactly.
      return "dev.calsator.photok.ui.backup.UnlockBackupViewModel";
    }
  }
}
