package dev.calsator.photok.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import dev.calsator.photok.security.EncryptionManager;

/**
 * The app's settings, kept in its default shared preferences. The password is only ever stored
 * as a salted hash.
 */
public class Config {
  private static final String FIRST_START = "system.firstStart";
  private static final String PASSWORD = "security.password";
  private static final String LAUNCH_CODE = "security.dialLaunchCode";
  private static final String DEFAULT_LAUNCH_CODE = "1337";

  private final SharedPreferences preferences;

  public Config(Context context) {
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public boolean isFirstStart() {
    return preferences.getBoolean(FIRST_START, true);
  }

  public void setFirstStart(boolean firstStart) {
    preferences.edit().putBoolean(FIRST_START, firstStart).apply();
  }

  /** The salted hash of the password, or null while none is set. */
  public String getPassword() {
    return preferences.getString(PASSWORD, null);
  }

  /** Stores a salted hash of the given password. */
  public void setPassword(String password) {
    preferences.edit().putString(PASSWORD, EncryptionManager.hashPassword(password)).commit();
  }

  public boolean checkPassword(String password) {
    return EncryptionManager.checkPassword(password, getPassword());
  }

  public String getSecretLaunchCode() {
    return preferences.getString(LAUNCH_CODE, DEFAULT_LAUNCH_CODE);
  }

  /** Clears the password and every setting; onboarding stays done. */
  public void reset() {
    preferences.edit().clear().putBoolean(FIRST_START, false).commit();
  }
}
