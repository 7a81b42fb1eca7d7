/*
 * Robolectric tests for the news dialog and the about screen, both opened from settings entries.
 * The news test checks the version and its items. It also checks that the changelog link starts an
 * ACTION_VIEW intent carrying the URL string resource, and that Close removes the dialog. The
 * about test moves to the licenses list and back through the toolbar.
 */
package dev.calsator.photok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import dev.calsator.photok.ui.settings.AboutFragment;
import dev.calsator.photok.ui.settings.OssLicensesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {
  @Test
  public void newsShowsTheVersionAndItsItemsAndLinksToTheChangelog() {
    FragmentActivity activity = AppDriver.unlocked("secret1");
    Fragment settings = AppDriver.settingsEntry(activity, "news");
    View dialog = AppDriver.dialog(settings.getChildFragmentManager(), "news");
    assertTrue(AppDriver.texts(dialog).containsAll(Arrays.asList("Version 1.0.0",
        "Back up the safe into one zip and restore it.", "Hide the app from the launcher.")));

    AppDriver.clickText(dialog, "Open the full changelog");
    // Robolectric records the intent instead of opening anything, and this call takes it.
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(AppDriver.app().getString(R.string.news_changelog_url), view.getDataString());

    AppDriver.clickText(dialog, "Close");
    // Close must remove the tagged fragment, not merely hide it.
    assertNull(settings.getChildFragmentManager().findFragmentByTag("news"));
  }

  @Test
  public void aboutShowsNameAndVersionAndLeadsToTheLicenses() {
    FragmentActivity activity = AppDriver.unlocked("secret1");
    AppDriver.settingsEntry(activity, "about");
    assertTrue(AppDriver.screen(activity) instanceof AboutFragment);
    View about = AppDriver.screen(activity).requireView();
    assertTrue(AppDriver.texts(about).containsAll(Arrays.asList("Photo Safe", "Version 1.0.0")));

    AppDriver.clickText(about, "Open source licenses");
    assertTrue(AppDriver.screen(activity) instanceof OssLicensesFragment);
    View licenses = AppDriver.screen(activity).requireView();
    RecyclerView list = licenses.findViewById(R.id.ossRecycler);
    // The assertion pins exactly ten license rows, so it must change whenever the list does.
    assertEquals(10, list.getAdapter().getItemCount());
    List<String> texts = AppDriver.texts(list);
    assertTrue(texts.get(0).endsWith("Apache License 2.0"));

    ((Toolbar) licenses.findViewById(R.id.ossToolbar)).getChildAt(1).performClick();
    AppDriver.idle();
    assertTrue(AppDriver.screen(activity) instanceof AboutFragment);
  }
}
