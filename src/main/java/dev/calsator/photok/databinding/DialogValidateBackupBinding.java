/*
 * Abstract binding for the dialog_validate_backup layout. It holds the views that callers reach
 * directly and two @Bindable variables, the ValidateBackupViewModel and the
 * ValidateBackupDialogFragment. A subclass supplies the setters and turns them into view updates.
 * Callers get an instance through the static inflate and bind methods, which all pass
 * R.layout.dialog_validate_backup to ViewDataBinding.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.R;
import dev.calsator.photok.ui.backup.ValidateBackupDialogFragment;
import dev.calsator.photok.ui.backup.ValidateBackupViewModel;

public abstract class DialogValidateBackupBinding extends ViewDataBinding {
  @NonNull
  public final Button restoreButton;

  @NonNull
  public final Button restoreCloseButton;

  @NonNull
  public final GridLayout restoreDetails;

  @NonNull
  public final TextView restoreInvalidWarning;

  @NonNull
  public final ProgressBar restoreProgressIndicator;

  @NonNull
  public final TextView validateBackupFilename;

  /**
   * The subclass reads this in executeBindings; getViewModel returns whatever setViewModel last
   * stored, or null before then.
   */
  @Bindable
  protected ValidateBackupViewModel mViewModel;

  @Bindable
  protected ValidateBackupDialogFragment mContext;

  /**
   * The subclass calls this with views it has already resolved from the layout; _localFieldCount
   * is the number of observed objects the subclass tracks.
   */
  protected DialogValidateBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button restoreButton, Button restoreCloseButton, GridLayout restoreDetails,
      TextView restoreInvalidWarning, ProgressBar restoreProgressIndicator,
      TextView validateBackupFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restoreButton = restoreButton;
    this.restoreCloseButton = restoreCloseButton;
    this.restoreDetails = restoreDetails;
    this.restoreInvalidWarning = restoreInvalidWarning;
    this.restoreProgressIndicator = restoreProgressIndicator;
    this.validateBackupFilename = validateBackupFilename;
  }

  public abstract void setViewModel(@Nullable ValidateBackupViewModel viewModel);

  /**
   * Returns the fragment stored by setContext, not an Android Context; null until one is set.
   */
  @Nullable
  public ValidateBackupDialogFragment getContext() {
    return mContext;
  }

  public abstract void setContext(@Nullable ValidateBackupDialogFragment context);

  @Nullable
  public ValidateBackupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
   * layout is added to root or root only supplies its layout parameters.
   */
  @NonNull
  public static DialogValidateBackupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValidateBackupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogValidateBackupBinding>inflateInternal(inflater, R.layout.dialog_validate_backup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static DialogValidateBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValidateBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogValidateBackupBinding>inflateInternal(inflater, R.layout.dialog_validate_backup, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the deprecated overload casts the base bind
   * result, which may be null.
   */
  @NonNull
  public static DialogValidateBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DialogValidateBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogValidateBackupBinding)bind(component, view, R.layout.dialog_validate_backup);
  }
}
