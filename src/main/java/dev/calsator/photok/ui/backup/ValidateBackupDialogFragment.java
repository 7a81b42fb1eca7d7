/*
 * Dialog that shows the result of checking a picked zip. It hands the zip's Uri to
 * ValidateBackupViewModel, then switches between a progress indicator, the backup details and an
 * invalid warning as the view model's validation state changes. The restore action passes the same
 * Uri and the metadata that was read on to UnlockBackupDialogFragment, then closes this dialog.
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
import dev.calsator.photok.databinding.DialogValidateBackupBinding;

/**
 * Shows what a picked zip holds and whether it can be restored.
 */
public class ValidateBackupDialogFragment extends DialogFragment {
  private static final String ARG_URI = "uri";

  private ValidateBackupViewModel viewModel;

  public static ValidateBackupDialogFragment newInstance(Uri uri) {
    Bundle args = new Bundle();
    // The Uri is kept in the arguments, so it is still there when the fragment is recreated.
    args.putParcelable(ARG_URI, uri);
    ValidateBackupDialogFragment fragment = new ValidateBackupDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    BaseApplication.of(context).injectValidateBackupDialogFragment(this);
    viewModel = BaseApplication.of(context).getViewModel(this, ValidateBackupViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    DialogValidateBackupBinding binding = DialogValidateBackupBinding.inflate(inflater, container, false);
    binding.setViewModel(viewModel);
    binding.setContext(this);
    // Once a state is set, exactly one of the three views is visible; before any state, all three
    // stay gone.
    viewModel.getValidationState().observe(getViewLifecycleOwner(), state -> {
      binding.restoreProgressIndicator.setVisibility(
          state == ValidateBackupViewModel.ValidationState.LOADING ? View.VISIBLE : View.GONE);
      binding.restoreDetails.setVisibility(
          state == ValidateBackupViewModel.ValidationState.VALID ? View.VISIBLE : View.GONE);
      binding.restoreInvalidWarning.setVisibility(
          state == ValidateBackupViewModel.ValidationState.INVALID ? View.VISIBLE : View.GONE);
    });
    // A load starts only when no state was ever set, so a view model that already holds LOADING,
    // VALID or INVALID does not read the zip again when the view is rebuilt.
    if (viewModel.getValidationState().getValue() == null) {
      viewModel.loadZip(requireArguments().getParcelable(ARG_URI));
    }
    return binding.getRoot();
  }

  /** Asks for the backup's password, then restores. */
  public void onRestoreAndUnlock() {
    UnlockBackupDialogFragment.newInstance(requireArguments().getParcelable(ARG_URI),
        viewModel.getMetaData()).show(getParentFragmentManager(), "unlockBackup");
    dismiss();
  }
}
