/*
 * Room entity of the photo table. Only the id can change: it is null until the row is inserted and
 * is then set from the id the insert returned.
 */
package dev.calsator.photok.model.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One stored photo: its original file name, type and size, when it was imported, and the name of
 * its encrypted file in the app's storage.
 */
@Entity(tableName = "photo")
public class Photo implements Serializable {
  /**
   * With autoGenerate and a null id, Room picks the next key on insert.
   */
  @PrimaryKey(autoGenerate = true)
  private Long id;

  @NonNull
  private final String fileName;

  private final long importedAt;

  @NonNull
  private final PhotoType type;

  /**
   * The plain byte count reported by PhotoStorage.writePhoto, not the length of the encrypted
   * file.
   */
  private final long size;

  @NonNull
  private final String internalFileName;

  /**
   * Room builds the rows it reads through this constructor, because its parameters match the
   * fields.
   */
  public Photo(Long id, @NonNull String fileName, long importedAt, @NonNull PhotoType type,
      long size, @NonNull String internalFileName) {
    this.id = id;
    this.fileName = fileName;
    this.importedAt = importedAt;
    this.type = type;
    this.size = size;
    this.internalFileName = internalFileName;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @NonNull
  public String getFileName() {
    return fileName;
  }

  public long getImportedAt() {
    return importedAt;
  }

  @NonNull
  public PhotoType getType() {
    return type;
  }

  public long getSize() {
    return size;
  }

  @NonNull
  public String getInternalFileName() {
    return internalFileName;
  }
}
