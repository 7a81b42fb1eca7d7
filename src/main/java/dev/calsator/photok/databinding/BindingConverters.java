package dev.calsator.photok.databinding;

import dev.calsator.photok.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns model values into the texts the layouts show.
 */
public final class BindingConverters {
  public static final BindingConverters INSTANCE = new BindingConverters();

  private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

  private BindingConverters() {
  }

  /** A human size, such as "512 B" or "1.2 KB" (1 KB = 1024 B). */
  public String formatByteSizeConverter(long size) {
    if (size < 1024) {
      return size + " " + UNITS[0];
    }
    double value = size;
    int unit = 0;
    while (value >= 1024 && unit < UNITS.length - 1) {
      value /= 1024;
      unit++;
    }
    return String.format(Locale.getDefault(), "%.1f %s", value, UNITS[unit]);
  }

  public String millisToFormattedDateConverter(long millis) {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        .format(new Date(millis));
  }

  public String toStringConverter(int value) {
    return String.valueOf(value);
  }

  public String upperCaseConverter(String value) {
    return value == null ? null : value.toUpperCase(Locale.getDefault());
  }

  /** The string resource saying yes or no. */
  public int boolYesNoConverter(boolean value) {
    return value ? R.string.common_yes : R.string.common_no;
  }
}
