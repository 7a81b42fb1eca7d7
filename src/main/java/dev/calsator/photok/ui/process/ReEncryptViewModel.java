/*
 * Writes each photo, read through the repository, into a temporary file ending in .new, using a
 * PhotoStorage built on a fresh EncryptionManager keyed with the new password. preProcess builds
 * that storage. processItem fills one temporary file per photo and records the photo in
 * reEncrypted. postProcess either deletes the temporaries or renames them over the live files,
 * then stores the password and re-keys the shared manager. setNewPassword must be called before
 * the run starts, since preProcess reads newPassword.
 */
package dev.calsator.photok.ui.process;

import android.app.Application;

import androidx.annotation.NonNull;

import dev.calsator.photok.model.database.entity.Photo;
import dev.calsator.photok.model.io.PhotoStorage;
import dev.calsator.photok.model.io.PhotoStorage_Factory;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;
import dev.calsator.photok.ui.process.base.BaseProcessViewModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Re-encrypts every photo under a new password. The new files are written beside the old ones
 * and replace them only when all succeeded; only then is the new password stored.
 */
public class ReEncryptViewModel extends BaseProcessViewModel<Photo> {
  private static final String TEMP_ENDING = ".new";

  private final PhotoRepository photoRepository;
  private final Config config;
  private final EncryptionManager encryptionManager;
  private final List<Photo> reEncrypted = new ArrayList<>();

  private String newPassword;
  private PhotoStorage newStorage;

  public ReEncryptViewModel(@NonNull Application app, PhotoRepository photoRepository,
      Config config, EncryptionManager encryptionManager) {
    super(app);
    this.photoRepository = photoRepository;
    this.config = config;
    this.encryptionManager = encryptionManager;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  @Override
  protected List<Photo> loadElements() {
    return photoRepository.getAll();
  }

  @Override
  protected void preProcess() {
    // A separate manager leaves the injected encryptionManager on the old password until
    // postProcess.
    EncryptionManager newManager = new EncryptionManager();
    newManager.initialize(newPassword);
    newStorage = PhotoStorage_Factory.newInstance(newManager);
  }

  @Override
  protected void processItem(Photo item) throws IOException {
    try (InputStream input = photoRepository.loadPhoto(getApplication(), item)) {
      // A negative result from writePhoto counts as a failed write: the exception makes the base
      // class count a failure and keeps the photo out of reEncrypted.
      if (newStorage.writePhoto(getApplication(), item.getInternalFileName() + TEMP_ENDING, input) < 0) {
        throw new IOException("Could not re-encrypt " + item.getInternalFileName());
      }
    }
    reEncrypted.add(item);
  }

  @Override
  protected void postProcess() throws IOException {
    // A failed or cancelled item is missing here; then the old password and files stay.
    if (reEncrypted.size() < getElementsToProcess()) {
      for (Photo photo : reEncrypted) {
        tempFile(photo).delete();
      }
      // Throwing here ends the run as FAILED, so config keeps the old password. Example: with 10
      // photos and one failure, 9 entries remain, 9 < 10, and all 9 temporaries are deleted.
      throw new IOException("Not every photo could be re-encrypted");
    }
    for (Photo photo : reEncrypted) {
      if (!tempFile(photo).renameTo(photoRepository.getEncryptedFile(getApplication(), photo))) {
        throw new IOException("Could not replace " + photo.getInternalFileName());
      }
    }
    // The password is stored only after every rename returned true. The injected manager is then
    // re-keyed so later reads use the key the renamed files were written with.
    config.setPassword(newPassword);
    encryptionManager.initialize(newPassword);
  }

  /**
   * Builds the path the same way processItem named it, so deletes and renames reach the written
   * file.
   */
  private File tempFile(Photo photo) {
    return newStorage.getFile(getApplication(), photo.getInternalFileName() + TEMP_ENDING);
  }
}
