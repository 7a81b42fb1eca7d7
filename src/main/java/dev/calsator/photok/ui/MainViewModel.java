/*
 * An AndroidViewModel that keeps only the application and adds no state of its own.
 */
package dev.calsator.photok.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class MainViewModel extends AndroidViewModel {
  public MainViewModel(@NonNull Application app) {
    super(app);
  }
}
