package dev.calsator.photok.ui.components;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A view model that bindings can observe. Changes reported from a worker thread reach the
 * observers on the main thread.
 */
public abstract class ObservableViewModel extends AndroidViewModel implements Observable {
  private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

  private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  protected ObservableViewModel(@NonNull Application app) {
    super(app);
  }

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    callbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    callbacks.remove(callback);
  }

  protected void notifyPropertyChanged(int fieldId) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      callbacks.notifyCallbacks(this, fieldId, null);
    } else {
      mainHandler.post(() -> callbacks.notifyCallbacks(this, fieldId, null));
    }
  }

  /** Runs work that must stay off the main thread, such as storage, database and key work. */
  public static void runInBackground(Runnable work) {
    WORKERS.execute(work);
  }
}
