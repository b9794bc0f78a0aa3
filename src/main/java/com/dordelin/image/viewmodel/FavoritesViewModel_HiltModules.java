/*
 * Registers FavoritesViewModel with Hilt's view-model lookup through two Dagger modules: one binds
 * the class into a map of ViewModel keyed by its fully qualified name, and the other adds that
 * same name to a key set.
 */
package com.dordelin.image.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.dordelin.image.viewmodel.FavoritesViewModel")
    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the StringKey on the binding above, so both modules name the same entry.
      return "com.dordelin.image.viewmodel.FavoritesViewModel";
    }
  }
}
