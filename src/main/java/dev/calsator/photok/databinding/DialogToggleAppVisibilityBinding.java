/*
 * Declares the binding for the app-visibility toggle dialog layout. It exposes the layout's
 * FragmentContainerView and two bindable variables, a ToggleAppVisibilityDialog and a
 * ToggleAppVisibilityViewModel; the concrete binding supplies their setters. Static inflate and
 * bind helpers reach ViewDataBinding with R.layout.dialog_toggle_app_visibility, using either
 * DataBindingUtil's default component or one the caller passes.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import dev.calsator.photok.R;
import dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityDialog;
import dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityViewModel;

public abstract class DialogToggleAppVisibilityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView dialogHideAppFragmentContainer;

  /**
   * Written by subclass setters and returned by the getters below; null until set.
   */
  @Bindable
  protected ToggleAppVisibilityDialog mContext;

  @Bindable
  protected ToggleAppVisibilityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected DialogToggleAppVisibilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView dialogHideAppFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHideAppFragmentContainer = dialogHideAppFragmentContainer;
  }

  public abstract void setContext(@Nullable ToggleAppVisibilityDialog context);

  @Nullable
  public ToggleAppVisibilityDialog getContext() {
    return mContext;
  }

  public abstract void setViewModel(@Nullable ToggleAppVisibilityViewModel viewModel);

  @Nullable
  public ToggleAppVisibilityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the new views to root right away; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogToggleAppVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToggleAppVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogToggleAppVisibilityBinding>inflateInternal(inflater, R.layout.dialog_toggle_app_visibility, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static DialogToggleAppVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogToggleAppVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogToggleAppVisibilityBinding>inflateInternal(inflater, R.layout.dialog_toggle_app_visibility, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogToggleAppVisibilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogToggleAppVisibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogToggleAppVisibilityBinding)bind(component, view, R.layout.dialog_toggle_app_visibility);
  }
}
