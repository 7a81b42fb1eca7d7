/*
 * The binding is built from the root view by mapBindings, which collects six views into an array
 * by slot, and keeps the fragment given to setContext. setContext marks the binding dirty and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, writes the
 * fragment's version to the text view, and sets the click listener only on a full rebind. A click
 * on the licenses button reaches _internalCallbackOnClick through licensesCallback, which reads
 * the fragment current at that moment.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;

/**
 * Binds the version text and the licenses button to the about fragment. Dirty bit 0x1 marks a new
 * context, and bit 0x2 forces a full rebind.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 and 2 are the views with expressions, so these plain id
        // views take slots 3 to 5.
        sViewsWithIds.put(R.id.aboutToolbar, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.textView2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView versionTextView;
    @NonNull
    private final android.widget.Button licensesButton;
    // OnClickListeners that have a reference to this binding
    @Nullable
    private final android.view.View.OnClickListener licensesCallback;

    private long mDirtyFlags = -1L;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two views with expressions and the three id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionTextView = (android.widget.TextView) bindings[1];
        this.versionTextView.setTag(null);
        this.licensesButton = (android.widget.Button) bindings[2];
        this.licensesButton.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        licensesCallback = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings installs the listener and writes
        // the version, or null if no fragment is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 is dropped, but nothing is lost because
                // every step that checks 0x1 also runs under 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the context id is accepted; any other id returns false, and a value that is not an
        // AboutFragment throws ClassCastException.
        if (BR.context == variableId) {
            setContext((dev.calsator.photok.ui.settings.AboutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable dev.calsator.photok.ui.settings.AboutFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the count passed up is 0, so no field change
        // can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setContext during this pass
            // sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.calsator.photok.ui.settings.AboutFragment context = mContext;
        java.lang.String contextVersion = null;

        // Example: after only setContext the flags are 0x1, so 0x1 & 0x3 is nonzero and the text
        // updates, while 0x1 & 0x2 is zero and the listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                if (context != null) {
                    // read context.version
                    contextVersion = context.getVersion();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener needs setting only once, since it reads mContext at click time rather
            // than at bind time.
            this.licensesButton.setOnClickListener(licensesCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTextView, contextVersion);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // context
        dev.calsator.photok.ui.settings.AboutFragment context = mContext;
        // A click before setContext, or after it is set to null, does nothing.
        if (context != null) {
            context.openLicenses();
        }
    }
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
