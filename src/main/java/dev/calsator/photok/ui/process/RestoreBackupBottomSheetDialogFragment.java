/*
 * Sheet that restores the photos listed in a backup's metadata from a zip at a content Uri.
 * newInstance puts the Uri, the metadata as JSON and the backup password into the arguments.
 * createViewModel injects the fragment and hands the Uri and password to RestoreBackupViewModel.
 * getElements parses the metadata back into the photo list that the base sheet processes.
 */
package dev.calsator.photok.ui.process;

import android.net.Uri;
import android.os.Bundle;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.ui.backup.BackupMetaData;
import dev.calsator.photok.ui.process.base.BaseProcessBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import org.json.JSONException;

import java.util.List;

public class RestoreBackupBottomSheetDialogFragment extends BaseProcessBottomSheetDialogFragment<Photo> {
  private static final String ARG_URI = "uri";
  private static final String ARG_META_DATA = "metaData";
  private static final String ARG_PASSWORD = "password";

  public static RestoreBackupBottomSheetDialogFragment newInstance(Uri uri, BackupMetaData metaData,
      String backupPassword) throws JSONException {
    Bundle args = new Bundle();
    args.putParcelable(ARG_URI, uri);
    args.putString(ARG_META_DATA, metaData.toJson());
    args.putString(ARG_PASSWORD, backupPassword);
    RestoreBackupBottomSheetDialogFragment fragment = new RestoreBackupBottomSheetDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected BaseProcessViewModel<Photo> createViewModel() {
    BaseApplication app = BaseApplication.of(requireContext());
    app.injectRestoreBackupBottomSheetDialogFragment(this);
    RestoreBackupViewModel restoreViewModel = app.getViewModel(this, RestoreBackupViewModel.class);
    // Runs on every onCreate, so the backup manager is keyed again with the same password whenever
    // the sheet is created.
    restoreViewModel.setBackup(requireArguments().getParcelable(ARG_URI),
        requireArguments().getString(ARG_PASSWORD));
    return restoreViewModel;
  }

  @Override
  protected List<Photo> getElements() {
    try {
      return BackupMetaData.fromJson(requireArguments().getString(ARG_META_DATA)).getPhotos();
    } catch (JSONException e) {
      // Unchecked, so the abstract signature needs no throws clause; it surfaces on the main
      // thread in onCreateView, before the process starts.
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  protected int getProcessingLabel() {
    return R.string.process_restore;
  }
}
