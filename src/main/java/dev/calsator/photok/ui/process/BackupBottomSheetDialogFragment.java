/*
 * Bottom sheet that runs a backup of the photos into the zip at a given Uri. It injects itself,
 * fetches BackupViewModel and gives it that Uri before handing it to the base class.
 */
package dev.calsator.photok.ui.process;

import android.net.Uri;
import android.os.Bundle;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.ui.process.base.BaseProcessBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import java.util.List;

public class BackupBottomSheetDialogFragment extends BaseProcessBottomSheetDialogFragment<Photo> {
  private static final String ARG_URI = "uri";

  public static BackupBottomSheetDialogFragment newInstance(Uri uri) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_URI, uri);
    BackupBottomSheetDialogFragment fragment = new BackupBottomSheetDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected BaseProcessViewModel<Photo> createViewModel() {
    BaseApplication app = BaseApplication.of(requireContext());
    app.injectBackupBottomSheetDialogFragment(this);
    BackupViewModel backupViewModel = app.getViewModel(this, BackupViewModel.class);
    // preProcess opens this Uri, so it is set on the view model as soon as the view model is
    // fetched.
    backupViewModel.setOutputUri(requireArguments().getParcelable(ARG_URI));
    return backupViewModel;
  }

  @Override
  protected List<Photo> getElements() {
    // Returns null; BackupViewModel supplies its own items through loadElements, which reads all
    // photos from the repository.
    return null;
  }

  @Override
  protected int getProcessingLabel() {
    return R.string.process_backup;
  }
}
