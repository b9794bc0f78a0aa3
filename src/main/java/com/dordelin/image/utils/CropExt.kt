package com.dordelin.image.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Crop screen for [uri]; the cropped image is written to a new file in the cache. For a wallpaper
 * the crop frame keeps the screen's aspect ratio.
 */
fun getCropIntent(context: Context, uri: Uri, isWallpaper: Boolean): Intent {
    val destination = Uri.fromFile(File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg"))
    val uCrop = UCrop.of(uri, destination)
    if (isWallpaper) {
        val metrics = context.resources.displayMetrics
        uCrop.withAspectRatio(metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat())
    }
    return uCrop.getIntent(context)
}

/**
 * Free crop of [uri].
 */
fun Context.getCropIntent(uri: Uri): Intent = getCropIntent(this, uri, false)
