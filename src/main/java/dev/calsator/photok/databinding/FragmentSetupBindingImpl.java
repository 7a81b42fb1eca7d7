/*
 * Two-way binds the setup screen's password and confirm-password fields to a SetupViewModel, and
 * sends the setup button's click to its savePassword. From model to view, setViewModel and the
 * model's property notifications set bits in mDirtyFlags, and executeBindings reads only the
 * properties whose bits are set. It then pushes them into the fields through PasswordEditText's
 * setTextValueAdapter. From view to model, the two InverseBindingListener fields, handed over by
 * setTextWatcherAdapter on a full bind, read each field's text and call the matching setter when a
 * model is present. Every flag update happens under the object's lock.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;
import dev.calsator.photok.ui.setup.SetupViewModel;

public class FragmentSetupBindingImpl extends FragmentSetupBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingOverlay, 4);
        sViewsWithIds.put(R.id.setupPasswordStrengthLayout, 5);
        sViewsWithIds.put(R.id.setupPasswordStrengthValue, 6);
        sViewsWithIds.put(R.id.setupPasswordMatchWarningTextView, 7);
        sViewsWithIds.put(R.id.fl_banner_ad_main, 8);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener setupConfirmPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            //         is viewModel.setConfirmPassword((java.lang.String) callbackArg_0)
            // setupConfirmPasswordEditText.getTextValue()
            java.lang.String callbackArg_0 = setupConfirmPasswordEditText.getTextValue();
            // viewModel
            SetupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // If the model announces confirmPassword (BR.confirmPassword), flag 0x4 is raised and the
                // next bind pushes this value back into the field.
                viewModel.setConfirmPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Counterpart for the password field; the text goes through setPassword, and with a null model
     * the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener setupPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            // setupPasswordEditText.getTextValue()
            java.lang.String callbackArg_0 = setupPasswordEditText.getTextValue();
            // viewModel
            SetupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // OnClickListeners that have a reference to this binding
    private final android.view.View.OnClickListener savePasswordCallback;
    /**
     * Starting at -1 makes hasPendingBindings true until the first pass, even before invalidateAll
     * sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: slot 0 is the root, 1 the password field, 2 the confirm
        // field, 3 the button, and 4 to 8 are the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; the view model is registered under local id 0
        // in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[3]
            , (dev.calsator.photok.ui.components.PasswordEditText) bindings[2]
            , (dev.calsator.photok.ui.components.PasswordEditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setupButton.setTag(null);
        this.setupConfirmPasswordEditText.setTag(null);
        this.setupPasswordEditText.setTag(null);
        setRootTag(root);
        // listeners
        savePasswordCallback = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
        // This has to follow the creation of savePasswordCallback, because the bind it schedules
        // hands that callback to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate replaces any pending bits with 0x8; both masks in
                // executeBindings, 0xb and 0xd, include 0x8, so one full pass also reads and
                // pushes both passwords.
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
        // Only viewModel is accepted; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SetupViewModel ViewModel) {
        // Moves observation in slot 0 to the new model, so its property changes reach
        // onFieldChange with localFieldId 0 and the previous model is no longer watched.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies inside both 0xb and 0xd, so a new model makes both passwords be reread
            // and written to the fields, but the listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false.
                return onChangeViewModel((SetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SetupViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed; it is handled like a new model, and returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.confirmPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties of the model are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a bit set during this pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPassword = null;
        java.lang.String viewModelPassword = null;
        SetupViewModel viewModel = mViewModel;

        // 0xb is 0x8 | 0x2 | 0x1. For example, a confirmPassword notification alone leaves
        // dirtyFlags at 0x4, which fails this test, so the password field is not touched.
        if ((dirtyFlags & 0xbL) != 0) {
            // read viewModel.password
            viewModelPassword = ((viewModel) != null) ? viewModel.getPassword() : null;
        }
        // 0xd is 0x8 | 0x4 | 0x1, so a password notification alone (0x2) skips the confirm field;
        // with a null model the value stays null.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.confirmPassword
            viewModelConfirmPassword = ((viewModel) != null) ? viewModel.getConfirmPassword() : null;
        }
        // Listeners are wired only on a full rebind; the AfterTextChanged argument is null, so
        // only the inverse listener is passed.
        if ((dirtyFlags & 0x8L) != 0) {

            this.setupButton.setOnClickListener(savePasswordCallback);
            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextWatcherAdapter(this.setupConfirmPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, setupConfirmPasswordEditTextandroidTextAttrChanged);
            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextWatcherAdapter(this.setupPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, setupPasswordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask as the read, so the field only receives a value that
            // was actually read in this pass; that may be null when no model is set.
            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextValueAdapter(this.setupConfirmPasswordEditText, viewModelConfirmPassword);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Same for the password field under mask 0xb.
            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextValueAdapter(this.setupPasswordEditText, viewModelPassword);
        }
    }

    /**
     * sourceId is not checked because only one callback exists; a click with no model set does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        SetupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.savePassword();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.confirmPassword
        flag 3 (0x8L): null
    flag mapping end*/
}
