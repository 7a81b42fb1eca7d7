/*
 * Declares the typed binding for the dialog_bottom_sheet_process layout: public final references
 * to seven views and two bindable variables, a BaseProcessViewModel and the
 * BaseProcessBottomSheetDialogFragment showing it. A subclass passes the already-cast views up
 * through the constructor and implements both setters, while the getters just return the protected
 * fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_bottom_sheet_process, and the shorter overloads pass DataBindingUtil's
 * default component.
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
import dev.calsator.photok.ui.process.base.BaseProcessBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

public abstract class DialogBottomSheetProcessBinding extends ViewDataBinding {
  @NonNull
  public final Button processAbortButton;

  @NonNull
  public final Button processCloseButton;

  @NonNull
  public final TextView processFailuresWarnMessage;

  @NonNull
  public final LinearLayout processItemsProgressIndicatorLayout;

  @NonNull
  public final TextView processLabel;

  @NonNull
  public final LinearLayout processPercentLayout;

  @NonNull
  public final ImageView processStatusImageView;

  @Bindable
  protected BaseProcessViewModel mViewModel;

  @Bindable
  protected BaseProcessBottomSheetDialogFragment mContext;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
   * arguments arrive already found and cast by the subclass.
   */
  protected DialogBottomSheetProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button processAbortButton, Button processCloseButton, TextView processFailuresWarnMessage,
      LinearLayout processItemsProgressIndicatorLayout, TextView processLabel,
      LinearLayout processPercentLayout, ImageView processStatusImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.processAbortButton = processAbortButton;
    this.processCloseButton = processCloseButton;
    this.processFailuresWarnMessage = processFailuresWarnMessage;
    this.processItemsProgressIndicatorLayout = processItemsProgressIndicatorLayout;
    this.processLabel = processLabel;
    this.processPercentLayout = processPercentLayout;
    this.processStatusImageView = processStatusImageView;
  }

  /**
   * The implementation also registers the view model for change notifications and schedules a
   * rebind, so assigning mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable BaseProcessViewModel viewModel);

  @Nullable
  public BaseProcessViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContext(@Nullable BaseProcessBottomSheetDialogFragment context);

  @Nullable
  public BaseProcessBottomSheetDialogFragment getContext() {
    return mContext;
  }

  @NonNull
  public static DialogBottomSheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil currently holds as its default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters, and the caller adds the view.
    return ViewDataBinding.<DialogBottomSheetProcessBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_process, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<DialogBottomSheetProcessBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_process, null, false, component);
  }

  @NonNull
  public static DialogBottomSheetProcessBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, for example one created outside this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is told to treat the view as
    // R.layout.dialog_bottom_sheet_process.
    return (DialogBottomSheetProcessBinding)bind(component, view, R.layout.dialog_bottom_sheet_process);
  }
}
