/*
 * Binds the setup view model to its layout, keeps the strength and match hints in step with every
 * property change, and reacts to the setup state. The view model is fetched in onAttach so it
 * already exists when onCreateView binds it. The property callback is added in onCreateView and
 * removed in onDestroyView, so it is only active while a binding exists. State changes toggle the
 * loading overlay, show a toast for either error, or replace this screen with the gallery once
 * setup is done.
 */
package dev.calsator.photok.ui.setup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.databinding.FragmentSetupBinding;
import dev.calsator.photok.ui.MainActivity;

public class SetupFragment extends Fragment {
  private SetupViewModel viewModel;
  private FragmentSetupBinding binding;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    BaseApplication.of(context).injectSetupFragment(this);
    viewModel = BaseApplication.of(context).getViewModel(this, SetupViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentSetupBinding.inflate(inflater, container, false);
    binding.setViewModel(viewModel);
    viewModel.addOnPropertyChangedCallback(passwordChanged);
    // The callback fires only on later changes, so the hints are drawn once here for the starting
    // empty fields.
    showPasswordHints();
    // Observing with the view's lifecycle stops updates when the view is destroyed, even if the
    // fragment itself lives on.
    viewModel.getSetupState().observe(getViewLifecycleOwner(), state -> {
      // The overlay is tied only to PROCESSING, so every other state, including both errors, hides
      // it again.
      binding.loadingOverlay.setVisibility(
          state == SetupViewModel.SetupState.PROCESSING ? View.VISIBLE : View.GONE);
      switch (state) {
        case SETUP:
          MainActivity.navigateReplacing(this, R.id.galleryFragment);
          break;
        case INVALID_PASSWORD:
          Toast.makeText(requireContext(), R.string.setup_password_invalid, Toast.LENGTH_LONG).show();
          break;
        case PASSWORDS_DO_NOT_MATCH:
          Toast.makeText(requireContext(), R.string.setup_passwords_do_not_match, Toast.LENGTH_LONG).show();
          break;
        // INITIAL and PROCESSING need nothing beyond the overlay handling above.
        default:
          break;
      }
    });
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Matches the registration in onCreateView; the view model can outlive this view and would
    // otherwise keep calling into a stale binding.
    viewModel.removeOnPropertyChangedCallback(passwordChanged);
    super.onDestroyView();
  }

  private final Observable.OnPropertyChangedCallback passwordChanged =
      new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
          // A change to either the password or its confirmation recomputes both hints.
          showPasswordHints();
        }
      };

  private void showPasswordHints() {
    int strength = viewModel.getPasswordStrength();
    // A strength of 0 means the password is not valid, which hides the whole strength row.
    binding.setupPasswordStrengthLayout.setVisibility(strength == 0 ? View.GONE : View.VISIBLE);
    if (strength != 0) {
      // The strength is a string resource id, so this setText overload resolves it to the weak,
      // medium or strong label.
      binding.setupPasswordStrengthValue.setText(strength);
    }
    // The warning shows only when a non-empty confirmation differs from the password.
    binding.setupPasswordMatchWarningTextView.setVisibility(
        viewModel.getPasswordsMatch() ? View.GONE : View.VISIBLE);
  }
}
