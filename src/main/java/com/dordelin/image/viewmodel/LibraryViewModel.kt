/*
 * Loads photos and videos from the media store on the IO dispatcher into one list sorted newest
 * first. A content observer made at construction calls loadMediaItems on every change, and
 * onCleared unregisters it. The other methods work on a list the caller passes in. They produce a
 * search hint with the count, and For You albums grouped by year plus the newest video.
 */
package com.dordelin.image.viewmodel

import android.app.Application
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordelin.image.R
import com.dordelin.image.model.Album
import com.dordelin.image.model.MediaItemObj
import com.dordelin.image.utils.registerMediaObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The device's photos and videos, newest first, and what the Search and For You screens make of
 * them. Reloads whenever the media store reports a change.
 */
class LibraryViewModel(application: Application) : AndroidViewModel(application) {

    private val _mediaItems = MutableLiveData<List<MediaItemObj>>()
    val mediaItems: LiveData<List<MediaItemObj>> = _mediaItems

    private val _nrMedias = MutableLiveData<String>()
    val nrMedias: LiveData<String> = _nrMedias

    private val _forYouItems = MutableLiveData<List<Album>>()
    val forYouItems: LiveData<List<Album>> = _forYouItems

    private val _video = MutableLiveData<MediaItemObj?>()
    val video: LiveData<MediaItemObj?> = _video

    /**
     * Kept in a field so onCleared can unregister it.
     */
    private val mediaObserver = application.contentResolver.registerMediaObserver { loadMediaItems() }

    /**
     * Queries on the IO dispatcher and posts the result.
     */
    fun loadMediaItems() {
        viewModelScope.launch(Dispatchers.IO) {
            // The two queries run in sequence in the same coroutine, and the list is posted only
            // after both finish.
            val images = queryMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            val videos = queryMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            // The merged list is sorted again because each query is sorted only within its own
            // collection.
            _mediaItems.postValue((images + videos).sortedByDescending { it.date })
        }
    }

    private fun queryMedia(collection: Uri, mediaType: Int): List<MediaItemObj> {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_TAKEN,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DURATION
        )
        val items = ArrayList<MediaItemObj>()
        // If the query returns null, the use block is skipped and an empty list is returned.
        getApplication<Application>().contentResolver.query(
            collection, projection, null, null, "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // The row id serves both as the item's id and to build its content uri.
                val id = cursor.getLong(0)
                // DATE_TAKEN is in milliseconds and may be missing; DATE_ADDED is in seconds.
                val date = if (cursor.getLong(2) > 0) cursor.getLong(2) else cursor.getLong(3) * 1000
                // The arguments follow the projection's indexes 0..9, and a null bucket name
                // becomes an empty string.
                items.add(
                    MediaItemObj(
                        id, ContentUris.withAppendedId(collection, id), cursor.getString(1), mediaType, date,
                        cursor.getLong(4), cursor.getInt(5), cursor.getInt(6), cursor.getString(7),
                        cursor.getString(8).orEmpty(), cursor.getLong(9)
                    )
                )
            }
        }
        return items
    }

    /**
     * Posts the search hint, which counts [items].
     */
    fun getNrMedia(items: List<MediaItemObj>) {
        // The count fills the string's placeholder, e.g. a list of 42 items puts 42 into the hint.
        _nrMedias.value = getApplication<Application>().getString(R.string.search_query, items.size)
    }

    /**
     * One album per year, named by the year, newest first, and the newest video for the header.
     */
    fun loadForYouMediaItems(items: List<MediaItemObj>) {
        // groupBy keeps first-seen order, so on a list sorted newest first the years come out
        // newest first and each album stays newest first.
        _forYouItems.value = items.groupBy { it.year }.map { Album(it.key, it.value) }
        // This is the newest video only when the list is sorted the way loadMediaItems posts it.
        _video.value = items.firstOrNull { it.isVideo }
    }

    fun clearForYouData() {
        // An empty list and null replace the old albums and header video, so observers show
        // nothing.
        _forYouItems.value = emptyList()
        _video.value = null
    }

    override fun onCleared() {
        // Without this, the resolver would keep holding the observer, and through its lambda this
        // view model, after it is cleared.
        getApplication<Application>().contentResolver.unregisterContentObserver(mediaObserver)
    }
}
