/*
 * Gives typed access to the unlock screen's loading overlay, password field and wrong-password
 * warning, and holds two bindable variables: the UnlockFragment as context and an UnlockViewModel.
 * Both setters are abstract and left to a concrete subclass, while the getters return the
 * protected fields directly. Static inflate and bind factories load or attach the fragment_unlock
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding's inflateInternal or bind.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.R;
import dev.calsator.photok.ui.components.PasswordEditText;
import dev.calsator.photok.ui.unlock.UnlockFragment;
import dev.calsator.photok.ui.unlock.UnlockViewModel;

public abstract class FragmentUnlockBinding extends ViewDataBinding {
  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final PasswordEditText unlockPasswordEditText;

  @NonNull
  public final TextView unlockWrongPasswordWarningTextView;

  @Bindable
  protected UnlockFragment mContext;

  /**
   * Likewise bindable as viewModel and read back by getViewModel.
   */
  @Bindable
  protected UnlockViewModel mViewModel;

  /**
   * The three views are kept in final fields and cannot be replaced later; _localFieldCount tells
   * ViewDataBinding how many observable objects a subclass may register.
   */
  protected FragmentUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingOverlay, PasswordEditText unlockPasswordEditText,
      TextView unlockWrongPasswordWarningTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingOverlay = loadingOverlay;
    this.unlockPasswordEditText = unlockPasswordEditText;
    this.unlockWrongPasswordWarningTextView = unlockWrongPasswordWarningTextView;
  }

  /**
   * Implementations have to store the value in mContext, since getContext reads that field
   * directly.
   */
  public abstract void setContext(@Nullable UnlockFragment context);

  @Nullable
  public UnlockFragment getContext() {
    return mContext;
  }

  /**
   * Same rule for mViewModel and getViewModel.
   */
  public abstract void setViewModel(@Nullable UnlockViewModel viewModel);

  @Nullable
  public UnlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, dev.calsator.photok.R.layout.fragment_unlock, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed to fragment_unlock.
    return ViewDataBinding.<FragmentUnlockBinding>inflateInternal(inflater, R.layout.fragment_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // The delegate passes null and false, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, dev.calsator.photok.R.layout.fragment_unlock, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnlockBinding>inflateInternal(inflater, R.layout.fragment_unlock, null, false, component);
  }

  @NonNull
  public static FragmentUnlockBinding bind(@NonNull View view) {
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
  public static FragmentUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view and layout id, and the result is cast to this
    // type.
    return (FragmentUnlockBinding)bind(component, view, R.layout.fragment_unlock);
  }
}
