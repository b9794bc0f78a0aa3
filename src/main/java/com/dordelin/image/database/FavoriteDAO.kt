/*
 * Room queries for the favorites table. The favorites LiveData emits again whenever the table
 * changes, and a conflicting insert replaces the stored row.
 */
package com.dordelin.image.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dordelin.image.model.MediaItemObj

@Dao
interface FavoriteDAO {
    @get:Query("SELECT * FROM favorites")
    val favorites: LiveData<List<MediaItemObj>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mediaItemObj: MediaItemObj)

    @Delete
    suspend fun delete(mediaItemObj: MediaItemObj)

    /**
     * Returns true if any row's mediaId equals the given id; LIMIT 1 stops at the first match.
     */
    @Query("SELECT EXISTS(SELECT * FROM favorites WHERE mediaId = :mediaItemId LIMIT 1)")
    suspend fun isFavorite(mediaItemId: Long): Boolean
}
