/*
 * These ImageView extensions load a content Uri into the receiving view through Glide.
 * setThumbnail can use Glide's default caches, with a cross-fade unless withTransition is false.
 * applyFilter and setThumbnailSkippingCache bypass both the disk and memory caches, so every load
 * decodes the source again.
 */
package com.dordelin.image.utils

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

fun ImageView.setThumbnail(uri: Uri, withTransition: Boolean = true) {
    if (withTransition) {
        Glide.with(context).load(uri)
            .transition(DrawableTransitionOptions.withCrossFade()).into(this)
    } else {
        Glide.with(context).load(uri).into(this)
    }
}

/**
 * With a null transformation, this loads exactly as setThumbnailSkippingCache does. Otherwise, the
 * transformation is applied to the decoded bitmap before display.
 */
fun ImageView.applyFilter(uri: Uri, transformation: Transformation<Bitmap>?) {
    if (transformation == null) {
        Glide.with(context).load(uri).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).into(this)
    } else {
        Glide.with(context).load(uri).apply(RequestOptions.bitmapTransform(transformation))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(this)
    }
}

fun ImageView.setThumbnailSkippingCache(uri: Uri) {
    Glide.with(context).load(uri).diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true).into(this)
}
