/*
 * Binds the unlock screen's layout to an UnlockViewModel. The password field is two-way bound to
 * the model's password, and the unlock button's clicks reach the model's unlock through a
 * generated OnClickListener that calls back into this binding. Setters and property-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views they cover. The constructor ends
 * with invalidateAll, so the first pass attaches the listeners and writes the current password.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;
import dev.calsator.photok.ui.unlock.UnlockViewModel;

/**
 * Keeps the password field two-way bound to the model, and forwards the unlock button's clicks to
 * unlock.
 */
public class FragmentUnlockBindingImpl extends FragmentUnlockBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 and 2 are the views with expressions.
        sViewsWithIds.put(R.id.loadingOverlay, 3);
        sViewsWithIds.put(R.id.unlockWrongPasswordWarningTextView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.Button unlockButton;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener unlockPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = unlockPasswordEditText.getTextValue();
            // viewModel
            UnlockViewModel viewModel = mViewModel;
            // Edits made while no model is set are not stored, and a later setViewModel rebind
            // overwrites the field with the new model's password.
            if (viewModel != null) {
                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // OnClickListeners that have a reference to this binding
    @Nullable
    private final android.view.View.OnClickListener unlockCallback;

    /**
     * Bits are 0x1 view model, 0x2 context, 0x4 viewModel.password and 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count of the bindings array: 0 is the root, 1 the password field, 2
        // the button, and 3 and 4 come from sViewsWithIds. The private constructor casts by those
        // same indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the model is field 0, as in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (dev.calsator.photok.ui.components.PasswordEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unlockButton = (android.widget.Button) bindings[2];
        this.unlockButton.setTag(null);
        this.unlockPasswordEditText.setTag(null);
        setRootTag(root);
        // listeners
        unlockCallback = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, which is the only bit that makes executeBindings attach
        // the click and text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies inside the 0xd mask, so a full pass
                // rereads everything the other bits would have.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UnlockViewModel) variable);
        }
        else if (BR.context == variableId) {
            setContext((dev.calsator.photok.ui.unlock.UnlockFragment) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnlockViewModel ViewModel) {
        // Observes the new model under local field 0, so its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable dev.calsator.photok.ui.unlock.UnlockFragment Context) {
        // The context is only stored. No expression of this layout reads it.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UnlockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(UnlockViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, so it is handled like a new model, and
        // bit 0x1 also makes the password be reread.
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
        // Other properties feed no expression here, so they request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword = null;
        UnlockViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a new model, a password change or a full pass. For example, a
        // password change sets 0x4, and 0x4 & 0xd is nonzero, so the password is read; with no
        // model it stays null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full pass, since the listeners read mViewModel when they fire and
            // need no rebinding when the model changes.
            this.unlockButton.setOnClickListener(unlockCallback);
            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextWatcherAdapter(this.unlockPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, unlockPasswordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            dev.calsator.photok.ui.components.PasswordEditText.BindingAdapters.setTextValueAdapter(this.unlockPasswordEditText, viewModelPassword);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        UnlockViewModel viewModel = mViewModel;
        // Ignored while no model is set.
        if (viewModel != null) {
            // The sourceId is not checked, because unlockCallback, with id 1, is the only listener
            // routed here.
            viewModel.unlock();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): context
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
