/*
 * Holds two storage permission sets, one with the legacy read/write permissions and one with the
 * per-media-type read permissions. isGranted checks a single permission against the context and
 * returns true only for PERMISSION_GRANTED.
 */
package com.dordelin.image.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

val legacyStoragePermissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
val storagePermissions = arrayOf(
    Manifest.permission.READ_MEDIA_IMAGES,
    Manifest.permission.READ_MEDIA_VIDEO,
)

fun isGranted(permission: String, context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context, permission
    ) == PackageManager.PERMISSION_GRANTED
}
