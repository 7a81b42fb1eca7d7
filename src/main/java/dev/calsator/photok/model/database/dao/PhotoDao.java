/*
 * Room queries on the photo table: add a row, remove one or all rows, and look rows up by id or in
 * bulk.
 */
package dev.calsator.photok.model.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import dev.calsator.photok.model.database.entity.Photo;

import java.util.List;

@Dao
public interface PhotoDao {
  /**
   * Returns the id Room assigned to the new row, which PhotoRepository then sets on the photo.
   */
  @Insert
  long insert(Photo photo);

  @Delete
  void delete(Photo photo);

  @Query("DELETE FROM photo")
  void deleteAll();

  /**
   * Returns null when no row has this id.
   */
  @Query("SELECT * FROM photo WHERE id = :id")
  Photo get(long id);

  /** Newest first. */
  @Query("SELECT * FROM photo ORDER BY importedAt DESC, id DESC")
  List<Photo> getAll();

  /** Newest first, updated whenever the table changes. */
  @Query("SELECT * FROM photo ORDER BY importedAt DESC, id DESC")
  LiveData<List<Photo>> observeAll();
}
