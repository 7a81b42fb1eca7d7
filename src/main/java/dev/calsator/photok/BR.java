/*
 * Constant ids, one per bindable name, that bindings pass to setVariable and
 * notifyPropertyChanged; the app's mapper keys its id-to-name table on these exact values, so a
 * value changed here must match there.
 */
package dev.calsator.photok;

/**
 * Ids of the bindable properties and variables that the layouts' bindings observe.
 */
public class BR {
  /**
   * Id 0 stands for all properties at once rather than for one named property.
   */
  public static final int _all = 0;

  public static final int backupCompatible = 2;

  public static final int buttonText = 3;

  public static final int confirmPassword = 5;

  public static final int context = 6;

  public static final int current = 7;

  public static final int currentPhoto = 8;

  public static final int currentState = 9;

  public static final int elementsToProcess = 10;

  public static final int hintVisibility = 11;

  public static final int metaData = 13;

  public static final int newPassword = 14;

  public static final int newPasswordConfirm = 15;

  public static final int oldPassword = 16;

  public static final int password = 18;

  public static final int progressPercent = 21;

  public static final int title = 24;

  public static final int viewModel = 26;

  public static final int zipFileName = 27;
}
