/*
 * Preference screen that wires each key from R.xml.preferences to an action. The actions are
 * dialogs for the password, visibility and news; navigation to about and licenses; document
 * pickers leading to the backup sheet or backup validation; and a confirmed reset. onAttach
 * injects the fragment and fetches the SettingsViewModel before onCreatePreferences, which uses it
 * for the reset and for observing its completion.
 */
package dev.calsator.photok.ui.settings;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.settings.Config;
import dev.calsator.photok.ui.MainActivity;
import dev.calsator.photok.ui.backup.ValidateBackupDialogFragment;
import dev.calsator.photok.ui.news.NewsDialog;
import dev.calsator.photok.ui.process.BackupBottomSheetDialogFragment;
import dev.calsator.photok.ui.settings.changepassword.ChangePasswordDialog;
import dev.calsator.photok.ui.settings.hideapp.ToggleAppVisibilityDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The settings screen: each entry opens its dialog, sheet or screen.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
  Config config;

  private SettingsViewModel viewModel;

  /**
   * Launchers are registered as field initialisers because registerForActivityResult must be
   * called before the fragment is created. A null Uri means the picker was cancelled.
   */
  private final ActivityResultLauncher<String> backupPicker = registerForActivityResult(
      new ActivityResultContracts.CreateDocument(), uri -> {
        if (uri != null) {
          BackupBottomSheetDialogFragment.newInstance(uri).show(getChildFragmentManager(), "backup");
        }
      });

  private final ActivityResultLauncher<String[]> restorePicker = registerForActivityResult(
      new ActivityResultContracts.OpenDocument(), this::onRestoreFileChosen);

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    BaseApplication.of(context).injectSettingsFragment(this);
    viewModel = BaseApplication.of(context).getViewModel(this, SettingsViewModel.class);
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(R.xml.preferences, rootKey);
    onClick("changePassword", () ->
        new ChangePasswordDialog().show(getChildFragmentManager(), "changePassword"));
    onClick("hideApp", () ->
        new ToggleAppVisibilityDialog().show(getChildFragmentManager(), "hideApp"));
    // The suggested name embeds the current time in the fixed yyyy-MM-dd_HH-mm pattern;
    // Locale.ROOT keeps the digits and format independent of the device language.
    onClick("backup", () -> backupPicker.launch(getString(R.string.backup_file_name,
        new SimpleDateFormat("yyyy-MM-dd_HH-mm", Locale.ROOT).format(new Date()))));
    // Restricts the picker to zip documents, the format the restore reads.
    onClick("restore", () -> restorePicker.launch(new String[] {"application/zip"}));
    onClick("news", () -> new NewsDialog().show(getChildFragmentManager(), "news"));
    onClick("about", () -> NavHostFragment.findNavController(this).navigate(R.id.aboutFragment));
    onClick("licenses", () ->
        NavHostFragment.findNavController(this).navigate(R.id.ossLicensesFragment));
    // Reset runs only from the positive button; cancel just closes the dialog.
    onClick("reset", () -> new AlertDialog.Builder(requireContext())
        .setTitle(R.string.settings_reset)
        .setMessage(R.string.settings_reset_confirm)
        .setPositiveButton(R.string.settings_reset, (dialog, which) -> viewModel.resetComponents())
        .setNegativeButton(android.R.string.cancel, null)
        .show());
    // Observed with the fragment as owner because preferences are created before the view exists.
    // The initial false is ignored, and true replaces the current destination with setup.
    viewModel.getResetDone().observe(this, done -> {
      if (done) {
        MainActivity.navigateReplacing(this, R.id.setupFragment);
      }
    });
  }

  private void onRestoreFileChosen(Uri uri) {
    if (uri != null) {
      ValidateBackupDialogFragment.newInstance(uri).show(getChildFragmentManager(), "validateBackup");
    }
  }

  /**
   * Every key passed must exist in the preference XML: findPreference returns null for an unknown
   * key, and the listener call would then fail. Returning true marks the click as handled.
   */
  private void onClick(String key, Runnable action) {
    Preference preference = findPreference(key);
    preference.setOnPreferenceClickListener(p -> {
      action.run();
      return true;
    });
  }
}
