package dev.calsator.photok;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as its host would: starts it from the launcher intent, lets the main looper and
 * the workers run, and reads what the screen shows.
 */
public final class AppDriver {
  private AppDriver() {
  }

  /** Sends the manifest's launcher intent, as the launcher does, and shows the resulting screen. */
  public static FragmentActivity launch() {
    BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(intent, 0);
    if (entries.isEmpty()) {
      throw new IllegalStateException("No launcher entry is enabled");
    }
    ActivityInfo info = entries.get(0).activityInfo;
    String target = info.targetActivity != null ? info.targetActivity : info.name;
    try {
      Class<? extends Activity> type = Class.forName(target).asSubclass(Activity.class);
      FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type,
          intent.setClassName(app, target)).setup().get();
      idle();
      return activity;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper until the condition holds, while workers go on; fails after 10 s. */
  public static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        fail("Timed out waiting");
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** The fragment the navigation host shows. */
  public static Fragment screen(FragmentActivity activity) {
    Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** The texts of the text views under root that show on the screen, in layout order. */
  public static List<String> texts(View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0
        && view.getGlobalVisibleRect(new Rect())) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** Clicks the first view under root that shows the text, or the parent that takes its clicks. */
  public static void clickText(View root, String text) {
    View view = findText(root, text);
    if (view == null) {
      fail("No view shows " + text);
    }
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performClick();
    idle();
  }

  public static View findText(View root, String text) {
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
      return root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = findText(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  public static BaseApplication app() {
    return (BaseApplication) RuntimeEnvironment.getApplication();
  }

  /** Types text into the text field with the given id under root. */
  public static void type(View root, int id, String text) {
    ((TextView) root.findViewById(id)).setText(text);
    idle();
  }

  /** Starts the app with a password already set up and unlocks it; returns on the gallery. */
  public static FragmentActivity unlocked(String password) {
    app().getConfig().setFirstStart(false);
    if (app().getConfig().getPassword() == null) {
      app().getConfig().setPassword(password);
    }
    FragmentActivity activity = launch();
    View screen = screen(activity).requireView();
    type(screen, R.id.unlockPasswordEditText, password);
    clickText(screen, "Unlock");
    waitFor(() -> screen(activity) instanceof dev.calsator.photok.ui.gallery.GalleryFragment);
    return activity;
  }

  /** A repository over the app's database and files, keyed only by the password. */
  public static dev.calsator.photok.model.repositories.PhotoRepository repository(String password) {
    dev.calsator.photok.security.EncryptionManager manager =
        new dev.calsator.photok.security.EncryptionManager();
    manager.initialize(password);
    dev.calsator.photok.model.database.PhotoDatabase database = androidx.room.Room.databaseBuilder(
        app(), dev.calsator.photok.model.database.PhotoDatabase.class,
        dev.calsator.photok.model.database.PhotoDatabase.DATABASE_NAME).allowMainThreadQueries().build();
    return new dev.calsator.photok.model.repositories.PhotoRepository(database.getPhotoDao(),
        new dev.calsator.photok.model.io.PhotoStorage(manager));
  }

  /** Writes a small real image (format "jpg" or "png") into the cache and returns its bytes. */
  public static byte[] image(String name, String format) throws java.io.IOException {
    java.awt.image.BufferedImage image =
        new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB);
    image.setRGB(1, 1, 0xFF0000);
    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    javax.imageio.ImageIO.write(image, format, bytes);
    java.nio.file.Files.write(new java.io.File(app().getCacheDir(), name).toPath(), bytes.toByteArray());
    return bytes.toByteArray();
  }

  public static android.net.Uri cacheUri(String name) {
    return android.net.Uri.fromFile(new java.io.File(app().getCacheDir(), name));
  }

  /** Answers the activity's last started picker with the given URIs. */
  public static void pick(Activity activity, android.net.Uri... uris) {
    org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
    Intent request = shadow.getNextStartedActivityForResult().intent;
    Intent result = new Intent();
    if (uris.length == 1) {
      result.setData(uris[0]);
    } else {
      android.content.ClipData clip = android.content.ClipData.newRawUri(null, uris[0]);
      for (int i = 1; i < uris.length; i++) {
        clip.addItem(new android.content.ClipData.Item(uris[i]));
      }
      result.setClipData(clip);
    }
    shadow.receiveResult(request, Activity.RESULT_OK, result);
    idle();
  }

  /** The root view of the dialog fragment shown under the tag, once its process or load ends. */
  public static View dialog(androidx.fragment.app.FragmentManager manager, String tag) {
    androidx.fragment.app.DialogFragment dialog =
        (androidx.fragment.app.DialogFragment) manager.findFragmentByTag(tag);
    return dialog.requireView();
  }

  /** Waits until the process sheet under the tag shows its close button, and returns its view. */
  public static View finishedSheet(androidx.fragment.app.FragmentManager manager, String tag) {
    waitFor(() -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).getView() != null
        && manager.findFragmentByTag(tag).requireView().findViewById(R.id.processCloseButton)
            .getVisibility() == View.VISIBLE);
    return dialog(manager, tag);
  }

  /** Opens settings, from the gallery if it shows, and clicks the entry with the key. */
  public static Fragment settingsEntry(FragmentActivity activity, String key) {
    if (screen(activity) instanceof dev.calsator.photok.ui.gallery.GalleryFragment) {
      clickText(screen(activity).requireView(), "Settings");
    }
    androidx.preference.PreferenceFragmentCompat settings =
        (androidx.preference.PreferenceFragmentCompat) screen(activity);
    settings.findPreference(key).performClick();
    idle();
    return settings;
  }
}
