/*
 * Copies the backup from its content Uri into a temporary zip in the cache directory. It then
 * reads each listed photo by its internal file name from that zip, decrypts it through
 * backupEncryptionManager and passes the plain stream to safeCreatePhoto. setBackup must come
 * before the run. preProcess opens the zip, processItem uses it for each photo, and postProcess
 * closes it and deletes the copy.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;

import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.model.io.PhotoStorage;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Adds each photo of a backup to the safe: decrypted with the backup's password and encrypted
 * again under the current one.
 */
public class RestoreBackupViewModel extends BaseProcessViewModel<Photo> {
  private final PhotoRepository photoRepository;
  private final EncryptionManager encryptionManager;
  private final EncryptionManager backupEncryptionManager = new EncryptionManager();

  private Uri backupUri;
  private File backupCopy;
  private ZipFile zipFile;

  public RestoreBackupViewModel(@NonNull Application app, PhotoRepository photoRepository,
      EncryptionManager encryptionManager) {
    super(app);
    this.photoRepository = photoRepository;
    this.encryptionManager = encryptionManager;
  }

  public void setBackup(Uri backupUri, String backupPassword) {
    this.backupUri = backupUri;
    backupEncryptionManager.initialize(backupPassword);
  }

  @Override
  protected void preProcess() throws IOException {
    // Refuses to start while the injected manager is not ready; the exception ends the run as
    // FAILED before any item is processed.
    if (!encryptionManager.isReady()) {
      throw new IOException("The safe is locked");
    }
    // A zip is read by entry name, which needs a file rather than a stream.
    backupCopy = File.createTempFile("restore", ".zip", getApplication().getCacheDir());
    try (InputStream input = getApplication().getContentResolver().openInputStream(backupUri);
         OutputStream output = new FileOutputStream(backupCopy)) {
      PhotoStorage.copy(input, output);
    }
    zipFile = new ZipFile(backupCopy);
  }

  @Override
  protected void processItem(Photo item) throws IOException {
    ZipEntry entry = zipFile.getEntry(item.getInternalFileName());
    // A photo named in the metadata but absent from the zip counts as one failure, and the other
    // photos go on.
    if (entry == null) {
      throw new IOException("Missing in backup: " + item.getInternalFileName());
    }
    try (InputStream input = backupEncryptionManager.createCipherInputStream(zipFile.getInputStream(entry))) {
      // A null result from safeCreatePhoto counts as a failed item in the same way.
      if (photoRepository.safeCreatePhoto(getApplication(), item.getFileName(), item.getType(),
          item.getImportedAt(), input) == null) {
        throw new IOException("Could not restore " + item.getFileName());
      }
    }
  }

  @Override
  protected void postProcess() throws IOException {
    // The base class calls this after the loop even when the run was cancelled, so the copy is
    // removed then too.
    zipFile.close();
    backupCopy.delete();
  }
}
