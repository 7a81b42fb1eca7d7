/*
 * Bottom sheet that exports the photos it was given. withPhotos stores them, and this class
 * supplies the injected ExportViewModel and the label shown while processing.
 */
package dev.calsator.photok.ui.process;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import java.util.List;

public class ExportBottomSheetDialogFragment extends PhotosBottomSheetDialogFragment {
  public static ExportBottomSheetDialogFragment newInstance(List<Photo> photos) {
    return withPhotos(new ExportBottomSheetDialogFragment(), photos);
  }

  @Override
  protected BaseProcessViewModel<Photo> createViewModel() {
    BaseApplication app = BaseApplication.of(requireContext());
    app.injectExportBottomSheetDialogFragment(this);
    return app.getViewModel(this, ExportViewModel.class);
  }

  @Override
  protected int getProcessingLabel() {
    return R.string.process_export;
  }
}
