/*
 * A dialog that checks a typed password against a backup's metadata before restoring. newInstance
 * puts the backup URI and the metadata, as JSON, into the arguments so both survive when the
 * fragment is recreated. onAttach injects the fragment and gets its view model, and onCreateView
 * binds the view model and this fragment. onUnlock parses the metadata again and then either shows
 * the warning or hands over to the restore sheet.
 */
package dev.calsator.photok.ui.backup;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.databinding.DialogBackupUnlockBinding;
import dev.calsator.photok.ui.process.RestoreBackupBottomSheetDialogFragment;

import org.json.JSONException;

/**
 * Asks for the password a backup was made with; the right one starts the restore.
 */
public class UnlockBackupDialogFragment extends DialogFragment {
  private static final String ARG_URI = "uri";
  private static final String ARG_META_DATA = "metaData";

  private UnlockBackupViewModel viewModel;
  private DialogBackupUnlockBinding binding;

  public static UnlockBackupDialogFragment newInstance(Uri uri, BackupMetaData metaData) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_URI, uri);
    try {
      // If the metadata cannot be turned into JSON it cannot be passed on, so the caller gets an
      // IllegalArgumentException.
      args.putString(ARG_META_DATA, metaData.toJson());
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    UnlockBackupDialogFragment fragment = new UnlockBackupDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    BaseApplication.of(context).injectUnlockBackupDialogFragment(this);
    viewModel = BaseApplication.of(context).getViewModel(this, UnlockBackupViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DialogBackupUnlockBinding.inflate(inflater, container, false);
    binding.setViewModel(viewModel);
    binding.setContext(this);
    return binding.getRoot();
  }

  public void onUnlock() {
    try {
      // Parsed from the arguments on every attempt. They came from toJson, so a JSONException here
      // is rethrown as IllegalStateException.
      BackupMetaData metaData = BackupMetaData.fromJson(requireArguments().getString(ARG_META_DATA));
      if (!viewModel.checkPassword(metaData)) {
        // A wrong password only shows the warning and leaves the dialog open for another try.
        binding.unlockBackupWrongPasswordWarning.setVisibility(View.VISIBLE);
        return;
      }
      // Shown through the parent's fragment manager, not this dialog's child manager, so
      // dismissing this dialog right after does not remove the sheet. The typed password is passed
      // along to the restore.
      RestoreBackupBottomSheetDialogFragment.newInstance(requireArguments().getParcelable(ARG_URI),
          metaData, viewModel.getPassword()).show(getParentFragmentManager(), "restoreBackup");
      dismiss();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
