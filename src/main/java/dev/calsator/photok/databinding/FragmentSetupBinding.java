/*
 * Gives typed access to the password-setup screen's views: two PasswordEditText fields, a match
 * warning, a strength layout and value, a button, a loading overlay and a banner FrameLayout. It
 * also holds the SetupViewModel bound as the viewModel variable. setViewModel is abstract, and the
 * concrete subclass stores the model there, registers for its changes and schedules a rebind;
 * getViewModel simply returns the field. Static inflate and bind factories load or attach the
 * fragment_setup layout, and the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.R;
import dev.calsator.photok.ui.components.PasswordEditText;
import dev.calsator.photok.ui.setup.SetupViewModel;

public abstract class FragmentSetupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBannerAdMain;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final Button setupButton;

  @NonNull
  public final PasswordEditText setupConfirmPasswordEditText;

  @NonNull
  public final PasswordEditText setupPasswordEditText;

  @NonNull
  public final TextView setupPasswordMatchWarningTextView;

  @NonNull
  public final LinearLayout setupPasswordStrengthLayout;

  @NonNull
  public final TextView setupPasswordStrengthValue;

  @Bindable
  protected SetupViewModel mViewModel;

  /**
   * Each view is assigned once to its final field; the subclass passes 1 as _localFieldCount,
   * because it observes the view model.
   */
  protected FragmentSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBannerAdMain, View loadingOverlay, Button setupButton,
      PasswordEditText setupConfirmPasswordEditText, PasswordEditText setupPasswordEditText,
      TextView setupPasswordMatchWarningTextView, LinearLayout setupPasswordStrengthLayout,
      TextView setupPasswordStrengthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBannerAdMain = flBannerAdMain;
    this.loadingOverlay = loadingOverlay;
    this.setupButton = setupButton;
    this.setupConfirmPasswordEditText = setupConfirmPasswordEditText;
    this.setupPasswordEditText = setupPasswordEditText;
    this.setupPasswordMatchWarningTextView = setupPasswordMatchWarningTextView;
    this.setupPasswordStrengthLayout = setupPasswordStrengthLayout;
    this.setupPasswordStrengthValue = setupPasswordStrengthValue;
  }

  /**
   * Implementations have to store the model in mViewModel, since getViewModel reads that field
   * directly.
   */
  public abstract void setViewModel(@Nullable SetupViewModel viewModel);

  @Nullable
  public SetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, dev.calsator.photok.R.layout.fragment_setup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed to fragment_setup.
    return ViewDataBinding.<FragmentSetupBinding>inflateInternal(inflater, R.layout.fragment_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // The delegate passes null and false, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, dev.calsator.photok.R.layout.fragment_setup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupBinding>inflateInternal(inflater, R.layout.fragment_setup, null, false, component);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view and layout id, and the result is cast to this
    // type.
    return (FragmentSetupBinding)bind(component, view, R.layout.fragment_setup);
  }
}
