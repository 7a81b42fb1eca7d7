/*
 * Binds the activity_view_photo layout and exposes the app bar, toolbar, ViewPager2, bottom
 * toolbar row and root RelativeLayout as fields. It carries two variables: a ViewPhotoViewModel
 * and the ViewPhotoActivity that receives clicks. Static factories either inflate the layout fresh
 * or bind an existing view, always through ViewDataBinding with this layout id. The short forms
 * supply DataBindingUtil's default component. The setters are abstract, so the subclass decides
 * how a changed variable triggers a rebind; each getter returns the value last set, or null.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import dev.calsator.photok.R;
import dev.calsator.photok.ui.viewphoto.ViewPhotoActivity;
import dev.calsator.photok.ui.viewphoto.ViewPhotoViewModel;

public abstract class ActivityViewPhotoBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout viewPhotoAppBarLayout;

  @NonNull
  public final LinearLayout viewPhotoBottomToolbarLayout;

  @NonNull
  public final RelativeLayout viewPhotoLayout;

  @NonNull
  public final Toolbar viewPhotoToolbar;

  @NonNull
  public final ViewPager2 viewPhotoViewPager;

  /**
   * The view model last given to setViewModel; the subclass registers it for change events and
   * reads its current photo's file name.
   */
  @Bindable
  protected ViewPhotoViewModel mViewModel;

  /**
   * The subclass sends clicks on the bottom toolbar items to this activity.
   */
  @Bindable
  protected ViewPhotoActivity mContext;

  /**
   * Assigns views that the subclass already looked up by id; this constructor does no lookup
   * itself.
   */
  protected ActivityViewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout viewPhotoAppBarLayout, LinearLayout viewPhotoBottomToolbarLayout,
      RelativeLayout viewPhotoLayout, Toolbar viewPhotoToolbar, ViewPager2 viewPhotoViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPhotoAppBarLayout = viewPhotoAppBarLayout;
    this.viewPhotoBottomToolbarLayout = viewPhotoBottomToolbarLayout;
    this.viewPhotoLayout = viewPhotoLayout;
    this.viewPhotoToolbar = viewPhotoToolbar;
    this.viewPhotoViewPager = viewPhotoViewPager;
  }

  public abstract void setViewModel(@Nullable ViewPhotoViewModel viewModel);

  @Nullable
  public ViewPhotoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContext(@Nullable ViewPhotoActivity context);

  @Nullable
  public ViewPhotoActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; root may be null if
    // attachToRoot is false.
    return ViewDataBinding.<ActivityViewPhotoBinding>inflateInternal(inflater, R.layout.activity_view_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<ActivityViewPhotoBinding>inflateInternal(inflater, R.layout.activity_view_photo, null, false, component);
  }

  public static ActivityViewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_view_photo.
    return (ActivityViewPhotoBinding)bind(component, view, R.layout.activity_view_photo);
  }
}
