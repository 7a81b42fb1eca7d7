/*
 * Holds the password typed to unlock a backup and checks it against the password kept in that
 * backup's metadata. Bindings read and write the password through the getter and setter.
 */
package dev.calsator.photok.ui.backup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import dev.calsator.photok.BR;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.ui.components.ObservableViewModel;

import java.util.Objects;

public class UnlockBackupViewModel extends ObservableViewModel {
  private String password = "";

  public UnlockBackupViewModel(@NonNull Application app) {
    super(app);
  }

  @Bindable
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    // Equal values are skipped, so the binding is not told of a change that the view itself just
    // wrote back.
    if (!Objects.equals(this.password, password)) {
      this.password = password;
      notifyPropertyChanged(BR.password);
    }
  }

  /** Whether the entered password is the one the backup was made with. */
  public boolean checkPassword(BackupMetaData metaData) {
    return EncryptionManager.checkPassword(password, metaData.getPassword());
  }
}
