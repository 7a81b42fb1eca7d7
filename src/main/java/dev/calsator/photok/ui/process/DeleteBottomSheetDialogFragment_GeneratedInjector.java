package dev.calsator.photok.ui.process;

/**
 * Dagger components implement this to inject a DeleteBottomSheetDialogFragment's fields.
 */
public interface DeleteBottomSheetDialogFragment_GeneratedInjector {
  void injectDeleteBottomSheetDialogFragment(DeleteBottomSheetDialogFragment deleteBottomSheetDialogFragment);
}
