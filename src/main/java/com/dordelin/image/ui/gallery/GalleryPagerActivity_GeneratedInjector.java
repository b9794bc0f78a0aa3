/*
 * Declares the method a Dagger component uses to inject GalleryPagerActivity.
 */
package com.dordelin.image.ui.gallery;

public interface GalleryPagerActivity_GeneratedInjector {
  void injectGalleryPagerActivity(GalleryPagerActivity galleryPagerActivity);
}
