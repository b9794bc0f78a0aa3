/*
 * Declares the method a Dagger component uses to inject LibraryFragment.
 */
package com.dordelin.image.ui.mainnavigation;

public interface LibraryFragment_GeneratedInjector {
  void injectLibraryFragment(LibraryFragment libraryFragment);
}
