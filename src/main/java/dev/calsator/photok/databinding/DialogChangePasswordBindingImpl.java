/*
 * Binds a change-password dialog layout to a ChangePasswordViewModel in both directions. Values of
 * the view model's oldPassword, newPassword and newPasswordConfirm are written into three
 * PasswordEditText fields. Each field's text watcher sends edits back through the matching setter.
 * Setting the view model, or hearing one of its property changes, sets a bit in mDirtyFlags and
 * asks for a rebind; executeBindings later clears the bits and refreshes only the fields whose
 * bits were set. Two buttons route clicks through numbered callbacks into
 * _internalCallbackOnClick, which calls checkOld or checkNew on whatever view model is current at
 * click time.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;

public class DialogChangePasswordBindingImpl extends DialogChangePasswordBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. These six views have ids
        // but no binding expressions, so they sit after the expression-bound slots 1 to 5, with
        // slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingOverlay, 6);
        sViewsWithIds.put(R.id.changePasswordOldPasswordLayout, 7);
        sViewsWithIds.put(R.id.changePasswordOldStatusIcon, 8);
        sViewsWithIds.put(R.id.changePasswordOldPasswordWrongLabel, 9);
        sViewsWithIds.put(R.id.changePasswordNewPasswordLayout, 10);
        sViewsWithIds.put(R.id.changePasswordNewPasswordNotEqualLabel, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Click listeners that forward to _internalCallbackOnClick with id 1 (check-old button) or id
     * 2 (change button); they are created once in the constructor and attached on the first full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slot 0 is the root, 1 to 5 the bound views, and 6
        // to 11 the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model is observed, as local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (dev.calsator.photok.ui.components.PasswordEditText) bindings[4]
            , (dev.calsator.photok.ui.components.PasswordEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (dev.calsator.photok.ui.components.PasswordEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the tags the layout put on the bound views to find them during mapping, leaving
        // the tag free for other use.
        this.changePasswordButton.setTag(null);
        this.changePasswordCheckOldButton.setTag(null);
        this.changePasswordNewPasswordConfirmEditText.setTag(null);
        this.changePasswordNewPasswordEditText.setTag(null);
        this.changePasswordOldPasswordEditText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new dev.calsator.photok.generated.callback.OnClickListener(this, 2);
        mCallback1 = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; mDirtyFlags starts with every bit set from its
        // initializer, and this call narrows it to the invalidateAll bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 alone still selects every block in
                // executeBindings, since each mask there includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings to clear it; the lock matches
        // the one used by every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id this layout does not declare returns false and leaves state
        // unchanged. The cast is unchecked, so a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel) variable);
        }
        else if (BR.context == variableId) {
            setContext((dev.calsator.photok.ui.settings.changepassword.ChangePasswordDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel ViewModel) {
        // Moves observation at local field 0 to the new view model, so its property changes arrive
        // through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three masks in executeBindings, so a new view model refreshes
            // every password field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable dev.calsator.photok.ui.settings.changepassword.ChangePasswordDialog Context) {
        // Only stores the dialog; no binding expression here reads it, so no dirty bit or rebind
        // follows.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel ViewModel, int fieldId) {
        // Maps a property id to one dirty bit: oldPassword to 0x4, newPassword to 0x8,
        // newPasswordConfirm to 0x10, and BR._all (every property) to the view-model bit 0x1. Any
        // other property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.oldPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.newPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.newPasswordConfirm) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them under the lock, so a change that lands while views
        // update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPasswordConfirm = null;
        dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelNewPassword = null;
        java.lang.String viewModelOldPassword = null;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20, the bits that need a view-model read. Each inner mask
        // pairs one property bit with 0x1 and 0x20. For example, a change of only newPassword sets
        // 0x8, which matches 0x29 alone, so only the new-password field is read and rewritten.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // With no view model the string stays null, and null is what gets written to
                    // the field below.
                    if (viewModel != null) {
                        // read viewModel.newPasswordConfirm
                        viewModelNewPasswordConfirm = viewModel.getNewPasswordConfirm();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.getOldPassword();
                    }
            }
        }
        // Click listeners and text watchers are set only on a full invalidation, which the
        // constructor triggers once; they are set again only if invalidateAll is called again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.changePasswordButton.setOnClickListener(mCallback2);
            this.changePasswordCheckOldButton.setOnClickListener(mCallback1);
            // No after-text-changed hook is passed; the inverse listener is what sends typed text
            // back into the view model.
            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextWatcherAdapter(this.changePasswordNewPasswordConfirmEditText, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordNewPasswordConfirmEditTextandroidTextAttrChanged);
            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextWatcherAdapter(this.changePasswordNewPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordNewPasswordEditTextandroidTextAttrChanged);
            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextWatcherAdapter(this.changePasswordOldPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordOldPasswordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextValueAdapter(this.changePasswordNewPasswordConfirmEditText, viewModelNewPasswordConfirm);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextValueAdapter(this.changePasswordNewPasswordEditText, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextValueAdapter(this.changePasswordOldPasswordEditText, viewModelOldPassword);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // mViewModel was read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. Id 2 (change button) runs checkNew and id 1
        // (check-old button) runs checkOld. With no view model, or any other id, the click does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel method
                    viewModel.checkNew();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel method
                    viewModel.checkOld();
                }
                break;
            }
        }
    }
    // Listeners
    private androidx.databinding.InverseBindingListener changePasswordNewPasswordConfirmEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the confirm field's text and stores it through setNewPasswordConfirm; nothing
        // happens when no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordConfirm
            //         is viewModel.setNewPasswordConfirm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = changePasswordNewPasswordConfirmEditText.getTextValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPasswordConfirm(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow for the new-password field, into setNewPassword.
     */
    private androidx.databinding.InverseBindingListener changePasswordNewPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = changePasswordNewPasswordEditText.getTextValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow for the old-password field, into setOldPassword.
     */
    private androidx.databinding.InverseBindingListener changePasswordOldPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword
            //         is viewModel.setOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = changePasswordOldPasswordEditText.getTextValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            dev.calsator.photok.ui.settings.changepassword.ChangePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOldPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): viewModel.oldPassword
        flag 3 (0x8L): viewModel.newPassword
        flag 4 (0x10L): viewModel.newPasswordConfirm
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
