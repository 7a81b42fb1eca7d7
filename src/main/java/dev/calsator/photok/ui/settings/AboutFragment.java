/*
 * Screen showing the app's version with a link to the licenses screen. The layout binding gets
 * this fragment as its context, and the toolbar's navigation icon goes back up.
 */
package dev.calsator.photok.ui.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import dev.calsator.photok.R;
import dev.calsator.photok.databinding.FragmentAboutBinding;

/**
 * The app's name and version, and the way to the licenses.
 */
public class AboutFragment extends Fragment {
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentAboutBinding binding = FragmentAboutBinding.inflate(inflater, container, false);
    binding.setContext(this);
    binding.aboutToolbar.setNavigationOnClickListener(v ->
        NavHostFragment.findNavController(this).navigateUp());
    return binding.getRoot();
  }

  public String getVersion() {
    // Formats the manifest version name into about_version; an empty name is used when the package
    // lookup fails.
    return getString(R.string.about_version, versionName(this));
  }

  public void openLicenses() {
    NavHostFragment.findNavController(this).navigate(R.id.ossLicensesFragment);
  }

  /** The version name from the manifest. */
  public static String versionName(Fragment fragment) {
    try {
      return fragment.requireContext().getPackageManager()
          .getPackageInfo(fragment.requireContext().getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // Returns an empty string instead of passing the checked exception on.
      return "";
    }
  }
}
