package dev.calsator.photok.model.database.entity;

import java.util.Locale;

/**
 * The image formats the safe stores, with their mime types and file endings.
 */
public enum PhotoType {
  UNDEFINED("", ""),
  JPEG("image/jpeg", "jpg jpeg"),
  PNG("image/png", "png"),
  GIF("image/gif", "gif"),
  WEBP("image/webp", "webp");

  private final String mimeType;
  private final String endings;

  PhotoType(String mimeType, String endings) {
    this.mimeType = mimeType;
    this.endings = endings;
  }

  public String getMimeType() {
    return mimeType;
  }

  /** The type of a mime type, or else of the file name's ending; UNDEFINED if neither fits. */
  public static PhotoType fromMimeType(String mimeType, String fileName) {
    String ending = fileName == null || !fileName.contains(".") ? ""
        : fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    for (PhotoType type : values()) {
      if (type != UNDEFINED && (type.mimeType.equals(mimeType)
          || (!ending.isEmpty() && (" " + type.endings + " ").contains(" " + ending + " ")))) {
        return type;
      }
    }
    return UNDEFINED;
  }
}
