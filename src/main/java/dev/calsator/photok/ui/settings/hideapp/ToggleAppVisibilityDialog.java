/*
 * Dialog bound to ToggleAppVisibilityViewModel that flips the app's launcher visibility. Its
 * toggle first checks whether the outgoing-call permission is needed. If it is, the toggle asks
 * for the permission and leaves the result callback to do the flip.
 */
package dev.calsator.photok.ui.settings.hideapp;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.databinding.DialogToggleAppVisibilityBinding;

public class ToggleAppVisibilityDialog extends DialogFragment {
  private ToggleAppVisibilityViewModel viewModel;

  // The launch code arrives with the outgoing call broadcast, which needs this permission: without
  // it the hidden app could not be opened again, so it hides only once the permission is granted.
  private final ActivityResultLauncher<String> callPermission = registerForActivityResult(
      new ActivityResultContracts.RequestPermission(), granted -> {
        // A denial leaves visibility unchanged.
        if (granted) {
          viewModel.toggleAppVisibility();
        }
      });

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    BaseApplication.of(context).injectToggleAppVisibilityDialog(this);
    viewModel = BaseApplication.of(context).getViewModel(this, ToggleAppVisibilityViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    DialogToggleAppVisibilityBinding binding =
        DialogToggleAppVisibilityBinding.inflate(inflater, container, false);
    binding.setViewModel(viewModel);
    binding.setContext(this);
    return binding.getRoot();
  }

  public void toggleAppVisibility() {
    // The permission is needed only when going from visible to hidden; showing the app again, or
    // hiding it with the permission already held, toggles at once.
    if (ToggleAppVisibilityViewModel.isAppVisible(requireContext())
        && requireContext().checkSelfPermission(Manifest.permission.PROCESS_OUTGOING_CALLS)
            != PackageManager.PERMISSION_GRANTED) {
      // Returns here; the toggle happens later in the callback, and only if the permission is
      // granted.
      callPermission.launch(Manifest.permission.PROCESS_OUTGOING_CALLS);
      return;
    }
    viewModel.toggleAppVisibility();
  }
}
