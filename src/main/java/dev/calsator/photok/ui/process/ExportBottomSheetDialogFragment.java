package dev.calsator.photok.ui.process;

import android.os.Bundle;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.ui.process.base.BaseProcessBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import java.util.ArrayList;
import java.util.List;

public class ExportBottomSheetDialogFragment extends BaseProcessBottomSheetDialogFragment<Photo> {
  private static final String ARG_PHOTOS = "photos";

  public static ExportBottomSheetDialogFragment newInstance(List<Photo> photos) {
    Bundle args = new Bundle();
    args.putSerializable(ARG_PHOTOS, new ArrayList<>(photos));
    ExportBottomSheetDialogFragment fragment = new ExportBottomSheetDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected BaseProcessViewModel<Photo> createViewModel() {
    BaseApplication app = BaseApplication.of(requireContext());
    app.injectExportBottomSheetDialogFragment(this);
    return app.getViewModel(this, ExportViewModel.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected List<Photo> getElements() {
    return (List<Photo>) requireArguments().getSerializable(ARG_PHOTOS);
  }

  @Override
  protected int getProcessingLabel() {
    return R.string.process_export;
  }
}
