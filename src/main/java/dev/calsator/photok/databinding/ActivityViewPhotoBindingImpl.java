/*
 * Implements the activity_view_photo binding: it shows the current photo's file name in a text
 * view and sends three clickable items to the activity's onDetails, onDelete and onExport. The
 * view model is observed in slot 0, so a change to its currentPhoto, or a change to all its
 * properties, marks the binding dirty and schedules a rebind. executeBindings reads
 * viewModel.currentPhoto.fileName with null checks and sets the click listeners only on a full
 * invalidate. It pushes the text whenever the view model, its current photo or everything is
 * dirty. Clicks come in through _internalCallbackOnClick with source ids 1 to 3.
 */
package dev.calsator.photok.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.BR;
import dev.calsator.photok.R;

public class ActivityViewPhotoBindingImpl extends ActivityViewPhotoBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 7 hold views that have ids but no expressions, slots 1 to 3 hold the untagged
    // bound views and slot 0 is the root, which makes 8 slots.
    sViewsWithIds.put(R.id.viewPhotoAppBarLayout, 4);
    sViewsWithIds.put(R.id.viewPhotoToolbar, 5);
    sViewsWithIds.put(R.id.viewPhotoViewPager, 6);
    sViewsWithIds.put(R.id.viewPhotoBottomToolbarLayout, 7);
  }

  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  /**
   * Bits: 0x1 means the view model was replaced or all its properties changed, 0x2 means the
   * context was replaced, 0x4 means currentPhoto changed and 0x8 means a full invalidate. The
   * value starts at -1 so a rebind is pending right away.
   */
  private long mDirtyFlags = -1L;

  public ActivityViewPhotoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityViewPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 1 as the local field count reserves observer slot 0, which setViewModel uses.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.viewPhotoLayout.setTag(null);
    setRootTag(root);
    // Each listener carries a source id of 1, 2 or 3, and _internalCallbackOnClick switches on
    // that id; the listeners are created once and reused.
    mCallback7 = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
    mCallback8 = new dev.calsator.photok.generated.callback.OnClickListener(this, 2);
    mCallback9 = new dev.calsator.photok.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x8, but the 0xd masks include 0x8, so a full invalidate both recomputes the
      // text and installs the click listeners.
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
    if (BR.viewModel == variableId) {
      setViewModel((dev.calsator.photok.ui.viewphoto.ViewPhotoViewModel) variable);
    }
    else if (BR.context == variableId) {
      setContext((dev.calsator.photok.ui.viewphoto.ViewPhotoActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable dev.calsator.photok.ui.viewphoto.ViewPhotoViewModel ViewModel) {
    // updateRegistration moves the slot 0 observer from the old view model to this one, or drops
    // it on null, so later property changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setContext(@Nullable dev.calsator.photok.ui.viewphoto.ViewPhotoActivity Context) {
    this.mContext = Context;
    synchronized(this) {
      // No mask in executeBindings includes 0x2, so a new context does not redraw anything; clicks
      // read mContext at the moment they happen.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.context);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other id returns false and schedules no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((dev.calsator.photok.ui.viewphoto.ViewPhotoViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(dev.calsator.photok.ui.viewphoto.ViewPhotoViewModel ViewModel, int fieldId) {
    // BR._all means the observable reported that every property changed, which is handled the same
    // way as replacing the view model.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.currentPhoto) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change that arrives during evaluation
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        dev.calsator.photok.ui.viewphoto.ViewPhotoViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentPhotoFileName = null;
        dev.calsator.photok.ui.viewphoto.ViewPhotoActivity context = mContext;
        dev.calsator.photok.model.database.entity.Photo viewModelCurrentPhoto = null;

        // 0xd is 0x1, 0x4 and 0x8 combined. For example, a currentPhoto change sets 0x4, and 0x4 &
        // 0xd = 0x4, so the name is read again; a context change alone gives 0x2 & 0xd = 0 and
        // skips the read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentPhoto
                    viewModelCurrentPhoto = viewModel.getCurrentPhoto();
                }


                // If the view model or its currentPhoto is null, the name stays null and that null
                // is passed to setText.
                if (viewModelCurrentPhoto != null) {
                    // read viewModel.currentPhoto.fileName
                    viewModelCurrentPhotoFileName = viewModelCurrentPhoto.getFileName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate; the listeners never change, so later passes skip
            // this step.
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so the text is written whenever the name was
            // recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentPhotoFileName);
        }
  }

  /**
   * Entry point for all three click listeners; sourceId tells which item was tapped.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // context != null
        boolean contextJavaLangObjectNull = false;
        // context
        dev.calsator.photok.ui.viewphoto.ViewPhotoActivity context = mContext;



        contextJavaLangObjectNull = (context) != (null);
        if (contextJavaLangObjectNull) {



            context.onDetails();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // context != null
        boolean contextJavaLangObjectNull = false;
        // context
        dev.calsator.photok.ui.viewphoto.ViewPhotoActivity context = mContext;



        contextJavaLangObjectNull = (context) != (null);
        if (contextJavaLangObjectNull) {



            // Source id 2 is the delete item.
            context.onDelete();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // context != null
        boolean contextJavaLangObjectNull = false;
        // context
        dev.calsator.photok.ui.viewphoto.ViewPhotoActivity context = mContext;



        contextJavaLangObjectNull = (context) != (null);
        if (contextJavaLangObjectNull) {



            // Source id 3 is the export item.
            context.onExport();
        }
        break;
      }
    }
  }
}
