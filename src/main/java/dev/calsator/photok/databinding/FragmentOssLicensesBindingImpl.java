/*
 * A concrete binding for the licenses layout that has no variables and no expressions. It only
 * locates the toolbar and license view by id, hands them to the superclass and keeps the root
 * layout. Its dirty flag starts set and is reset by invalidateAll, but executeBindings only clears
 * it, so a bind pass changes no view.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.R;

public class FragmentOssLicensesBindingImpl extends FragmentOssLicensesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ossToolbar, 1);
        // The constructor reads the license view from slot 2, the toolbar from slot 1 and the root
        // layout from slot 0.
        sViewsWithIds.put(R.id.ossRecycler, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentOssLicensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array length, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOssLicensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (dev.calsator.osslicenseview.OssLicenseView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so it does not stay on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses; it marks a pass as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views; clearing the flag is what makes
            // hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
}
