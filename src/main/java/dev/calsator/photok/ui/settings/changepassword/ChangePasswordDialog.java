/*
 * Dialog whose view mirrors ChangePasswordViewModel's ChangeState. Before the old password is
 * confirmed, only the old field and its check button are active; afterwards the old field locks
 * and the new-password section appears. An invalid new password gives a toast, and an accepted one
 * opens the re-encrypt sheet with that password and closes this dialog.
 */
package dev.calsator.photok.ui.settings.changepassword;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.databinding.DialogChangePasswordBinding;
import dev.calsator.photok.ui.process.ReEncryptBottomSheetDialogFragment;

/**
 * Changes the password: the old one first, then the new one twice; the photos are then
 * re-encrypted under it.
 */
public class ChangePasswordDialog extends DialogFragment {
  private ChangePasswordViewModel viewModel;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    BaseApplication.of(context).injectChangePasswordDialog(this);
    viewModel = BaseApplication.of(context).getViewModel(this, ChangePasswordViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    DialogChangePasswordBinding binding = DialogChangePasswordBinding.inflate(inflater, container, false);
    binding.setViewModel(viewModel);
    binding.setContext(this);
    viewModel.getChangeState().observe(getViewLifecycleOwner(), state -> {
      // The old password counts as right for OLD_RIGHT and every NEW_ state, since checkNew sets
      // those only after checkOld succeeded.
      boolean oldRight = state != ChangePasswordViewModel.ChangeState.INITIAL
          && state != ChangePasswordViewModel.ChangeState.OLD_WRONG;
      // INITIAL hides the icon, and OLD_WRONG shows it with the failed image.
      binding.changePasswordOldStatusIcon.setVisibility(
          state == ChangePasswordViewModel.ChangeState.INITIAL ? View.GONE : View.VISIBLE);
      binding.changePasswordOldStatusIcon.setImageResource(
          oldRight ? R.drawable.status_finished : R.drawable.status_failed);
      binding.changePasswordOldPasswordWrongLabel.setVisibility(
          state == ChangePasswordViewModel.ChangeState.OLD_WRONG ? View.VISIBLE : View.GONE);
      binding.changePasswordCheckOldButton.setVisibility(oldRight ? View.GONE : View.VISIBLE);
      binding.changePasswordOldPasswordEditText.setEnabled(!oldRight);
      binding.changePasswordNewPasswordLayout.setVisibility(oldRight ? View.VISIBLE : View.GONE);
      binding.changePasswordNewPasswordNotEqualLabel.setVisibility(
          state == ChangePasswordViewModel.ChangeState.NEW_NOT_EQUAL ? View.VISIBLE : View.GONE);
      if (state == ChangePasswordViewModel.ChangeState.NEW_INVALID) {
        // setValue notifies even when the state stays NEW_INVALID, so each repeated check with the
        // same input shows the toast again.
        Toast.makeText(requireContext(), R.string.setup_password_invalid, Toast.LENGTH_LONG).show();
      } else if (state == ChangePasswordViewModel.ChangeState.NEW_ACCEPTED) {
        // Shown on the parent manager because this dialog dismisses right after, and a sheet on
        // its own child manager would go with it.
        ReEncryptBottomSheetDialogFragment.newInstance(viewModel.getNewPassword())
            .show(getParentFragmentManager(), "reEncrypt");
        dismiss();
      }
    });
    return binding.getRoot();
  }
}
