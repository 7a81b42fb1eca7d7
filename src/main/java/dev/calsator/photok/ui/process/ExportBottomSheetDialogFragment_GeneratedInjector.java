package dev.calsator.photok.ui.process;

/**
 * Dagger components implement this to inject an ExportBottomSheetDialogFragment's fields.
 */
public interface ExportBottomSheetDialogFragment_GeneratedInjector {
  void injectExportBottomSheetDialogFragment(ExportBottomSheetDialogFragment exportBottomSheetDialogFragment);
}
