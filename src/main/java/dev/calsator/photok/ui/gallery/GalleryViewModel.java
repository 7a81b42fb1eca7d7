/*
 * Gives the gallery its photo list and its thumbnails. The list is one LiveData taken from the
 * repository once, in the constructor, so every observer shares it. Each thumbnail goes through
 * the repository's bitmap loader with the same fixed size.
 */
package dev.calsator.photok.ui.gallery;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.settings.Config;

import java.io.IOException;
import java.util.List;

public class GalleryViewModel extends AndroidViewModel {
  /**
   * Passed as the size argument to loadBitmap for every grid tile.
   */
  private static final int THUMBNAIL_SIZE = 256;

  private final PhotoRepository photoRepository;
  private final Config config;
  private final LiveData<List<Photo>> photos;

  public GalleryViewModel(@NonNull Application app, PhotoRepository photoRepository, Config config) {
    super(app);
    this.photoRepository = photoRepository;
    this.config = config;
    photos = photoRepository.observeAll();
  }

  /** The stored photos, newest first. */
  public LiveData<List<Photo>> getPhotos() {
    return photos;
  }

  /** Decrypts and scales a photo for the grid; call it off the main thread. */
  public Bitmap loadThumbnail(Photo photo) throws IOException {
    return photoRepository.loadBitmap(getApplication(), photo, THUMBNAIL_SIZE);
  }
}
