/*
 * Backs up photos in three steps run by the base process. preProcess opens a zip on the output
 * Uri. processItem copies each photo's encrypted file into an entry named after its internal file
 * name. postProcess then appends the metadata entry and closes the zip. setOutputUri must be
 * called before preProcess runs.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;

import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.model.io.PhotoStorage;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.settings.Config;
import dev.calsator.photok.ui.backup.BackupMetaData;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes one zip: each photo's encrypted file as it is stored, then the metadata file.
 */
public class BackupViewModel extends BaseProcessViewModel<Photo> {
  private final PhotoRepository photoRepository;
  private final Config config;
  /**
   * A photo is added only after its entry is fully written and closed, so a photo whose copy threw
   * is left out of the metadata.
   */
  private final List<Photo> backedUp = new ArrayList<>();

  private Uri outputUri;
  private ZipOutputStream zip;

  public BackupViewModel(@NonNull Application app, PhotoRepository photoRepository, Config config) {
    super(app);
    this.photoRepository = photoRepository;
    this.config = config;
  }

  public void setOutputUri(Uri outputUri) {
    this.outputUri = outputUri;
  }

  @Override
  protected List<Photo> loadElements() {
    return photoRepository.getAll();
  }

  @Override
  protected void preProcess() throws IOException {
    OutputStream output = getApplication().getContentResolver().openOutputStream(outputUri);
    if (output == null) {
      // A null stream from the content resolver becomes an IOException, so it fails the same way
      // as other storage errors.
      throw new IOException("Could not open " + outputUri);
    }
    zip = new ZipOutputStream(output);
  }

  @Override
  protected void processItem(Photo item) throws IOException {
    zip.putNextEntry(new ZipEntry(item.getInternalFileName()));
    try (InputStream input = new FileInputStream(photoRepository.getEncryptedFile(getApplication(), item))) {
      PhotoStorage.copy(input, zip);
    }
    zip.closeEntry();
    backedUp.add(item);
  }

  @Override
  protected void postProcess() throws Exception {
    // The metadata carries the password from Config, and UnlockBackupViewModel later checks the
    // typed password against it.
    BackupMetaData metaData = new BackupMetaData(System.currentTimeMillis(), backedUp,
        config.getPassword(), BackupMetaData.CURRENT_BACKUP_VERSION);
    zip.putNextEntry(new ZipEntry(BackupMetaData.FILE_NAME));
    zip.write(metaData.toJson().getBytes(StandardCharsets.UTF_8));
    zip.closeEntry();
    zip.close();
  }
}
