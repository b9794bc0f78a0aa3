/*
 * Forwards favorite-media reads and writes straight to the injected FavoriteDAO with no logic of
 * its own; insert, delete and isFavorite suspend, so they must run inside a coroutine.
 */
package com.dordelin.image.repositories

import androidx.lifecycle.LiveData
import com.dordelin.image.database.FavoriteDAO
import com.dordelin.image.model.MediaItemObj
import javax.inject.Inject

class FavoritesRepository @Inject constructor(private val favoriteDAO: FavoriteDAO) {

    suspend fun insert(mediaItemObj:MediaItemObj) {
        favoriteDAO.insert(mediaItemObj)
    }

    suspend fun delete(mediaItemObj:MediaItemObj) {
        favoriteDAO.delete(mediaItemObj)
    }

    suspend fun isFavorite(mediaItemId: Long): Boolean {
        return favoriteDAO.isFavorite(mediaItemId)
    }

    /**
     * Hands back the DAO's favorites LiveData without wrapping or copying it here.
     */
    fun getFavorites(): LiveData<List<MediaItemObj>> {
        return favoriteDAO.favorites
    }
}
