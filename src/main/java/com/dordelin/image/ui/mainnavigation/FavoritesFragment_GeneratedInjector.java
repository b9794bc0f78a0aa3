/*
 * Declares the method a Dagger component uses to inject FavoritesFragment.
 */
package com.dordelin.image.ui.mainnavigation;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
