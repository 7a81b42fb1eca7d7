/*
 * Bridges the photo repository to the viewer: one LiveData of all photos, created in the
 * constructor and shared by every observer, a bindable current photo that the activity sets as
 * pages change, and a loader that decodes a photo's bitmap under a fixed size limit.
 */
package dev.calsator.photok.ui.viewphoto;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import dev.calsator.photok.BR;
import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.ui.components.ObservableViewModel;

import java.io.IOException;
import java.util.List;

public class ViewPhotoViewModel extends ObservableViewModel {
  /**
   * Size limit passed to loadBitmap for every decoded photo.
   */
  private static final int MAX_PHOTO_SIZE = 2048;

  private final PhotoRepository photoRepository;
  private final LiveData<List<Photo>> photos;

  private Photo currentPhoto;

  public ViewPhotoViewModel(@NonNull Application app, PhotoRepository photoRepository) {
    super(app);
    this.photoRepository = photoRepository;
    // Created once here, so an activity recreated after a configuration change observes the same
    // LiveData instead of starting a new query.
    photos = photoRepository.observeAll();
  }

  /** The stored photos, newest first, as the gallery shows them. */
  public LiveData<List<Photo>> getPhotos() {
    return photos;
  }

  @Bindable
  public Photo getCurrentPhoto() {
    return currentPhoto;
  }

  public void setCurrentPhoto(Photo currentPhoto) {
    this.currentPhoto = currentPhoto;
    // Notifies bound views so anything showing the current photo re-reads it.
    notifyPropertyChanged(BR.currentPhoto);
  }

  /** Decrypts a photo for showing; call it off the main thread. */
  public Bitmap loadPhoto(Photo photo) throws IOException {
    return photoRepository.loadBitmap(getApplication(), photo, MAX_PHOTO_SIZE);
  }
}
