/*
 * Turns backup metadata into one JSON object and back. The object holds createdAt, backupVersion,
 * the password string and a photos array. Each photo entry holds the file name, import time, type
 * name, size and internal file name. The id is not written, so photos that are read back carry a
 * null id.
 */
package dev.calsator.photok.ui.backup;

import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.model.database.entity.PhotoType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The metadata file of a backup: when it was made, its photos, the salted hash that checks the
 * backup's password, and the format version.
 */
public class BackupMetaData {
  public static final String FILE_NAME = "meta.json";
  public static final int CURRENT_BACKUP_VERSION = 1;

  private final long createdAt;
  private final List<Photo> photos;
  private final String password;
  private final int backupVersion;

  public BackupMetaData(long createdAt, List<Photo> photos, String password, int backupVersion) {
    this.createdAt = createdAt;
    this.photos = photos;
    this.password = password;
    this.backupVersion = backupVersion;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public List<Photo> getPhotos() {
    return photos;
  }

  public String getPassword() {
    return password;
  }

  public int getBackupVersion() {
    return backupVersion;
  }

  public String toJson() throws JSONException {
    JSONArray array = new JSONArray();
    for (Photo photo : photos) {
      // Example entry:
      // {"fileName":"a.jpg","importedAt":1000,"type":"JPEG","size":100,"internalFileName":"x.crypt"}.
      array.put(new JSONObject()
          .put("fileName", photo.getFileName())
          .put("importedAt", photo.getImportedAt())
          .put("type", photo.getType().name())
          .put("size", photo.getSize())
          .put("internalFileName", photo.getInternalFileName()));
    }
    return new JSONObject()
        .put("createdAt", createdAt)
        .put("photos", array)
        .put("password", password)
        .put("backupVersion", backupVersion)
        .toString();
  }

  public static BackupMetaData fromJson(String json) throws JSONException {
    JSONObject object = new JSONObject(json);
    JSONArray array = object.getJSONArray("photos");
    List<Photo> photos = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      JSONObject photo = array.getJSONObject(i);
      // A missing key throws JSONException, but an unknown type name throws
      // IllegalArgumentException from valueOf. The null id lets Room assign a new id on insert.
      photos.add(new Photo(null, photo.getString("fileName"), photo.getLong("importedAt"),
          PhotoType.valueOf(photo.getString("type")), photo.getLong("size"),
          photo.getString("internalFileName")));
    }
    // backupVersion is read as stored and is not compared with CURRENT_BACKUP_VERSION here.
    return new BackupMetaData(object.getLong("createdAt"), photos, object.getString("password"),
        object.getInt("backupVersion"));
  }
}
