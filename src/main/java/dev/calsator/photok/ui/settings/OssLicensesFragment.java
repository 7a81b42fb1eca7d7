/*
 * Screen holding the license list from its layout; the toolbar's navigation icon returns to the
 * previous destination.
 */
package dev.calsator.photok.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import dev.calsator.photok.databinding.FragmentOssLicensesBinding;

/**
 * The licenses of the libraries the app ships.
 */
public class OssLicensesFragment extends Fragment {
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentOssLicensesBinding binding = FragmentOssLicensesBinding.inflate(inflater, container, false);
    // navigateUp leaves this destination whether it was reached from the about screen or from
    // settings.
    binding.ossToolbar.setNavigationOnClickListener(v ->
        NavHostFragment.findNavController(this).navigateUp());
    return binding.getRoot();
  }
}
