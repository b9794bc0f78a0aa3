/*
 * Adapts AppModule's database provider to Dagger's Factory. get reads a Context from the injected
 * provider and passes it to the module object, and the result is checked for null before it is
 * returned.
 */
package com.dordelin.image.di;

import android.content.Context;

import com.dordelin.image.database.GalleryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GalleryDatabase through AppModule; the @Singleton binding that wraps this factory makes
 * the database one per app.
 */
public final class AppModule_ProvideGalleryDatabaseFactory implements Factory<GalleryDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGalleryDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GalleryDatabase get() {
    // Each call goes back through the module to Room's builder; nothing is kept in this factory.
    return provideGalleryDatabase(contextProvider.get());
  }

  public static AppModule_ProvideGalleryDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGalleryDatabaseFactory(contextProvider);
  }

  public static GalleryDatabase provideGalleryDatabase(Context context) {
    // Throws if the module returns null, so a missing database fails at injection rather than at
    // first use.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGalleryDatabase(context));
  }
}
