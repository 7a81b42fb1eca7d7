package dev.calsator.photok.ui.settings.hideapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.calsator.photok.BaseApplication;
import dev.calsator.photok.ui.MainActivity;

/**
 * While the launcher entry is hidden, dialling the secret launch code opens the app instead of
 * calling the number.
 */
public class LaunchCodeReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    String number = getResultData() != null ? getResultData()
        : intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
    if (ToggleAppVisibilityViewModel.isAppVisible(context)
        || !BaseApplication.of(context).getConfig().getSecretLaunchCode().equals(number)) {
      return;
    }
    setResultData(null);
    context.startActivity(new Intent(context, MainActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
