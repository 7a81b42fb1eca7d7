/*
 * Binds the activity_main layout to a MainActivity variable and exposes the nav host fragment
 * container and the root ConstraintLayout as fields. Static factories either inflate the layout
 * fresh, with or without a parent, or bind a view that is already inflated. Each factory goes
 * through ViewDataBinding with this layout id, and the short forms fill in DataBindingUtil's
 * default component. setContext is abstract, so a subclass decides what storing the context does.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import dev.calsator.photok.R;
import dev.calsator.photok.ui.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView mainNavHostFragment;

  @NonNull
  public final ConstraintLayout rootView;

  @Bindable
  protected MainActivity mContext;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mainNavHostFragment, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNavHostFragment = mainNavHostFragment;
    this.rootView = rootView;
  }

  public abstract void setContext(@Nullable MainActivity context);

  @Nullable
  public MainActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main under root, attaching the result only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false inflates the tree on its own; the caller must add getRoot() to
    // a parent itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main, since bind picks the binding from
    // that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
