/*
 * Binds the unlock screen to its view model and reacts to the unlock state: the overlay shows
 * during CHECKING, the wrong-password warning shows on FAILED, and UNLOCKED replaces this screen
 * with the gallery.
 */
package dev.calsator.photok.ui.unlock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.databinding.FragmentUnlockBinding;
import dev.calsator.photok.ui.MainActivity;

public class UnlockFragment extends Fragment {
  private UnlockViewModel viewModel;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    BaseApplication.of(context).injectUnlockFragment(this);
    viewModel = BaseApplication.of(context).getViewModel(this, UnlockViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Kept local because only the observer below needs the binding, and it captures it.
    FragmentUnlockBinding binding = FragmentUnlockBinding.inflate(inflater, container, false);
    binding.setViewModel(viewModel);
    binding.setContext(this);
    // Tied to the view's lifecycle so updates stop when the view is destroyed.
    viewModel.getUnlockState().observe(getViewLifecycleOwner(), state -> {
      binding.loadingOverlay.setVisibility(
          state == UnlockViewModel.UnlockState.CHECKING ? View.VISIBLE : View.GONE);
      // Because each attempt first moves to CHECKING, an earlier warning is hidden while the new
      // password is checked.
      binding.unlockWrongPasswordWarningTextView.setVisibility(
          state == UnlockViewModel.UnlockState.FAILED ? View.VISIBLE : View.GONE);
      if (state == UnlockViewModel.UnlockState.UNLOCKED) {
        MainActivity.navigateReplacing(this, R.id.galleryFragment);
      }
    });
    return binding.getRoot();
  }
}
