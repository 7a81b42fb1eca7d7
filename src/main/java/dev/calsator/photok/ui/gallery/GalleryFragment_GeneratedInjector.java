/*
 * Declares the hook through which a Hilt component injects GalleryFragment.
 */
package dev.calsator.photok.ui.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
