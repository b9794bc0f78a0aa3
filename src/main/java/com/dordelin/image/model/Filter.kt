package com.dordelin.image.model

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.dordelin.image.utils.FilterType

/**
 * A filter of the photo editor; a null [transformation] leaves the image as it is.
 */
data class Filter(
    val name: String,
    val filterType: FilterType,
    val transformation: Transformation<Bitmap>?
)
