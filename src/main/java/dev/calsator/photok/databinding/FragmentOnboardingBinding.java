/*
 * The abstract binding holds the onboarding layout's five views and the fragment set as context,
 * and offers static inflate and bind entry points. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which does the work through
 * ViewDataBinding with the fragment_onboarding layout id. The concrete binding that the app mapper
 * builds for this layout supplies setContext.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import dev.calsator.photok.R;
import dev.calsator.photok.ui.start.onboarding.OnBoardingFragment;

/**
 * Binding for the onboarding screen; its only variable is the fragment, which receives the clicks.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button onBoardingButton;

  @NonNull
  public final ImageView onBoardingDotSelector1;

  @NonNull
  public final ImageView onBoardingDotSelector2;

  @NonNull
  public final ImageView onBoardingDotSelector3;

  @NonNull
  public final ViewPager onBoardingViewPager;

  @Bindable
  protected OnBoardingFragment mContext;

  /**
   * The views are passed in by the subclass, already resolved from the layout.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button onBoardingButton, ImageView onBoardingDotSelector1, ImageView onBoardingDotSelector2,
      ImageView onBoardingDotSelector3, ViewPager onBoardingViewPager) {
    // The component and root go to ViewDataBinding before the views are stored; the field count
    // tells it how many observables to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.onBoardingButton = onBoardingButton;
    this.onBoardingDotSelector1 = onBoardingDotSelector1;
    this.onBoardingDotSelector2 = onBoardingDotSelector2;
    this.onBoardingDotSelector3 = onBoardingDotSelector3;
    this.onBoardingViewPager = onBoardingViewPager;
  }

  /**
   * The subclass decides how setting the fragment updates the views.
   */
  public abstract void setContext(@Nullable OnBoardingFragment context);

  /**
   * Returns the last fragment set, or null if none was.
   */
  @Nullable
  public OnBoardingFragment getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_onboarding and returns its binding, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper: the view must be the root tagged layout/fragment_onboarding_0,
    // otherwise the mapper throws, and the cast relies on it returning this class's subclass.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
