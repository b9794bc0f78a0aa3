/*
 * Sets a picked image as wallpaper and reports start, completion or error through wallpaperState.
 * The screen choice becomes WallpaperManager flags on the calling thread, and decoding and setting
 * run on the IO dispatcher.
 */
package com.dordelin.image.viewmodel

import android.app.Application
import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordelin.image.ui.bottomsheet.SetWallpaperImageBottomSheet.TypeScreen
import com.dordelin.image.utils.WallpaperState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageWallpaperViewModel(application: Application) : AndroidViewModel(application) {
    private val _wallpaperState = MutableLiveData<WallpaperState>()
    val wallpaperState: LiveData<WallpaperState> = _wallpaperState

    /**
     * Decodes the image at [uri] off the main thread and sets it on the chosen screens. An
     * unreadable or undecodable image ends in ON_ERROR.
     */
    fun setWallpaper(uri: Uri, typeScreen: TypeScreen) {
        // Set with value, so observers see ON_START before any result.
        _wallpaperState.value = WallpaperState.ON_START
        val context = getApplication<Application>()
        val which = when (typeScreen) {
            TypeScreen.HOME -> WallpaperManager.FLAG_SYSTEM
            TypeScreen.LOCK -> WallpaperManager.FLAG_LOCK
            // BOTH combines the two flags, so one setBitmap call covers the home and lock screens.
            TypeScreen.BOTH -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
        }
        viewModelScope.launch(Dispatchers.IO) {
            val state = try {
                val bitmap = context.contentResolver.openInputStream(uri)!!
                    .use { BitmapFactory.decodeStream(it) }!!
                // A null crop hint uses the whole bitmap, and true marks the wallpaper as allowed
                // for backup.
                WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, which)
                WallpaperState.ON_COMPLETE
            } catch (e: Exception) {
                WallpaperState.ON_ERROR
            }
            // postValue because this runs off the main thread.
            _wallpaperState.postValue(state)
        }
    }
}
