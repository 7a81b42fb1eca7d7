/*
 * Abstract binding for the fragment_about layout. It exposes the toolbar, a LinearLayout and a
 * TextView as public fields and holds one @Bindable variable, the AboutFragment. A subclass
 * implements setContext. Callers obtain instances through the static inflate and bind methods,
 * which pass R.layout.fragment_about to ViewDataBinding.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.R;
import dev.calsator.photok.ui.settings.AboutFragment;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar aboutToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Holds the fragment that setContext stores and getContext returns; it is null until set.
   */
  @Bindable
  protected AboutFragment mContext;

  /**
   * The subclass passes views it has already resolved from the layout; _localFieldCount is the
   * number of observed objects it tracks.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar aboutToolbar, LinearLayout linearLayout, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutToolbar = aboutToolbar;
    this.linearLayout = linearLayout;
    this.textView2 = textView2;
  }

  public abstract void setContext(@Nullable AboutFragment context);

  @Nullable
  public AboutFragment getContext() {
    return mContext;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the layout is
   * added to root or root only lends layout parameters.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_about; the deprecated overload casts the base bind
   * result, which may be null.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
