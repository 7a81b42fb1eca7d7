/*
 * Shows an empty placeholder view and, once that view exists, replaces itself with onboarding,
 * setup or unlock, as chosen by the view model.
 */
package dev.calsator.photok.ui.start;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.ui.MainActivity;

/**
 * The start destination: it routes on to onboarding, setup or unlock at once.
 */
public class SplashScreenFragment extends Fragment {
  private SplashScreenViewModel viewModel;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    BaseApplication.of(context).injectSplashScreenFragment(this);
    // Fetched in onAttach so the choice can be made as soon as the view is created.
    viewModel = BaseApplication.of(context).getViewModel(this, SplashScreenViewModel.class);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // A bare View is enough because nothing is shown before navigating away.
    return new View(inflater.getContext());
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    // Navigation waits for onViewCreated, when the fragment has a view and is attached to the
    // navigation host.
    switch (viewModel.getStartDestination()) {
      case ONBOARDING:
        MainActivity.navigateReplacing(this, R.id.onBoardingFragment);
        break;
      case SETUP:
        MainActivity.navigateReplacing(this, R.id.setupFragment);
        break;
      // UNLOCK falls into this default branch.
      default:
        MainActivity.navigateReplacing(this, R.id.unlockFragment);
    }
  }
}
