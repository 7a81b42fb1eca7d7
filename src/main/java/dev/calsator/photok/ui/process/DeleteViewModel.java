package dev.calsator.photok.ui.process;

import android.app.Application;

import androidx.annotation.NonNull;

import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import java.io.IOException;

/**
 * Removes each photo's row and its encrypted file.
 */
public class DeleteViewModel extends BaseProcessViewModel<Photo> {
  private final PhotoRepository photoRepository;

  public DeleteViewModel(@NonNull Application app, PhotoRepository photoRepository) {
    super(app);
    this.photoRepository = photoRepository;
  }

  @Override
  protected void processItem(Photo item) throws IOException {
    // A false return becomes an IOException, so the base process sees the item as failed instead
    // of passing it over quietly.
    if (!photoRepository.deletePhoto(getApplication(), item)) {
      throw new IOException("Could not delete " + item.getInternalFileName());
    }
  }
}
