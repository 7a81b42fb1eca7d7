/*
 * Reports and switches whether the launcher alias component is enabled, and turns that one state
 * into the texts and hint visibility the data-bound screen shows. Each bindable getter asks the
 * package manager again instead of caching, so the values always match the current component
 * setting. toggleAppVisibility writes the opposite setting and then notifies every bound property
 * at once, so the layout re-reads all four values. The launch code comes from Config.
 */
package dev.calsator.photok.ui.settings.hideapp;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;
import dev.calsator.photok.settings.Config;
import dev.calsator.photok.ui.components.ObservableViewModel;

/**
 * Shows or hides the launcher entry. While it is hidden, dialling the secret launch code opens
 * the app.
 */
public class ToggleAppVisibilityViewModel extends ObservableViewModel {
  /** The activity alias that carries the launcher entry. */
  public static final String LAUNCHER_ALIAS = "dev.calsator.photok.ui.MainActivityLauncher";

  private final Config config;

  public ToggleAppVisibilityViewModel(@NonNull Application app, Config config) {
    super(app);
    this.config = config;
  }

  /**
   * Only an explicit DISABLED counts as hidden, so both ENABLED and the manifest DEFAULT state
   * count as visible.
   */
  public static boolean isAppVisible(Context context) {
    return context.getPackageManager().getComponentEnabledSetting(
        new ComponentName(context, LAUNCHER_ALIAS)) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
  }

  @Bindable
  public String getTitle() {
    return text(isAppVisible(getApplication()) ? R.string.hide_app_title_hide : R.string.hide_app_title_show);
  }

  @Bindable
  public String getCurrentState() {
    return text(isAppVisible(getApplication()) ? R.string.hide_app_state_visible : R.string.hide_app_state_hidden);
  }

  @Bindable
  public String getButtonText() {
    return text(isAppVisible(getApplication()) ? R.string.hide_app_button_hide : R.string.hide_app_button_show);
  }

  /** The hint with the launch code shows while hiding is still to come. */
  @Bindable
  public int getHintVisibility() {
    return isAppVisible(getApplication()) ? View.VISIBLE : View.GONE;
  }

  public String secretLaunchCode() {
    return config.getSecretLaunchCode();
  }

  public void toggleAppVisibility() {
    // The current state is read first so that the setting written below is its opposite: visible
    // becomes DISABLED, anything else becomes ENABLED.
    boolean visible = isAppVisible(getApplication());
    // DONT_KILL_APP keeps the running process alive while the component's enabled state changes.
    getApplication().getPackageManager().setComponentEnabledSetting(
        new ComponentName(getApplication(), LAUNCHER_ALIAS),
        visible ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            : PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP);
    // Every bindable getter depends on the same component state, so one BR._all notification
    // refreshes title, state, button text and hint together.
    notifyPropertyChanged(BR._all);
  }

  /**
   * Resolves the resource through the application context, which the view model holds for its
   * whole life.
   */
  private String text(int resource) {
    return getApplication().getString(resource);
  }
}
