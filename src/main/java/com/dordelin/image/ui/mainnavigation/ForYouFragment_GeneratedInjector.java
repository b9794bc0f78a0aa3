/*
 * Declares the method a Dagger component uses to inject ForYouFragment.
 */
package com.dordelin.image.ui.mainnavigation;

public interface ForYouFragment_GeneratedInjector {
  void injectForYouFragment(ForYouFragment forYouFragment);
}
