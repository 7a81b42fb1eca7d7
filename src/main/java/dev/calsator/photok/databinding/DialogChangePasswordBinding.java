/*
 * Declares the typed binding for the dialog_change_password layout. It holds eleven public final
 * view references, three of them PasswordEditText fields, two buttons, two LinearLayout
 * containers, two labels, an ImageView and a plain View, plus two bindable variables, a
 * ChangePasswordViewModel and a ChangePasswordDialog. A subclass passes the views into the
 * constructor and implements both setters, and the getters return the protected fields. The static
 * inflate and bind overloads all go through ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_change_password, and the shorter ones use DataBindingUtil's default component.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.R;
import dev.calsator.photok.ui.components.PasswordEditText;
import dev.calsator.photok.ui.settings.changepassword.ChangePasswordDialog;
import dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel;

public abstract class DialogChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final Button changePasswordCheckOldButton;

  @NonNull
  public final PasswordEditText changePasswordNewPasswordConfirmEditText;

  @NonNull
  public final PasswordEditText changePasswordNewPasswordEditText;

  @NonNull
  public final LinearLayout changePasswordNewPasswordLayout;

  @NonNull
  public final TextView changePasswordNewPasswordNotEqualLabel;

  @NonNull
  public final PasswordEditText changePasswordOldPasswordEditText;

  @NonNull
  public final LinearLayout changePasswordOldPasswordLayout;

  @NonNull
  public final TextView changePasswordOldPasswordWrongLabel;

  @NonNull
  public final ImageView changePasswordOldStatusIcon;

  /**
   * Typed as a plain View, so callers can only use View methods on it, such as visibility, without
   * a cast.
   */
  @NonNull
  public final View loadingOverlay;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * The dialog that owns this binding, kept as a bindable variable alongside the view model.
   */
  @Bindable
  protected ChangePasswordDialog mContext;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves. The subclass finds
   * and casts every view before calling this.
   */
  protected DialogChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePasswordButton, Button changePasswordCheckOldButton,
      PasswordEditText changePasswordNewPasswordConfirmEditText,
      PasswordEditText changePasswordNewPasswordEditText,
      LinearLayout changePasswordNewPasswordLayout,
      TextView changePasswordNewPasswordNotEqualLabel,
      PasswordEditText changePasswordOldPasswordEditText,
      LinearLayout changePasswordOldPasswordLayout, TextView changePasswordOldPasswordWrongLabel,
      ImageView changePasswordOldStatusIcon, View loadingOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.changePasswordCheckOldButton = changePasswordCheckOldButton;
    this.changePasswordNewPasswordConfirmEditText = changePasswordNewPasswordConfirmEditText;
    this.changePasswordNewPasswordEditText = changePasswordNewPasswordEditText;
    this.changePasswordNewPasswordLayout = changePasswordNewPasswordLayout;
    this.changePasswordNewPasswordNotEqualLabel = changePasswordNewPasswordNotEqualLabel;
    this.changePasswordOldPasswordEditText = changePasswordOldPasswordEditText;
    this.changePasswordOldPasswordLayout = changePasswordOldPasswordLayout;
    this.changePasswordOldPasswordWrongLabel = changePasswordOldPasswordWrongLabel;
    this.changePasswordOldStatusIcon = changePasswordOldStatusIcon;
    this.loadingOverlay = loadingOverlay;
  }

  /**
   * Abstract, so the subclass decides how setting the view model marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContext(@Nullable ChangePasswordDialog context);

  @Nullable
  public ChangePasswordDialog getContext() {
    return mContext;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root. Otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, and the caller must add the returned root.
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, null, false, component);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is told the view comes from R.layout.dialog_change_password.
    return (DialogChangePasswordBinding)bind(component, view, R.layout.dialog_change_password);
  }
}
