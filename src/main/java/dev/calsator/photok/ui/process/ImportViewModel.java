/*
 * Imports each picked image Uri into storage through the repository, one item per processItem
 * call.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;

import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import java.io.IOException;

/**
 * Encrypts each picked image into the safe.
 */
public class ImportViewModel extends BaseProcessViewModel<Uri> {
  private final PhotoRepository photoRepository;

  public ImportViewModel(@NonNull Application app, PhotoRepository photoRepository) {
    super(app);
    this.photoRepository = photoRepository;
  }

  @Override
  protected void processItem(Uri item) throws IOException {
    // A false return from safeImportPhoto becomes an IOException naming the Uri, so the base
    // process sees that item as failed.
    if (!photoRepository.safeImportPhoto(getApplication(), item)) {
      throw new IOException("Could not import " + item);
    }
  }
}
