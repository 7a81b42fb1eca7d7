package dev.calsator.photok.ui.process;

import android.app.Application;
import android.os.Environment;

import androidx.annotation.NonNull;

import dev.calsator.photok.R;
import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.model.io.PhotoStorage;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes each photo decrypted, under its file name, into a folder of the public pictures. A name
 * that is taken there gets a number in front.
 */
public class ExportViewModel extends BaseProcessViewModel<Photo> {
  private final PhotoRepository photoRepository;
  private File folder;

  public ExportViewModel(@NonNull Application app, PhotoRepository photoRepository) {
    super(app);
    this.photoRepository = photoRepository;
  }

  @Override
  protected void preProcess() throws IOException {
    folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        getApplication().getString(R.string.export_folder));
    if (!folder.isDirectory() && !folder.mkdirs()) {
      throw new IOException("Could not create " + folder);
    }
  }

  @Override
  protected void processItem(Photo item) throws IOException {
    // The name is kept inside the folder, and a file already there is never overwritten.
    String name = new File(item.getFileName()).getName();
    File target = new File(folder, name);
    for (int copy = 1; target.exists(); copy++) {
      target = new File(folder, copy + "_" + name);
    }
    try (InputStream input = photoRepository.loadPhoto(getApplication(), item);
         OutputStream output = new FileOutputStream(target)) {
      PhotoStorage.copy(input, output);
    }
  }
}
