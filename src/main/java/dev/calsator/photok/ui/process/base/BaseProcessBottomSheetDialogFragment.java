/*
 * Non-cancellable bottom sheet that drives a BaseProcessViewModel and reflects its ProcessState.
 * onCreate obtains the view model from the subclass. onCreateView binds it to the layout and
 * observes the state to swap the abort and close buttons, status image, label and failure warning.
 * It then starts the run with the subclass's elements. Subclasses supply the view model, the item
 * list or null, and the running label.
 */
package dev.calsator.photok.ui.process.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dev.calsator.photok.R;
import dev.calsator.photok.databinding.DialogBottomSheetProcessBinding;

import java.util.List;

/**
 * The sheet that shows a running process: its progress, its status and its failures.
 */
public abstract class BaseProcessBottomSheetDialogFragment<T> extends BottomSheetDialogFragment {
  protected BaseProcessViewModel<T> viewModel;

  /** Injects the fragment and returns its view model. */
  protected abstract BaseProcessViewModel<T> createViewModel();

  /** The items to process, or null when the view model loads them itself. */
  @Nullable
  protected abstract List<T> getElements();

  /** The label shown while the process runs. */
  protected abstract int getProcessingLabel();

  /**
   * Defaults to true; the re-encrypt sheet returns false.
   */
  public boolean getCanAbort() {
    return true;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Back presses and taps outside the sheet don't dismiss it.
    setCancelable(false);
    viewModel = createViewModel();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    DialogBottomSheetProcessBinding binding =
        DialogBottomSheetProcessBinding.inflate(inflater, container, false);
    binding.setViewModel(viewModel);
    binding.setContext(this);
    viewModel.getProcessState().observe(getViewLifecycleOwner(), state -> {
      // Only PROCESSING counts as running: it shows the abort button and hides the close button
      // and status image, and every end state does the reverse.
      boolean running = state == BaseProcessViewModel.ProcessState.PROCESSING;
      binding.processAbortButton.setVisibility(running ? View.VISIBLE : View.GONE);
      binding.processCloseButton.setVisibility(running ? View.GONE : View.VISIBLE);
      binding.processStatusImageView.setVisibility(running ? View.GONE : View.VISIBLE);
      // The warning shows in any state, FINISHED included, once at least one item failed; for
      // example, 2 failures are filled into process_failures.
      binding.processFailuresWarnMessage.setVisibility(
          viewModel.getFailuresOccurred() > 0 ? View.VISIBLE : View.GONE);
      binding.processFailuresWarnMessage.setText(
          getString(R.string.process_failures, viewModel.getFailuresOccurred()));
      switch (state) {
        case PROCESSING:
          binding.processLabel.setText(getProcessingLabel());
          break;
        case FINISHED:
          binding.processLabel.setText(R.string.process_finished);
          binding.processStatusImageView.setImageResource(R.drawable.status_finished);
          break;
        case ABORTED:
          binding.processLabel.setText(R.string.process_aborted);
          binding.processStatusImageView.setImageResource(R.drawable.status_aborted);
          break;
        // Covers FAILED, the only remaining value of the enum.
        default:
          binding.processLabel.setText(R.string.process_failed);
          binding.processStatusImageView.setImageResource(R.drawable.status_failed);
      }
    });
    // A null state means the view model has never run. A view model that already has a state is
    // only observed, so recreating the view doesn't start the process a second time.
    if (viewModel.getProcessState().getValue() == null) {
      viewModel.runProcessForElements(getElements());
    }
    return binding.getRoot();
  }
}
