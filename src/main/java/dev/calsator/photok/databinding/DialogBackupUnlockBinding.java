/*
 * Binds the dialog_backup_unlock layout and exposes the wrong-password warning text view as a
 * field. It carries an UnlockBackupViewModel and the UnlockBackupDialogFragment that receives
 * clicks. Factories either inflate the layout or bind an existing view through ViewDataBinding
 * with this layout id, and fill in DataBindingUtil's default component when none is given. The
 * setters are abstract, so the subclass decides how each variable change drives a rebind; the
 * getters return the value last set, or null.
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
import dev.calsator.photok.ui.backup.UnlockBackupDialogFragment;
import dev.calsator.photok.ui.backup.UnlockBackupViewModel;

public abstract class DialogBackupUnlockBinding extends ViewDataBinding {

  /**
   * No binding expression in the subclass writes to this view; the field only exposes it by id.
   */
  @NonNull
  public final TextView unlockBackupWrongPasswordWarning;

  /**
   * The subclass observes this view model for password changes and writes the edited text back to
   * it.
   */
  @Bindable
  protected UnlockBackupViewModel mViewModel;

  /**
   * Receives the unlock button click in the subclass.
   */
  @Bindable
  protected UnlockBackupDialogFragment mContext;

  protected DialogBackupUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unlockBackupWrongPasswordWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockBackupWrongPasswordWarning = unlockBackupWrongPasswordWarning;
  }

  public abstract void setViewModel(@Nullable UnlockBackupViewModel viewModel);

  @Nullable
  public UnlockBackupViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContext(@Nullable UnlockBackupDialogFragment context);

  @Nullable
  public UnlockBackupDialogFragment getContext() {
    return mContext;
  }

  @NonNull
  public static DialogBackupUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackupUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<DialogBackupUnlockBinding>inflateInternal(inflater, R.layout.dialog_backup_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackupUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackupUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogBackupUnlockBinding>inflateInternal(inflater, R.layout.dialog_backup_unlock, null, false, component);
  }

  public static DialogBackupUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackupUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_backup_unlock.
    return (DialogBackupUnlockBinding)bind(component, view, R.layout.dialog_backup_unlock);
  }
}
