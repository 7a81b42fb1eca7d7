/*
 * Room database holding only the photo table at schema version 1, with PhotoType columns converted
 * by Converters; getPhotoDao returns its queries.
 */
package dev.calsator.photok.model.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import dev.calsator.photok.model.database.dao.PhotoDao;
import dev.calsator.photok.model.database.entity.Photo;

@Database(entities = {Photo.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class PhotoDatabase extends RoomDatabase {
  public static final String DATABASE_NAME = "photos.db";

  public abstract PhotoDao getPhotoDao();
}
