/*
 * Wires the news dialog's two clickable views to a NewsDialog: the text view in slot 1 calls
 * openChangelog, and the button in slot 2 calls dismiss. Nothing is observed (zero local fields),
 * so the only binding work is attaching both click listeners. That work is done once, when the
 * constructor's invalidateAll sets bit 0x2. Clicks read mContext at click time, so a dialog set
 * after binding is still reached.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;

public class DialogNewsBindingImpl extends DialogNewsBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are bindings-array slots for views that have ids but no expressions; slots 1 and
        // 2 are the clickable views and slot 0 is the root.
        sViewsWithIds.put(R.id.newsVersion, 3);
        sViewsWithIds.put(R.id.newsRecycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two clickable views, newsVersion and newsRecycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is watched, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new dev.calsator.photok.generated.callback.OnClickListener(this, 2);
        mCallback1 = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.context == variableId) {
            setContext((dev.calsator.photok.ui.news.NewsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable dev.calsator.photok.ui.news.NewsDialog Context) {
        // Sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x2, so that pass
        // attaches nothing new; the click handler reads the new dialog directly.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.calsator.photok.ui.news.NewsDialog context = mContext;
        // Only a full invalidation (0x2) attaches the listeners; a bare context change (0x1) skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // context
        dev.calsator.photok.ui.news.NewsDialog context = mContext;
        // context != null
        boolean contextJavaLangObjectNull = false;



        // Id 2 dismisses the dialog and id 1 opens the changelog; with no dialog set, the click is
        // dropped.
        switch(sourceId) {
            case 2: {
                // context != null
                contextJavaLangObjectNull = (context) != (null);
                if (contextJavaLangObjectNull) {
                    // context method
                    context.dismiss();
                }
                break;
            }
            case 1: {
                // context != null
                contextJavaLangObjectNull = (context) != (null);
                if (contextJavaLangObjectNull) {
                    // context method
                    context.openChangelog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
