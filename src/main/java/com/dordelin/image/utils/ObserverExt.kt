/*
 * Registers one ContentObserver on both external video and image media and forwards each
 * selfChange flag to the callback. It returns the observer so the caller can unregister it.
 */
package com.dordelin.image.utils

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.provider.MediaStore

fun ContentResolver.registerMediaObserver(observer: (Boolean) -> Unit): ContentObserver {
    // Handler() binds to the calling thread's Looper, so the calling thread must have one.
    val handler = Handler()
    return object : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            observer(selfChange)
        }
    }.also { contentObserver ->
        val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        registerContentObserver(videoUri, true, contentObserver)
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        registerContentObserver(imageUri, true, contentObserver)
    }
}
