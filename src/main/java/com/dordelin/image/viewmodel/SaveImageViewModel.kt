/*
 * Saves a bitmap as a new JPEG in the shared images collection on the IO dispatcher and reports
 * success or failure through saveImage. insertImage creates the row and writes the compressed
 * bytes. On API 29 and up it then clears IS_PENDING once writing is done.
 */
package com.dordelin.image.viewmodel

import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveImageViewModel(application: Application) : AndroidViewModel(application) {
    private val _saveImage = MutableLiveData<Boolean>()

    /**
     * true once a bitmap is written, false when writing it failed.
     */
    val saveImage: LiveData<Boolean> = _saveImage

    /**
     * Writes [bitmap] as a new JPEG into the device's images, off the main thread.
     */
    fun saveBitmap(bitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching turns any exception from insertImage, including the !! and check
            // failures, into false.
            _saveImage.postValue(runCatching { insertImage(bitmap) }.isSuccess)
        }
    }

    private fun insertImage(bitmap: Bitmap) {
        val resolver = getApplication<Application>().contentResolver
        val values = ContentValues().apply {
            // The millisecond timestamp gives each save its own display name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // Hidden from other apps until fully written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        // Compresses at quality 95 of 100; check throws when compress returns false, which ends as
        // a false result.
        check(resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            // This update clears IS_PENDING, so the finished image becomes visible to other apps.
            resolver.update(uri, values, null, null)
        }
    }
}
