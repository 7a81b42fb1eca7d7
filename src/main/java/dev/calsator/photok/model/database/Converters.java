/*
 * Room stores a PhotoType column as the constant's name, so JPEG is stored as "JPEG".
 */
package dev.calsator.photok.model.database;

import androidx.room.TypeConverter;

import dev.calsator.photok.model.database.entity.PhotoType;

/**
 * Stores a PhotoType by its name.
 */
public class Converters {
  @TypeConverter
  public static String fromPhotoType(PhotoType type) {
    return type == null ? null : type.name();
  }

  @TypeConverter
  public static PhotoType toPhotoType(String name) {
    // A null name reads back as UNDEFINED, but a name that matches no constant makes valueOf throw
    // IllegalArgumentException.
    return name == null ? PhotoType.UNDEFINED : PhotoType.valueOf(name);
  }
}
