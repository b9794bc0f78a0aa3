/*
 * Copies a finished video file into the shared video collection off the main thread and reports
 * the outcome through a LiveData that a screen can observe. The work runs on Dispatchers.IO inside
 * viewModelScope, so it is cancelled along with the view model. The only shared state is the
 * boolean posted once per call.
 */
package com.dordelin.image.viewmodel

import android.app.Application
import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Saves an edited video into the device's videos.
 */
class SaveVideoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the result of the latest save; each call overwrites it, and nothing is posted before
     * the first save finishes.
     */
    private val _saveVideo = MutableLiveData<Boolean>()
    val saveVideo: LiveData<Boolean> = _saveVideo

    /**
     * Inserts a media store row for the file at [path] and copies the file into it; on API 29+ the
     * row stays pending until the copy is done. Posts whether it worked.
     */
    fun saveVideo(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val resolver = getApplication<Application>().contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, File(path).name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            // False when insert returned no row. Otherwise any exception from opening or copying,
            // including a null output stream reaching !!, becomes false instead of escaping the
            // coroutine.
            val saved = uri != null && runCatching {
                resolver.openOutputStream(uri)!!.use { output -> File(path).inputStream().use { it.copyTo(output) } }
            }.isSuccess
            // Runs whenever a row was inserted, whether or not the copy worked, so on API 29 and
            // up the pending flag set above is always cleared.
            if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear()
                values.put(MediaStore.Video.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            }
            // postValue rather than setValue, because this runs on an IO thread.
            _saveVideo.postValue(saved)
        }
    }
}
