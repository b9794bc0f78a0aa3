/*
 * Tells Hilt how to build the Room database and its favorites DAO for the whole app. The DAO
 * provider takes the database that the first provider made, so every FavoriteDAO comes from that
 * one scoped database.
 */
package com.dordelin.image.di

import android.content.Context
import androidx.room.Room
import com.dordelin.image.database.FavoriteDAO
import com.dordelin.image.database.GalleryDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Its provides are static as well, so that Dagger calls them without an instance. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Scoped to the singleton component, so the "gallery_database" file is opened once per app
     * process.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideGalleryDatabase(@ApplicationContext context: Context): GalleryDatabase =
        Room.databaseBuilder(context, GalleryDatabase::class.java, "gallery_database").build()

    @Provides
    @JvmStatic
    fun provideFavoriteDAO(db: GalleryDatabase): FavoriteDAO = db.favoriteDAO
}
