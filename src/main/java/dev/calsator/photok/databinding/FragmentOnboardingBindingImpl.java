/*
 * Binds the onboarding layout to an OnBoardingFragment held as the "context" variable, and
 * forwards clicks on the finish text and the main button to that fragment. The constructor reads
 * the views that mapBindings collected into an array and passes the button, three dot images and
 * the view pager to the superclass. It then calls invalidateAll, so the first executeBindings pass
 * installs both click listeners. Bits in mDirtyFlags record pending work: 0x1 for a new context
 * and 0x2 for a full rebind. Clicks come back through _internalCallbackOnClick, keyed by the
 * source id each listener was built with.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array that mapBindings fills; only slots 3 to 6 are
        // looked up by id here, while the constructor reads the root, finish text and button from
        // slots 0, 1 and 2.
        sViewsWithIds.put(R.id.onBoardingViewPager, 3);
        sViewsWithIds.put(R.id.onBoardingDotSelector1, 4);
        sViewsWithIds.put(R.id.onBoardingDotSelector2, 5);
        sViewsWithIds.put(R.id.onBoardingDotSelector3, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView finishTextView;

    // OnClickListeners that have a reference to this binding
    private final android.view.View.OnClickListener buttonCallback;
    private final android.view.View.OnClickListener finishCallback;
    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true even before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array, one slot for each index 0 to 6 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it does not stay on the view
        // after binding.
        this.rootLayout.setTag(null);
        this.finishTextView = (android.widget.TextView) bindings[1];
        this.finishTextView.setTag(null);
        this.onBoardingButton.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back to _internalCallbackOnClick: 2 leads to
        // buttonClicked and 1 to finish.
        buttonCallback = new dev.calsator.photok.generated.callback.OnClickListener(this, 2);
        finishCallback = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
        // This has to come after both callbacks are created, because the bind it schedules sets
        // them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is dropped and only the 0x2
                // full-rebind bit remains.
                mDirtyFlags = 0x2L;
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
        // Only the context variable is accepted; any other id returns false and stores nothing.
        if (BR.context == variableId) {
            setContext((dev.calsator.photok.ui.start.onboarding.OnBoardingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable dev.calsator.photok.ui.start.onboarding.OnBoardingFragment ContextVal) {
        this.mContext = ContextVal;
        synchronized(this) {
            // No step in executeBindings acts on bit 0x1, because the click handlers read mContext
            // when a click happens, so a new fragment takes effect without touching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a bit raised by another
            // thread during this pass stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.calsator.photok.ui.start.onboarding.OnBoardingFragment context = mContext;
        // Listeners are attached only on a full rebind (0x2), such as the first pass after
        // construction; a setContext alone leaves dirtyFlags at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.finishTextView.setOnClickListener(this.finishCallback);
            this.onBoardingButton.setOnClickListener(this.buttonCallback);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 2 is the button's callback; if no context is set, the click does nothing
            // instead of throwing.
            case 2: {
                // context
                dev.calsator.photok.ui.start.onboarding.OnBoardingFragment context = mContext;
                // context != null
                boolean contextJavaLangObjectNull = false;

                contextJavaLangObjectNull = (context) != (null);
                if (contextJavaLangObjectNull) {
                    context.buttonClicked();
                }
                break;
            }
            // Case 1 is the finish text's callback, with the same null guard before calling
            // finish.
            case 1: {
                // context
                dev.calsator.photok.ui.start.onboarding.OnBoardingFragment context = mContext;
                // context != null
                boolean contextJavaLangObjectNull = false;

                contextJavaLangObjectNull = (context) != (null);
                if (contextJavaLangObjectNull) {
                    context.finish();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
