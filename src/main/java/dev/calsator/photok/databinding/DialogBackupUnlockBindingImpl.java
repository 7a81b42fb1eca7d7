/*
 * Implements the backup unlock binding: it keeps the password field and the view model's password
 * in two-way sync and sends the button click to the fragment's onUnlock. On a rebind the view
 * model's password flows into the field, and edits flow back through an inverse listener that
 * calls setPassword. The view model is observed in slot 0, so a password change or an
 * all-properties change marks the binding dirty. The text watcher and the click listener are
 * attached only on a full invalidate.
 */
package dev.calsator.photok.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;

public class DialogBackupUnlockBindingImpl extends DialogBackupUnlockBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 is the warning text, slot 0 the root, slot 1 the password field and slot 2 the
    // button, which makes 4 slots.
    sViewsWithIds.put(R.id.unlockBackupWrongPasswordWarning, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final dev.calsator.photok.ui.components.PasswordEditText mboundView1;
  @NonNull
  private final android.widget.Button mboundView2;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  /**
   * Called through the watcher installed in executeBindings. It reads the field's text value and
   * passes it to the view model's setPassword, and it drops the edit when there is no view model.
   */
  private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.password
      //         is viewModel.setPassword((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = mboundView1.getTextValue();
      // localize variables for thread safety
      // viewModel
      dev.calsator.photok.ui.backup.UnlockBackupViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        // If setPassword then reports BR.password, onChangeViewModel sets 0x4 and a rebind pushes
        // the value back into the field through setTextValueAdapter.
        viewModel.setPassword(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  /**
   * Bits: 0x1 means the view model changed or all its properties did, 0x2 means the context
   * changed, 0x4 means the password changed and 0x8 means a full invalidate. The value starts at
   * -1 so a rebind is pending right away.
   */
  private long mDirtyFlags = -1L;

  public DialogBackupUnlockBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogBackupUnlockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (dev.calsator.photok.ui.components.PasswordEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // A single listener with source id 1; _internalCallbackOnClick ignores the id because the
    // button is the only click source.
    mCallback4 = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 on its own is enough, because it falls inside the 0xd mask, so the password is pushed
      // as well.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((dev.calsator.photok.ui.backup.UnlockBackupViewModel) variable);
    }
    else if (BR.context == variableId) {
      setContext((dev.calsator.photok.ui.backup.UnlockBackupDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable dev.calsator.photok.ui.backup.UnlockBackupViewModel ViewModel) {
    // Moves the slot 0 observer to the new view model, or drops it on null, so that password
    // changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setContext(@Nullable dev.calsator.photok.ui.backup.UnlockBackupDialogFragment Context) {
    this.mContext = Context;
    synchronized(this) {
      // No mask in executeBindings includes 0x2; onUnlock reads mContext at the moment of the
      // click instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.context);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((dev.calsator.photok.ui.backup.UnlockBackupViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(dev.calsator.photok.ui.backup.UnlockBackupViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.password) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change during evaluation is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        dev.calsator.photok.ui.backup.UnlockBackupViewModel viewModel = mViewModel;
        java.lang.String viewModelPassword = null;
        dev.calsator.photok.ui.backup.UnlockBackupDialogFragment context = mContext;

        // 0xd is 0x1, 0x4 and 0x8 combined. For example, after setViewModel(null) the flags are
        // 0x1, the getter is skipped because the model is null, and null goes to the field.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the view model's password into the field, or null when there is no view
            // model.
            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextValueAdapter(this.mboundView1, viewModelPassword);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installs the inverse listener through the field's own adapter, with no
            // AfterTextChanged callback, and does so only on a full invalidate.
            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextWatcherAdapter(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback4);
        }
  }

  /**
   * Copies mContext into a local so the null check and the call see the same object; with a null
   * context the unlock click is ignored.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // context
    dev.calsator.photok.ui.backup.UnlockBackupDialogFragment context = mContext;
    // context != null
    boolean contextJavaLangObjectNull = false;



    contextJavaLangObjectNull = (context) != (null);
    if (contextJavaLangObjectNull) {



        context.onUnlock();
    }
  }
}
