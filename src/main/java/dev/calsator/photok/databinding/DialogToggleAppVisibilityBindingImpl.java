/*
 * Binds the hide-app dialog layout to a ToggleAppVisibilityViewModel and a
 * ToggleAppVisibilityDialog. Setters and view-model property notifications OR bits into
 * mDirtyFlags, and executeBindings later writes to the views only the values whose bits are set.
 * Bit 0x1 marks a new view model, 0x2 the dialog, 0x4 to 0x20 single view-model properties, and
 * 0x40 a full rebind. The constructor ends with invalidateAll, so the first pass fills every view
 * and attaches the button listener. The dialog is read only when the button is clicked, so setting
 * it refreshes no view.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;

public class DialogToggleAppVisibilityBindingImpl extends DialogToggleAppVisibilityBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; each value is the view's slot in the
     * bindings array, so the fragment container lands at index 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogHideAppFragmentContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree into an array of 8 slots, indices 0 to 7, which the
     * private constructor unpacks by index.
     */
    public DialogToggleAppVisibilityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogToggleAppVisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model, registered in
        // setViewModel and routed through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared after mapping, so from here on it is reached through
        // these fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x40 alone makes executeBindings
                // pass every mask test, because each mask there includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x2 dialog bit that no view
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type fails on
        // the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityViewModel) variable);
        }
        else if (BR.context == variableId) {
            setContext((dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityViewModel ViewModel) {
        // Registers the new view model at local field 0, so its property notifications arrive
        // through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask in executeBindings includes 0x1, so a new view model re-reads
            // all of its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityDialog Context) {
        // The dialog is not registered for changes, and its bit 0x2 triggers no view update
        // because the dialog is read only at click time.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; a true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityViewModel) object, fieldId);
        }
        return false;
    }
    // field ids 24, 9, 3 and 11 mark title, currentState, buttonText and hintVisibility
    private boolean onChangeViewModel(dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityViewModel ViewModel, int fieldId) {
        // A notification for all properties sets 0x1, the same bit as a new view model, so every
        // value is re-read. Each property bit refreshes only its own views: a title change sets
        // 0x4, which passes only the 0x45 test, so only mboundView1 is updated. Unknown field ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.currentState) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.buttonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hintVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock; a change that arrives while
            // views are being written sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every value keeps its default: 0 for visibility, which equals
        // View.VISIBLE, and null for each text.
        int viewModelHintVisibility = 0;
        // The fields are copied to locals, so one pass works with one view model even if a setter
        // runs at the same time.
        dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentState = null;
        java.lang.String viewModelButtonText = null;
        dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityDialog context = mContext;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSecretLaunchCode = null;

        // 0x7f covers all seven flag bits. Dirty 0x2 (dialog only) passes this test but none of
        // the inner masks, so nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hintVisibility
                        viewModelHintVisibility = viewModel.getHintVisibility();
                    }
            }
            // secretLaunchCode has no property bit of its own, so it is re-read only on a new view
            // model, an all-properties notification or a full rebind.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secretLaunchCode()
                        viewModelSecretLaunchCode = viewModel.secretLaunchCode();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentState
                        viewModelCurrentState = viewModel.getCurrentState();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentState);
        }
        // The listener object never changes, so it is attached only on a full rebind and not on
        // every property change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView3.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelButtonText);
        }
        // One visibility value drives both mboundView4 and mboundView5, so they show and hide
        // together.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView4.setVisibility(viewModelHintVisibility);
            this.mboundView5.setVisibility(viewModelHintVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSecretLaunchCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // context
        dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityDialog context = mContext;
        // context != null
        boolean contextJavaLangObjectNull = false;



        // sourceId is not checked because only listener id 1 exists. The dialog is read into a
        // local once, so a concurrent setContext(null) cannot land between the null test and the
        // call. A click with no dialog set does nothing.
        contextJavaLangObjectNull = (context) != (null);
        if (contextJavaLangObjectNull) {




            context.toggleAppVisibility();
        }
    }
}
