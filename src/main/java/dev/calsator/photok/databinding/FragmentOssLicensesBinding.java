/*
 * Gives typed access to the open-source-licenses screen's views, a license list view and a
 * toolbar, and provides static factories that inflate or bind the fragment_oss_licenses layout.
 * Each factory without a component argument takes DataBindingUtil's default component and
 * delegates to its deprecated counterpart. That counterpart passes the component on as a plain
 * Object to ViewDataBinding's inflateInternal or bind. The two view fields are final and are set
 * once by the protected constructor, which the concrete subclass calls with the views it found in
 * the inflated layout.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.calsator.osslicenseview.OssLicenseView;
import dev.calsator.photok.R;

public abstract class FragmentOssLicensesBinding extends ViewDataBinding {
  @NonNull
  public final OssLicenseView ossRecycler;

  @NonNull
  public final Toolbar ossToolbar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable objects the
   * subclass watches; the concrete class passes 0, since it watches none.
   */
  protected FragmentOssLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OssLicenseView ossRecycler, Toolbar ossToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ossRecycler = ossRecycler;
    this.ossToolbar = ossToolbar;
  }

  @NonNull
  public static FragmentOssLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form and the four-argument one end in the same inflateInternal call; attachToRoot
    // decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, dev.calsator.photok.R.layout.fragment_oss_licenses, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOssLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this screen's view tree.
    return ViewDataBinding.<FragmentOssLicensesBinding>inflateInternal(inflater, R.layout.fragment_oss_licenses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOssLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegate passes null and false, so the view is created with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, dev.calsator.photok.R.layout.fragment_oss_licenses, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOssLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOssLicensesBinding>inflateInternal(inflater, R.layout.fragment_oss_licenses, null, false, component);
  }

  @NonNull
  public static FragmentOssLicensesBinding bind(@NonNull View view) {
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
  public static FragmentOssLicensesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this view and layout id, and the result is cast to this
    // type.
    return (FragmentOssLicensesBinding)bind(component, view, R.layout.fragment_oss_licenses);
  }
}
