/*
 * Launches the app under Robolectric and checks which first screen appears for each stored config:
 * onboarding on a fresh install, setup once onboarding is finished or skipped, and unlock once a
 * password is saved. A later launch in the page test shows that finishing onboarding is remembered
 * across launches.
 */
package dev.calsator.photok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import dev.calsator.photok.databinding.FragmentOnboardingBinding;
import dev.calsator.photok.ui.setup.SetupFragment;
import dev.calsator.photok.ui.start.onboarding.OnBoardingFragment;
import dev.calsator.photok.ui.unlock.UnlockFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void freshInstallShowsOnboarding() {
    FragmentActivity activity = AppDriver.launch();

    assertTrue(AppDriver.screen(activity) instanceof OnBoardingFragment);
    // The whole visible text list is compared in order, so adding, removing or reordering any text
    // on the first page breaks this test.
    assertEquals(java.util.Arrays.asList("Your photos, locked away",
        "Import photos into a safe that only your password opens.", "Skip", "Next"),
        AppDriver.texts(activity.getWindow().getDecorView()));
  }

  @Test
  public void buttonStepsThroughThePagesThenOpensSetupAndRestartSkipsOnboarding() {
    FragmentActivity activity = AppDriver.launch();
    FragmentOnboardingBinding binding = androidx.databinding.DataBindingUtil.getBinding(
        AppDriver.screen(activity).requireView());

    // Three onboarding pages: clicks on pages 0 and 1 advance the pager, and the click on page 2
    // leaves onboarding for setup.
    for (int page = 0; page < 3; page++) {
      assertEquals(page, binding.onBoardingViewPager.getCurrentItem());
      ImageView[] dots = {binding.onBoardingDotSelector1, binding.onBoardingDotSelector2,
          binding.onBoardingDotSelector3};
      for (int dot = 0; dot < 3; dot++) {
        // Only the dot at the current page index uses dot_selected. This is checked through the
        // resource id each drawable was created from.
        assertEquals(dot == page ? R.drawable.dot_selected : R.drawable.dot_unselected,
            Shadows.shadowOf(dots[dot].getDrawable()).getCreatedFromResId());
      }
      assertTrue(AppDriver.screen(activity) instanceof OnBoardingFragment);
      binding.onBoardingButton.performClick();
      AppDriver.idle();
    }
    assertTrue(AppDriver.screen(activity) instanceof SetupFragment);

    // A fresh launch after finishing onboarding goes straight to setup.
    assertTrue(AppDriver.screen(AppDriver.launch()) instanceof SetupFragment);
  }

  @Test
  public void finishTextOpensSetup() {
    FragmentActivity activity = AppDriver.launch();

    AppDriver.clickText(activity.getWindow().getDecorView(), "Skip");

    assertTrue(AppDriver.screen(activity) instanceof SetupFragment);
  }

  @Test
  public void savedPasswordLeadsToUnlock() {
    BaseApplication app = (BaseApplication) org.robolectric.RuntimeEnvironment.getApplication();
    // Both values are set before launching: first start off and a saved password, which together
    // lead to unlock.
    app.getConfig().setFirstStart(false);
    app.getConfig().setPassword("secret1");

    assertTrue(AppDriver.screen(AppDriver.launch()) instanceof UnlockFragment);
  }
}
