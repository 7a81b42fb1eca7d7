/*
 * Sheet that runs ReEncryptViewModel with the new password it receives through its arguments.
 * newInstance stores the password in the bundle. createViewModel injects the fragment, obtains the
 * view model and hands it that password. The base sheet then starts the run with the null list
 * from getElements, so the photos are loaded on the worker thread.
 */
package dev.calsator.photok.ui.process;

import android.os.Bundle;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.ui.process.base.BaseProcessBottomSheetDialogFragment;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import java.util.List;

/**
 * Re-encrypts every photo under a new password. It can't be aborted: the password changes only
 * once all photos are done.
 */
public class ReEncryptBottomSheetDialogFragment extends BaseProcessBottomSheetDialogFragment<Photo> {
  private static final String ARG_PASSWORD = "password";

  public static ReEncryptBottomSheetDialogFragment newInstance(String newPassword) {
    Bundle args = new Bundle();
    args.putString(ARG_PASSWORD, newPassword);
    ReEncryptBottomSheetDialogFragment fragment = new ReEncryptBottomSheetDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected BaseProcessViewModel<Photo> createViewModel() {
    BaseApplication app = BaseApplication.of(requireContext());
    app.injectReEncryptBottomSheetDialogFragment(this);
    ReEncryptViewModel reEncryptViewModel = app.getViewModel(this, ReEncryptViewModel.class);
    reEncryptViewModel.setNewPassword(requireArguments().getString(ARG_PASSWORD));
    return reEncryptViewModel;
  }

  @Override
  protected List<Photo> getElements() {
    // Null makes the base view model call loadElements, which here reads every photo from the
    // repository.
    return null;
  }

  @Override
  protected int getProcessingLabel() {
    return R.string.process_re_encrypt;
  }

  @Override
  public boolean getCanAbort() {
    return false;
  }
}
