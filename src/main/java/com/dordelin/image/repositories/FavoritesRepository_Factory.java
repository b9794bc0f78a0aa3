/*
 * Builds FavoritesRepository objects for the dependency graph: get() takes a FavoriteDAO from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.dordelin.image.repositories;

import com.dordelin.image.database.FavoriteDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  private final Provider<FavoriteDAO> favoriteDAOProvider;

  public FavoritesRepository_Factory(Provider<FavoriteDAO> favoriteDAOProvider) {
    this.favoriteDAOProvider = favoriteDAOProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Each call constructs a new repository and asks the provider for a DAO again.
    return newInstance(favoriteDAOProvider.get());
  }

  public static FavoritesRepository_Factory create(Provider<FavoriteDAO> favoriteDAOProvider) {
    return new FavoritesRepository_Factory(favoriteDAOProvider);
  }

  public static FavoritesRepository newInstance(FavoriteDAO favoriteDAO) {
    return new FavoritesRepository(favoriteDAO);
  }
}
