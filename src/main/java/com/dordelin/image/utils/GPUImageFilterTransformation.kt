package com.dordelin.image.utils

import com.bumptech.glide.load.Key
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.wasabeef.glide.transformations.gpu.GPUFilterTransformation
import java.security.MessageDigest

/**
 * Runs a GPUImage filter that glide-transformations has no class for. Glide tells these apart by
 * [key], which names the filter and its value (the base class counts all of them as equal).
 */
class GPUImageFilterTransformation(private val key: String, filter: GPUImageFilter) :
    GPUFilterTransformation(filter) {

    override fun toString() = key

    override fun equals(other: Any?) = other is GPUImageFilterTransformation && other.key == key

    override fun hashCode() = key.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key.toByteArray(Key.CHARSET))
    }
}
