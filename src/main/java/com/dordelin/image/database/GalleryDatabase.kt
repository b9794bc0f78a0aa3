/*
 * Room database holding only MediaItemObj rows at schema version 1, with Uri fields stored through
 * UriConverters.
 */
package com.dordelin.image.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dordelin.image.model.MediaItemObj

@Database(entities = [MediaItemObj::class], version = 1, exportSchema = false)
@TypeConverters(UriConverters::class)
abstract class GalleryDatabase : RoomDatabase() {
    abstract val favoriteDAO: FavoriteDAO
}
