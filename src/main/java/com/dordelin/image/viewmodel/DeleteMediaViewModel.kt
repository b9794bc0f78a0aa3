/*
 * Deletes one media item and reports the outcome through mediaDeleted. On API 30 and above the
 * item waits in pendingMedia while the UI launches the posted PendingIntent, and the UI then calls
 * deletePendingMedia once the user agrees. Below API 30 the row is deleted directly, and
 * mediaDeleted is true only when a row was removed.
 */
package com.dordelin.image.viewmodel

import android.app.Application
import android.app.PendingIntent
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordelin.image.model.MediaItemObj

/**
 * From API 30 Android asks the user before media is deleted: [permissionForDeleteMedia] carries
 * the consent request, and [deletePendingMedia] finishes once the user accepts. Before API 30 the
 * item is deleted at once.
 */
class DeleteMediaViewModel(application: Application) : AndroidViewModel(application) {
    private val _mediaDeleted = MutableLiveData<Boolean>()
    val mediaDeleted: LiveData<Boolean> = _mediaDeleted

    private val _permissionForDeleteMedia = MutableLiveData<PendingIntent?>()
    val permissionForDeleteMedia: LiveData<PendingIntent?> = _permissionForDeleteMedia

    private var pendingMedia: MediaItemObj? = null
    private val contentResolver get() = getApplication<Application>().contentResolver

    fun deleteMedia(mediaItemObj: MediaItemObj) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Kept so deletePendingMedia knows which item to finish; a second call before then
            // replaces it.
            pendingMedia = mediaItemObj
            _permissionForDeleteMedia.value =
                MediaStore.createDeleteRequest(contentResolver, listOf(mediaItemObj.uri))
        } else {
            _mediaDeleted.value = try {
                contentResolver.delete(mediaItemObj.uri, null, null) > 0
            } catch (e: SecurityException) {
                // A SecurityException counts as a failed delete rather than propagating.
                false
            }
        }
    }

    /**
     * Called after the user accepted the request. The system may already have removed the row,
     * so the item counts as gone once this delete returns.
     */
    fun deletePendingMedia() {
        // With no request pending the call does nothing, so a repeated call is harmless.
        val mediaItemObj = pendingMedia ?: return
        pendingMedia = null
        // Cleared so an observer that subscribes again does not receive and launch the same
        // request.
        _permissionForDeleteMedia.value = null
        _mediaDeleted.value = try {
            contentResolver.delete(mediaItemObj.uri, null, null)
            true
        } catch (e: SecurityException) {
            false
        }
    }
}
