/*
 * Exposes the stored favourites and changes them through the repository. The list is the
 * repository's LiveData, so inserts and deletes launched here reach observers without a reload.
 */
package com.dordelin.image.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordelin.image.model.MediaItemObj
import com.dordelin.image.repositories.FavoritesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FavoritesViewModel @Inject constructor(private val repository: FavoritesRepository) :
    ViewModel() {

    val favorites: LiveData<List<MediaItemObj>> = repository.getFavorites()

    /**
     * Removes the item when it is a favorite and adds it otherwise; [favorites] then follows.
     */
    fun toggleFavorite(mediaItemObj: MediaItemObj) {
        viewModelScope.launch {
            // Membership is checked by id before choosing insert or delete, in one coroutine, so
            // the check and the change run in order.
            if (repository.isFavorite(mediaItemObj.id)) repository.delete(mediaItemObj)
            else repository.insert(mediaItemObj)
        }
    }

    fun deleteFavorite(mediaItemObj: MediaItemObj) {
        viewModelScope.launch { repository.delete(mediaItemObj) }
    }
}
