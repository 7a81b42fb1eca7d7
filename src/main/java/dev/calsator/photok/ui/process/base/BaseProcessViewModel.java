package dev.calsator.photok.ui.process.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dev.calsator.photok.BR;
import dev.calsator.photok.ui.components.ObservableViewModel;

import java.util.List;

/**
 * Runs a process over a list of items off the main thread and publishes its progress. An item
 * that fails is counted and the rest go on; cancel stops after the current item.
 */
public abstract class BaseProcessViewModel<T> extends ObservableViewModel {
  public enum ProcessState { PROCESSING, FINISHED, ABORTED, FAILED }

  private final MutableLiveData<ProcessState> processState = new MutableLiveData<>();

  private volatile int progressPercent;
  private volatile int current;
  private volatile int elementsToProcess;
  private volatile int failuresOccurred;
  private volatile boolean cancelled;

  protected BaseProcessViewModel(@NonNull Application app) {
    super(app);
  }

  @Bindable
  public int getProgressPercent() {
    return progressPercent;
  }

  @Bindable
  public int getCurrent() {
    return current;
  }

  @Bindable
  public int getElementsToProcess() {
    return elementsToProcess;
  }

  public int getFailuresOccurred() {
    return failuresOccurred;
  }

  public LiveData<ProcessState> getProcessState() {
    return processState;
  }

  /** Starts the process; with null elements, loadElements supplies them on the worker. */
  public void runProcessForElements(@Nullable List<T> elements) {
    processState.setValue(ProcessState.PROCESSING);
    runInBackground(() -> {
      try {
        List<T> items = elements != null ? elements : loadElements();
        elementsToProcess = items.size();
        notifyPropertyChanged(BR.elementsToProcess);
        preProcess();
        for (int i = 0; i < items.size() && !cancelled; i++) {
          current = i + 1;
          notifyPropertyChanged(BR.current);
          try {
            processItem(items.get(i));
          } catch (Exception e) {
            failuresOccurred++;
          }
          progressPercent = (i + 1) * 100 / items.size();
          notifyPropertyChanged(BR.progressPercent);
        }
        postProcess();
        processState.postValue(cancelled ? ProcessState.ABORTED : ProcessState.FINISHED);
      } catch (Exception e) {
        processState.postValue(ProcessState.FAILED);
      }
    });
  }

  /** Stops the process after the current item. */
  public void cancel() {
    cancelled = true;
  }

  @Override
  protected void onCleared() {
    cancel();
  }

  protected List<T> loadElements() throws Exception {
    throw new IllegalStateException("No elements given");
  }

  protected void preProcess() throws Exception {
  }

  /** Processes one item; an exception counts it as a failure. */
  protected abstract void processItem(T item) throws Exception;

  /** Runs after the last item, or after the current one when the process was cancelled. */
  protected void postProcess() throws Exception {
  }
}
