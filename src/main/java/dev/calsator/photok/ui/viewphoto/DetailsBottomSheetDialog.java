/*
 * Carries one photo to a bottom sheet through the fragment arguments as a Serializable, so it
 * survives the fragment being recreated. getPhoto reads it back, and the layout is bound to the
 * dialog itself.
 */
package dev.calsator.photok.ui.viewphoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dev.calsator.photok.databinding.DialogBottomSheetDetailsBinding;
import dev.calsator.photok.model.database.entity.Photo;

/**
 * A photo's name, import date, type and size.
 */
public class DetailsBottomSheetDialog extends BottomSheetDialogFragment {
  private static final String ARG_PHOTO = "photo";

  /**
   * A factory fills the arguments because fragments are recreated through their no-argument
   * constructor, which would lose constructor parameters.
   */
  public static DetailsBottomSheetDialog newInstance(Photo photo) {
    Bundle args = new Bundle();
    args.putSerializable(ARG_PHOTO, photo);
    DetailsBottomSheetDialog dialog = new DetailsBottomSheetDialog();
    dialog.setArguments(args);
    return dialog;
  }

  public Photo getPhoto() {
    // requireArguments throws when no arguments were set, i.e. when the dialog was not created
    // through newInstance.
    return (Photo) requireArguments().getSerializable(ARG_PHOTO);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    DialogBottomSheetDetailsBinding binding =
        DialogBottomSheetDetailsBinding.inflate(inflater, container, false);
    binding.setContext(this);
    return binding.getRoot();
  }
}
