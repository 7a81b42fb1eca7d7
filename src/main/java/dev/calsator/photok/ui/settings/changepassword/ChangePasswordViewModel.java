/*
 * Two-step password change. checkOld compares the typed old password with config. checkNew,
 * allowed only after that succeeded, compares the new password with its confirmation and then
 * validates it. The three text fields are two-way bound, and the dialog reacts to each ChangeState
 * set on the main thread.
 */
package dev.calsator.photok.ui.settings.changepassword;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dev.calsator.photok.BR;
import dev.calsator.photok.security.EncryptionManager;
import dev.calsator.photok.settings.Config;
import dev.calsator.photok.ui.components.ObservableViewModel;

import java.util.Objects;

/**
 * Checks the old password, then the new one and its confirmation.
 */
public class ChangePasswordViewModel extends ObservableViewModel {
  public enum ChangeState { INITIAL, OLD_WRONG, OLD_RIGHT, NEW_INVALID, NEW_NOT_EQUAL, NEW_ACCEPTED }

  private final Config config;
  private final MutableLiveData<ChangeState> changeState = new MutableLiveData<>(ChangeState.INITIAL);

  private String oldPassword = "";
  private String newPassword = "";
  private String newPasswordConfirm = "";
  private boolean oldChecked;

  public ChangePasswordViewModel(@NonNull Application app, Config config) {
    super(app);
    this.config = config;
  }

  @Bindable
  public String getOldPassword() {
    return oldPassword;
  }

  public void setOldPassword(String oldPassword) {
    // Skipping equal values avoids a change notification that two-way binding would feed back into
    // the field.
    if (!Objects.equals(this.oldPassword, oldPassword)) {
      this.oldPassword = oldPassword;
      notifyPropertyChanged(BR.oldPassword);
    }
  }

  @Bindable
  public String getNewPassword() {
    return newPassword;
  }

  public void setNewPassword(String newPassword) {
    if (!Objects.equals(this.newPassword, newPassword)) {
      this.newPassword = newPassword;
      notifyPropertyChanged(BR.newPassword);
    }
  }

  @Bindable
  public String getNewPasswordConfirm() {
    return newPasswordConfirm;
  }

  public void setNewPasswordConfirm(String newPasswordConfirm) {
    if (!Objects.equals(this.newPasswordConfirm, newPasswordConfirm)) {
      this.newPasswordConfirm = newPasswordConfirm;
      notifyPropertyChanged(BR.newPasswordConfirm);
    }
  }

  public LiveData<ChangeState> getChangeState() {
    return changeState;
  }

  public void checkOld() {
    // A later wrong check resets oldChecked, which blocks checkNew again.
    oldChecked = config.checkPassword(oldPassword);
    changeState.setValue(oldChecked ? ChangeState.OLD_RIGHT : ChangeState.OLD_WRONG);
  }

  /** Accepts the new password only after the old one was checked. */
  public void checkNew() {
    // Without a successful old check, the call does nothing and the state stays as it is.
    if (!oldChecked) {
      return;
    }
    // Equality is checked before validity: "abc" against "abd" gives NEW_NOT_EQUAL whatever the
    // password rules say.
    if (!newPassword.equals(newPasswordConfirm)) {
      changeState.setValue(ChangeState.NEW_NOT_EQUAL);
    } else if (!EncryptionManager.validatePassword(newPassword)) {
      changeState.setValue(ChangeState.NEW_INVALID);
    } else {
      changeState.setValue(ChangeState.NEW_ACCEPTED);
    }
  }
}
