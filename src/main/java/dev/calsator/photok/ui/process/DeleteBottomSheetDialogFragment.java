/*
 * Bottom sheet that deletes the photos it was given. withPhotos from
 * PhotosBottomSheetDialogFragment stores them, and this class supplies the injected
 * DeleteViewModel and the label shown while processing.
 */
package dev.calsator.photok.ui.process;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import java.util.List;

public class DeleteBottomSheetDialogFragment extends PhotosBottomSheetDialogFragment {
  public static DeleteBottomSheetDialogFragment newInstance(List<Photo> photos) {
    return withPhotos(new DeleteBottomSheetDialogFragment(), photos);
  }

  @Override
  protected BaseProcessViewModel<Photo> createViewModel() {
    BaseApplication app = BaseApplication.of(requireContext());
    app.injectDeleteBottomSheetDialogFragment(this);
    return app.getViewModel(this, DeleteViewModel.class);
  }

  @Override
  protected int getProcessingLabel() {
    return R.string.process_delete;
  }
}
