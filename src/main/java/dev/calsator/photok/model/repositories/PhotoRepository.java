package dev.calsator.photok.model.repositories;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.lifecycle.LiveData;

import dev.calsator.photok.model.database.dao.PhotoDao;
import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.model.database.entity.PhotoType;
import dev.calsator.photok.model.io.PhotoStorage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;

/**
 * The stored photos: their rows in the database and their encrypted files, kept together.
 */
public class PhotoRepository {
  private static final String FILE_ENDING = ".crypt";

  private final PhotoDao photoDao;
  private final PhotoStorage photoStorage;

  public PhotoRepository(PhotoDao photoDao, PhotoStorage photoStorage) {
    this.photoDao = photoDao;
    this.photoStorage = photoStorage;
  }

  public LiveData<List<Photo>> observeAll() {
    return photoDao.observeAll();
  }

  public List<Photo> getAll() {
    return photoDao.getAll();
  }

  public Photo get(long id) {
    return photoDao.get(id);
  }

  /** Imports the image behind a picked URI; false when it could not be read or is no image. */
  public boolean safeImportPhoto(Context context, Uri uri) {
    ContentResolver resolver = context.getContentResolver();
    String fileName = getFileName(context, uri);
    PhotoType type = PhotoType.fromMimeType(resolver.getType(uri), fileName);
    if (type == PhotoType.UNDEFINED) {
      return false;
    }
    try (InputStream input = resolver.openInputStream(uri)) {
      return input != null
          && safeCreatePhoto(context, fileName, type, System.currentTimeMillis(), input) != null;
    } catch (IOException | RuntimeException e) {
      return false;
    }
  }

  /**
   * Encrypts the plain content into a new file and records it. Returns the new photo, or null
   * when writing failed.
   */
  public Photo safeCreatePhoto(Context context, String fileName, PhotoType type, long importedAt,
      InputStream plain) {
    String internalFileName = UUID.randomUUID() + FILE_ENDING;
    long size = photoStorage.writePhoto(context, internalFileName, plain);
    if (size < 0) {
      return null;
    }
    Photo photo = new Photo(null, fileName, importedAt, type, size, internalFileName);
    photo.setId(photoDao.insert(photo));
    return photo;
  }

  public InputStream loadPhoto(Context context, Photo photo) throws IOException {
    return photoStorage.readPhoto(context, photo.getInternalFileName());
  }

  /** Decodes the photo, scaled down by powers of two until neither side exceeds maxSize. */
  public Bitmap loadBitmap(Context context, Photo photo, int maxSize) throws IOException {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    try (InputStream input = loadPhoto(context, photo)) {
      BitmapFactory.decodeStream(input, null, options);
    }
    options.inSampleSize = 1;
    while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSize) {
      options.inSampleSize *= 2;
    }
    options.inJustDecodeBounds = false;
    try (InputStream input = loadPhoto(context, photo)) {
      return BitmapFactory.decodeStream(input, null, options);
    }
  }

  public File getEncryptedFile(Context context, Photo photo) {
    return photoStorage.getFile(context, photo.getInternalFileName());
  }

  /** Removes the row and the encrypted file. */
  public boolean deletePhoto(Context context, Photo photo) {
    photoDao.delete(photo);
    return photoStorage.deletePhoto(context, photo.getInternalFileName());
  }

  public void deleteAll(Context context) {
    for (Photo photo : photoDao.getAll()) {
      photoStorage.deletePhoto(context, photo.getInternalFileName());
    }
    photoDao.deleteAll();
  }

  /** The display name of a content URI, or the last path segment of any other. */
  public static String getFileName(Context context, Uri uri) {
    if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
      try (Cursor cursor = context.getContentResolver().query(uri,
          new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
        if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
          return cursor.getString(0);
        }
      } catch (RuntimeException ignored) {
        // Fall back to the path below.
      }
    }
    String name = uri.getLastPathSegment();
    return name == null ? uri.toString() : name;
  }
}
