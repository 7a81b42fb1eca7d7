package dev.calsator.photok.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.R;
import dev.calsator.photok.databinding.ActivityMainBinding;
import dev.calsator.photok.settings.Config;

/**
 * The launcher activity: it hosts the navigation graph, which starts at the splash screen.
 */
public class MainActivity extends AppCompatActivity {
  Config config;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    BaseApplication app = BaseApplication.of(this);
    app.injectMainActivity(this);
    // A new process has lost the key: screens behind the lock are not restored, the app starts over.
    boolean keyLost = getLastNonConfigurationInstance() == null && config.getPassword() != null
        && !app.getEncryptionManager().isReady();
    super.onCreate(keyLost ? null : savedInstanceState);
    ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    binding.setContext(this);
  }

  /** Opens a destination of the graph in place of the fragment's own, which leaves the back stack. */
  public static void navigateReplacing(Fragment fragment, int destinationId) {
    NavHostFragment.findNavController(fragment).navigate(destinationId, null,
        new NavOptions.Builder().setPopUpTo(R.id.main_nav_graph, true).build());
  }
}
