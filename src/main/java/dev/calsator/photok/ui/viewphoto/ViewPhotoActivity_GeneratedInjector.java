/*
 * Declares one method that injects dependencies into a given ViewPhotoActivity.
 */
package dev.calsator.photok.ui.viewphoto;

public interface ViewPhotoActivity_GeneratedInjector {
  void injectViewPhotoActivity(ViewPhotoActivity viewPhotoActivity);
}
