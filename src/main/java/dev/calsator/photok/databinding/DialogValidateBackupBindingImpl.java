/*
 * Binds the backup-validation dialog layout to a ValidateBackupViewModel and a
 * ValidateBackupDialogFragment. It shows the backup file name, creation date, photo count and
 * compatibility, and wires the restore and close buttons. Setters and view-model notifications OR
 * bits into mDirtyFlags: 0x1 new view model, 0x2 fragment, 0x4 zipFileName, 0x8 metaData, 0x10
 * backupCompatible, and 0x20 full rebind. executeBindings reads only the values whose bits are
 * set, passes them through BindingConverters and writes them to the views. Clicks reach the
 * fragment through _internalCallbackOnClick, which reads it at click time.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;

public class DialogValidateBackupBindingImpl extends DialogValidateBackupBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three views mapped here carry no binding expression and are found by id at slots 7 to 9;
     * slots 0 to 6 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.restoreDetails, 7);
        sViewsWithIds.put(R.id.restoreInvalidWarning, 8);
        sViewsWithIds.put(R.id.restoreProgressIndicator, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogValidateBackupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 slots, indices 0 to 9, reaching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogValidateBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots fill the base class's public fields; the filename text at slot 1 is also
        // bound, while slots 7 to 9 are only exposed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.GridLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Only bound views have their tags cleared; restoreDetails, restoreInvalidWarning and
        // restoreProgressIndicator are left untouched.
        this.restoreButton.setTag(null);
        this.restoreCloseButton.setTag(null);
        this.validateBackupFilename.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
        mCallback11 = new dev.calsator.photok.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this one bit refreshes all views
                // and attaches both listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The fragment bit 0x2 also counts as pending, even though no view reads it.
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
            setViewModel((dev.calsator.photok.ui.backup.ValidateBackupViewModel) variable);
        }
        else if (BR.context == variableId) {
            setContext((dev.calsator.photok.ui.backup.ValidateBackupDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dev.calsator.photok.ui.backup.ValidateBackupViewModel ViewModel) {
        // Registers the new view model at local field 0, so its property notifications arrive
        // through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable dev.calsator.photok.ui.backup.ValidateBackupDialogFragment Context) {
        // The fragment is not registered for changes; it is read only when a button is clicked.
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
                return onChangeViewModel((dev.calsator.photok.ui.backup.ValidateBackupViewModel) object, fieldId);
        }
        return false;
    }
    // field ids 27, 13 and 2 mark zipFileName, metaData and backupCompatible
    private boolean onChangeViewModel(dev.calsator.photok.ui.backup.ValidateBackupViewModel ViewModel, int fieldId) {
        // A notification for all properties sets 0x1, so every view-model value is re-read. A
        // metaData change sets 0x8, which passes only the 0x29 test, so only the date and
        // photo-count texts are rewritten. Unknown ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.zipFileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.metaData) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.backupCompatible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change during the pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.calsator.photok.ui.backup.ValidateBackupViewModel viewModel = mViewModel;
        java.lang.String viewModelZipFileNameUpperCase = null;
        java.lang.String viewModelMetaDataPhotosSizeToString = null;
        // This value goes to TextView.setText(int), which takes a string resource id, so the
        // converter yields a resource id rather than text.
        int viewModelBackupCompatibleYesNo = 0;
        java.lang.String viewModelMetaDataCreatedAtFormatted = null;
        boolean viewModelBackupCompatible = false;
        java.util.List viewModelMetaDataPhotos = null;
        int viewModelMetaDataPhotosSize = 0;
        dev.calsator.photok.ui.backup.ValidateBackupDialogFragment context = mContext;
        dev.calsator.photok.ui.backup.BackupMetaData viewModelMetaData = null;
        long viewModelMetaDataCreatedAt = 0;
        java.lang.String viewModelZipFileName = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The converter runs even when the view model is null, so upperCaseConverter receives
            // null in that case.
            if ((dirtyFlags & 0x25L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.zipFileName
                        viewModelZipFileName = viewModel.getZipFileName();
                    }


                    // read BindingConverters.INSTANCE.upperCaseConverter(viewModel.zipFileName)
                    viewModelZipFileNameUpperCase = BindingConverters.INSTANCE.upperCaseConverter(viewModelZipFileName);
            }
            // With a null view model the flag stays false, so the restore button is disabled and
            // the converter gets false.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.backupCompatible
                        viewModelBackupCompatible = viewModel.getBackupCompatible();
                    }


                    // read BindingConverters.INSTANCE.boolYesNoConverter(viewModel.backupCompatible)
                    viewModelBackupCompatibleYesNo = BindingConverters.INSTANCE.boolYesNoConverter(viewModelBackupCompatible);
            }
            if ((dirtyFlags & 0x29L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.metaData
                        viewModelMetaData = viewModel.getMetaData();
                    }


                    // A null metaData leaves createdAt at 0 and photos null, yet both converters
                    // still run: the date converter receives 0, and with no photo list the count
                    // converter also receives 0.
                    if (viewModelMetaData != null) {
                        // read viewModel.metaData.createdAt
                        viewModelMetaDataCreatedAt = viewModelMetaData.getCreatedAt();
                        // read viewModel.metaData.photos
                        viewModelMetaDataPhotos = viewModelMetaData.getPhotos();
                    }


                    // read BindingConverters.INSTANCE.millisToFormattedDateConverter(viewModel.metaData.createdAt)
                    viewModelMetaDataCreatedAtFormatted = BindingConverters.INSTANCE.millisToFormattedDateConverter(viewModelMetaDataCreatedAt);
                    if (viewModelMetaDataPhotos != null) {
                        // read viewModel.metaData.photos.size()
                        viewModelMetaDataPhotosSize = viewModelMetaDataPhotos.size();
                    }
                    // read BindingConverters.INSTANCE.toStringConverter(viewModel.metaData.photos.size())
                    viewModelMetaDataPhotosSizeToString = BindingConverters.INSTANCE.toStringConverter(viewModelMetaDataPhotosSize);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMetaDataCreatedAtFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMetaDataPhotosSizeToString);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The yes/no text and the restore button's enabled state share bit 0x31, so they
            // always change together; restore is enabled only for a compatible backup.
            this.mboundView4.setText(viewModelBackupCompatibleYesNo);
            this.restoreButton.setEnabled(viewModelBackupCompatible);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.restoreButton.setOnClickListener(mCallback10);
            this.restoreCloseButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validateBackupFilename, viewModelZipFileNameUpperCase);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the restore button and calls onRestoreAndUnlock; 2 is the close button and
        // calls dismiss; any other id does nothing. Each case reads mContext once into a local, so
        // it cannot become null between the check and the call. With no fragment set, a click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // context != null
                boolean contextJavaLangObjectNull = false;
                // context
                dev.calsator.photok.ui.backup.ValidateBackupDialogFragment context = mContext;


                contextJavaLangObjectNull = (context) != (null);
                if (contextJavaLangObjectNull) {


                    context.onRestoreAndUnlock();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // context
                dev.calsator.photok.ui.backup.ValidateBackupDialogFragment context = mContext;
                // context != null
                boolean contextJavaLangObjectNull = false;



                contextJavaLangObjectNull = (context) != (null);
                if (contextJavaLangObjectNull) {




                    context.dismiss();
                }
                break;
            }
        }
    }
}
