/*
 * Bottom sheet that imports the images the gallery's picker returned. newInstance stores their
 * Uris in the arguments, getElements reads them back as the items to process, and ImportViewModel
 * handles each one.
 */
package dev.calsator.photok.ui.process;

import android.net.Uri;
import android.os.Bundle;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.ui.process.base.BaseProcessBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import java.util.ArrayList;
import java.util.List;

public class ImportBottomSheetDialogFragment extends BaseProcessBottomSheetDialogFragment<Uri> {
  private static final String ARG_URIS = "uris";

  public static ImportBottomSheetDialogFragment newInstance(List<Uri> uris) {
    Bundle args = new Bundle();
    // The list is copied into an ArrayList because a Bundle stores a list of parcelables only as
    // an ArrayList, whatever list type the picker returned.
    args.putParcelableArrayList(ARG_URIS, new ArrayList<>(uris));
    ImportBottomSheetDialogFragment fragment = new ImportBottomSheetDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected BaseProcessViewModel<Uri> createViewModel() {
    BaseApplication app = BaseApplication.of(requireContext());
    app.injectImportBottomSheetDialogFragment(this);
    return app.getViewModel(this, ImportViewModel.class);
  }

  @Override
  protected List<Uri> getElements() {
    return requireArguments().getParcelableArrayList(ARG_URIS);
  }

  @Override
  protected int getProcessingLabel() {
    return R.string.process_importing;
  }
}
