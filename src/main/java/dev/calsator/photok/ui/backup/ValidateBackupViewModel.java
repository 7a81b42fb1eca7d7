/*
 * Reads a zip through the content resolver on a worker thread and looks for the backup metadata
 * entry in it. loadZip sets LOADING at once. The worker then fills in the file name, the metadata
 * and the compatibility flag, reports each one to the bindings, and last posts VALID or INVALID.
 */
package dev.calsator.photok.ui.backup;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dev.calsator.photok.BR;
import dev.calsator.photok.model.io.PhotoStorage;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.ui.components.ObservableViewModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads the metadata of a picked zip and tells whether it is a backup this version can restore.
 */
public class ValidateBackupViewModel extends ObservableViewModel {
  public enum ValidationState { LOADING, VALID, INVALID }

  private final MutableLiveData<ValidationState> validationState = new MutableLiveData<>();

  private String zipFileName;
  private BackupMetaData metaData;
  private boolean backupCompatible;

  public ValidateBackupViewModel(@NonNull Application app) {
    super(app);
  }

  @Bindable
  public String getZipFileName() {
    return zipFileName;
  }

  @Bindable
  public BackupMetaData getMetaData() {
    return metaData;
  }

  @Bindable
  public boolean getBackupCompatible() {
    return backupCompatible;
  }

  public LiveData<ValidationState> getValidationState() {
    return validationState;
  }

  public void loadZip(Uri uri) {
    // setValue works on the calling thread, so loadZip must be called from the main thread; the
    // worker below uses postValue instead.
    validationState.setValue(ValidationState.LOADING);
    runInBackground(() -> {
      zipFileName = PhotoRepository.getFileName(getApplication(), uri);
      notifyPropertyChanged(BR.zipFileName);
      metaData = readMetaData(uri);
      notifyPropertyChanged(BR.metaData);
      // A zip is VALID whenever its metadata can be read, even if the version is older.
      // Compatibility is a separate flag, true only when the version equals
      // CURRENT_BACKUP_VERSION.
      backupCompatible = metaData != null
          && metaData.getBackupVersion() == BackupMetaData.CURRENT_BACKUP_VERSION;
      notifyPropertyChanged(BR.backupCompatible);
      validationState.postValue(metaData == null ? ValidationState.INVALID : ValidationState.VALID);
    });
  }

  /**
   * Returns the parsed metadata from the first entry named BackupMetaData.FILE_NAME. It returns
   * null when no such entry exists or when any step throws, such as an unreadable Uri or JSON that
   * cannot be parsed.
   */
  private BackupMetaData readMetaData(Uri uri) {
    try (InputStream input = getApplication().getContentResolver().openInputStream(uri);
         ZipInputStream zip = new ZipInputStream(input)) {
      ZipEntry entry;
      while ((entry = zip.getNextEntry()) != null) {
        if (BackupMetaData.FILE_NAME.equals(entry.getName())) {
          ByteArrayOutputStream json = new ByteArrayOutputStream();
          PhotoStorage.copy(zip, json);
          return BackupMetaData.fromJson(new String(json.toByteArray(), StandardCharsets.UTF_8));
        }
      }
    } catch (Exception e) {
      // Not a readable backup.
    }
    return null;
  }
}
