/*
 * Fills the four text views of the photo-details bottom sheet from the photo held by a
 * DetailsBottomSheetDialog. setContext stores the dialog, sets dirty bit 0x1 and asks for a
 * rebind, and setVariable reaches it through BR.context. invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the dirty bits under the instance lock, then reads file
 * name, import time, type and size from the photo and formats them through BindingConverters. The
 * dirty-flag field is the state shared between these methods, and every access to it is inside
 * synchronized(this).
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.calsator.photok.BR;

public class DialogBottomSheetDetailsBindingImpl extends DialogBottomSheetDetailsBinding  {

    /**
     * A null include table and a null id table mean mapBindings finds views only through their
     * binding tags, and no view is looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogBottomSheetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the 5 tagged views into an array, where
        // slots 0 to 4 match mboundView0 to mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, so onFieldChange is
        // never given a field to report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been captured into its field, because the tag only
        // served to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so later DataBindingUtil lookups on that view
        // return this instance.
        setRootTag(root);
        // Sets a dirty bit so the first pass writes all four views even before a context is set.
        // With a null context the name and type texts become null, and size and import time are
        // formatted from 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 0x2 alone already hits the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.context belongs to this layout. Any other id returns false so the caller can
        // tell the variable was not taken, and a value of the wrong type fails at the cast.
        if (BR.context == variableId) {
            setContext((dev.calsator.photok.ui.viewphoto.DetailsBottomSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable dev.calsator.photok.ui.viewphoto.DetailsBottomSheetDialog Context) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new dialog.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setContext arriving mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.calsator.photok.model.database.entity.PhotoType contextPhotoType = null;
        java.lang.String contextPhotoTypeToString = null;
        java.lang.String contextPhotoFileName = null;
        java.lang.String contextPhotoImportedAtFormatted = null;
        long contextPhotoSize = 0;
        java.lang.String contextPhotoSizeFormatted = null;
        long contextPhotoImportedAt = 0;
        dev.calsator.photok.ui.viewphoto.DetailsBottomSheetDialog context = mContext;
        dev.calsator.photok.model.database.entity.Photo contextPhoto = null;

        // Mask 0x3 covers the context bit and the invalidate bit, and either of them rereads every
        // photo value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (context != null) {
                    // read context.photo
                    contextPhoto = context.getPhoto();
                }


                // With no photo, size and importedAt stay 0 and are still passed through the
                // converters below.
                if (contextPhoto != null) {
                    // read context.photo.size
                    contextPhotoSize = contextPhoto.getSize();
                    // read context.photo.type
                    contextPhotoType = contextPhoto.getType();
                    // read context.photo.fileName
                    contextPhotoFileName = contextPhoto.getFileName();
                    // read context.photo.importedAt
                    contextPhotoImportedAt = contextPhoto.getImportedAt();
                }


                // read BindingConverters.INSTANCE.formatByteSizeConverter(context.photo.size)
                contextPhotoSizeFormatted = BindingConverters.INSTANCE.formatByteSizeConverter(contextPhotoSize);
                // read BindingConverters.INSTANCE.millisToFormattedDateConverter(context.photo.importedAt)
                contextPhotoImportedAtFormatted = BindingConverters.INSTANCE.millisToFormattedDateConverter(contextPhotoImportedAt);
                // A null type leaves the type text null rather than calling toString on it.
                if (contextPhotoType != null) {
                    // read (context.photo.type).toString()
                    contextPhotoTypeToString = (contextPhotoType).toString();
                }
        }
        // Uses the same mask as the read block, so the views are only written with values that
        // were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contextPhotoFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contextPhotoImportedAtFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contextPhotoTypeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contextPhotoSizeFormatted);
        }
    }
    /**
     * Starts all ones, and the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Context
        flag 1 (0x2L): null
    flag mapping end*/
}
