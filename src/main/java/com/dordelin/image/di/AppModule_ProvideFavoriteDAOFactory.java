/*
 * Supplies FavoriteDAO instances to the dependency graph: get() takes a GalleryDatabase from the
 * injected provider and hands it to AppModule.INSTANCE.provideFavoriteDAO through the static
 * provideFavoriteDAO.
 */
package com.dordelin.image.di;

import com.dordelin.image.database.FavoriteDAO;
import com.dordelin.image.database.GalleryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFavoriteDAOFactory implements Factory<FavoriteDAO> {
  private final Provider<GalleryDatabase> dbProvider;

  public AppModule_ProvideFavoriteDAOFactory(Provider<GalleryDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FavoriteDAO get() {
    return provideFavoriteDAO(dbProvider.get());
  }

  public static AppModule_ProvideFavoriteDAOFactory create(Provider<GalleryDatabase> dbProvider) {
    return new AppModule_ProvideFavoriteDAOFactory(dbProvider);
  }

  public static FavoriteDAO provideFavoriteDAO(GalleryDatabase db) {
    // If the module method returns null, checkNotNullFromProvides throws, so get() never hands out
    // a null DAO.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavoriteDAO(db));
  }
}
