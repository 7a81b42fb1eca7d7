package dev.calsator.photok.ui.process;

import android.os.Bundle;

import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.ui.process.base.BaseProcessBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A process sheet over photos chosen in the gallery or the viewer, handed on as its arguments.
 */
abstract class PhotosBottomSheetDialogFragment extends BaseProcessBottomSheetDialogFragment<Photo> {
  private static final String ARG_PHOTOS = "photos";

  static <F extends PhotosBottomSheetDialogFragment> F withPhotos(F fragment, List<Photo> photos) {
    Bundle args = new Bundle();
    args.putSerializable(ARG_PHOTOS, new ArrayList<>(photos));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected List<Photo> getElements() {
    return (List<Photo>) requireArguments().getSerializable(ARG_PHOTOS);
  }
}
