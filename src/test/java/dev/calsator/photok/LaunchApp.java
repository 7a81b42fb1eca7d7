package dev.calsator.photok;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the app from its launcher intent in Robolectric and
 * prints the texts of the screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
  @Test
  public void launch() {
    FragmentActivity activity = AppDriver.launch();
    System.out.println("Screen: " + AppDriver.screen(activity).getClass().getSimpleName());
    for (String text : AppDriver.texts(activity.getWindow().getDecorView())) {
      System.out.println("  " + text);
    }
  }
}
