/*
 * Binds the dialog_bottom_sheet_details layout to a DetailsBottomSheetDialog variable and exposes
 * no views by id, so callers reach the layout only through getRoot. Factories either inflate the
 * layout fresh or bind an existing view through ViewDataBinding with this layout id. When no
 * component is given they use DataBindingUtil's default one. setContext is abstract and left to a
 * subclass.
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

import dev.calsator.photok.R;
import dev.calsator.photok.ui.viewphoto.DetailsBottomSheetDialog;

public abstract class DialogBottomSheetDetailsBinding extends ViewDataBinding {

  /**
   * Holds the value last given to setContext and is null until then.
   */
  @Bindable
  protected DetailsBottomSheetDialog mContext;

  /**
   * Has no view fields to assign; it only passes the component, root and local field count to
   * ViewDataBinding.
   */
  protected DialogBottomSheetDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContext(@Nullable DetailsBottomSheetDialog context);

  @Nullable
  public DetailsBottomSheetDialog getContext() {
    return mContext;
  }

  @NonNull
  public static DialogBottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<DialogBottomSheetDetailsBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogBottomSheetDetailsBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_details, null, false, component);
  }

  public static DialogBottomSheetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_bottom_sheet_details.
    return (DialogBottomSheetDetailsBinding)bind(component, view, R.layout.dialog_bottom_sheet_details);
  }
}
