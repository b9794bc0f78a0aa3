/*
 * Streams a raw resource into a file and closes both streams even when the copy throws.
 */
package com.dordelin.image.utils

import android.content.res.Resources
import java.io.File

object ResourceUtil {
    /**
     * Copies a raw resource to [file], replacing what was there.
     */
    fun rawToFile(resId: Int, resources: Resources, file: File) {
        resources.openRawResource(resId).use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
    }
}
