package dev.calsator.photok.ui.settings.hideapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.databinding.DialogToggleAppVisibilityBinding;

public class ToggleAppVisibilityDialog extends DialogFragment {
  private ToggleAppVisibilityViewModel viewModel;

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
    viewModel.toggleAppVisibility();
  }
}
