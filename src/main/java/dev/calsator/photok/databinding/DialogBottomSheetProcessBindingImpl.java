/*
 * Drives the process bottom sheet. It shows the view model's progress percent as text and on a
 * ProgressBar, shows its current and total counts as text, and enables the abort button from the
 * fragment's canAbort. Clicks on the abort and close buttons go to viewModel.cancel() and
 * context.dismiss(). The view model is registered in observable slot 0, so its property changes
 * come in through onFieldChange and onChangeViewModel, each of which sets its own dirty bit. The
 * setters set bit 0x1 or 0x2, and executeBindings takes the bits under lock and recomputes and
 * writes only the groups whose masks they hit.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;

public class DialogBottomSheetProcessBindingImpl extends DialogBottomSheetProcessBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five ids map views that have ids but no expressions into binding slots 7 to 11, so
        // that mapBindings can find them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.processLabel, 7);
        sViewsWithIds.put(R.id.processStatusImageView, 8);
        sViewsWithIds.put(R.id.processPercentLayout, 9);
        sViewsWithIds.put(R.id.processFailuresWarnMessage, 10);
        sViewsWithIds.put(R.id.processItemsProgressIndicatorLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public DialogBottomSheetProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 6 are tagged views and 7 to 11 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the view model. The array order differs from the argument
        // order, with bindings[5] the abort button, [6] the close button and [7] the label.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The two buttons get listeners and an enabled state from this binding, so their mapping
        // tags are cleared too.
        this.processAbortButton.setTag(null);
        this.processCloseButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new dev.calsator.photok.generated.callback.OnClickListener(this, 2);
        mCallback15 = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, so that the 0x20 branch of the first pass installs
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone hits every mask in executeBindings (0x3d, 0x25, 0x29, 0x31, 0x22 and
                // 0x20), so this pass rewrites every view and installs the listeners.
                mDirtyFlags = 0x20L;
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
        // Only viewModel and context are accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((dev.calsator.photok.ui.process.base.BaseProcessViewModel) variable);
        }
        else if (BR.context == variableId) {
            setContext((dev.calsator.photok.ui.process.base.BaseProcessBottomSheetDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dev.calsator.photok.ui.process.base.BaseProcessViewModel ViewModel) {
        // Stops observing the previous view model and starts observing this one, so its
        // notifyPropertyChanged calls reach onFieldChange as slot 0. A null value leaves nothing
        // observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable dev.calsator.photok.ui.process.base.BaseProcessBottomSheetDialogFragment Context) {
        // The context is not registered for observation, so a later change to canAbort reaches the
        // button only after another setContext or invalidateAll.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dev.calsator.photok.ui.process.base.BaseProcessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dev.calsator.photok.ui.process.base.BaseProcessViewModel ViewModel, int fieldId) {
        // BR._all means every property changed. It sets bit 0x1, which each view-model mask
        // includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progressPercent) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.current) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.elementsToProcess) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties this layout does not display return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.calsator.photok.ui.process.base.BaseProcessViewModel viewModel = mViewModel;
        java.lang.String viewModelProgressPercentToString = null;
        int viewModelProgressPercent = 0;
        java.lang.String viewModelCurrentToString = null;
        int viewModelCurrent = 0;
        java.lang.String viewModelElementsToProcessToString = null;
        int viewModelElementsToProcess = 0;
        dev.calsator.photok.ui.process.base.BaseProcessBottomSheetDialogFragment context = mContext;
        boolean contextCanAbort = false;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20, so a change to the context alone (0x2) skips every
        // view-model read.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x25 is the percent bit plus the view-model and invalidate bits. For example, a
            // progressPercent change sets only 0x4, so only this block and the percent views run,
            // and the count texts stay as they are.
            if ((dirtyFlags & 0x25L) != 0) {
                // A null view model leaves the value at 0, and the text then shows the converter's
                // result for 0.
                if (viewModel != null) {
                    // read viewModel.progressPercent
                    viewModelProgressPercent = viewModel.getProgressPercent();
                }
                // read BindingConverters.INSTANCE.toStringConverter(viewModel.progressPercent)
                viewModelProgressPercentToString = BindingConverters.INSTANCE.toStringConverter(viewModelProgressPercent);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.current
                    viewModelCurrent = viewModel.getCurrent();
                }
                // read BindingConverters.INSTANCE.toStringConverter(viewModel.current)
                viewModelCurrentToString = BindingConverters.INSTANCE.toStringConverter(viewModelCurrent);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.elementsToProcess
                    viewModelElementsToProcess = viewModel.getElementsToProcess();
                }
                // read BindingConverters.INSTANCE.toStringConverter(viewModel.elementsToProcess)
                viewModelElementsToProcessToString = BindingConverters.INSTANCE.toStringConverter(viewModelElementsToProcess);
            }
        }
        // 0x22 combines the context bit with the invalidate bit.
        if ((dirtyFlags & 0x22L) != 0) {
                if (context != null) {
                    // read Context.canAbort
                    contextCanAbort = context.getCanAbort();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProgressPercentToString);
            // The bar receives the same raw integer that the text above shows.
            this.mboundView2.setProgress(viewModelProgressPercent);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentToString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelElementsToProcessToString);
        }
        // Only the invalidate bit installs the listeners. Because the callback fields are final,
        // one installation is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.processAbortButton.setOnClickListener(mCallback15);
            this.processCloseButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // With a null context, contextCanAbort stays false and the abort button is disabled.
            this.processAbortButton.setEnabled(contextCanAbort);
        }
    }
    /**
     * sourceId is the id each listener was built with in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        dev.calsator.photok.ui.process.base.BaseProcessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Context != null
        boolean contextJavaLangObjectNull = false;
        // Both fields are read once into locals, so a setter running at the same time cannot swap
        // the object between the null check and the call.
        dev.calsator.photok.ui.process.base.BaseProcessBottomSheetDialogFragment context = mContext;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Abort click. Nothing happens when no view model is set.
                    viewModel.cancel();
                }
                break;
            }
            case 2: {
                // Context != null
                contextJavaLangObjectNull = (context) != (null);
                if (contextJavaLangObjectNull) {



                    // Close click. It dismisses the hosting fragment and does nothing when no
                    // context is set.
                    context.dismiss();
                }
                break;
            }
        }
    }
    /**
     * Starts all ones, so hasPendingBindings is true until the constructor's invalidateAll
     * replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): Context
        flag 2 (0x4L): viewModel.progressPercent
        flag 3 (0x8L): viewModel.current
        flag 4 (0x10L): viewModel.elementsToProcess
        flag 5 (0x20L): null
    flag mapping end*/
}
