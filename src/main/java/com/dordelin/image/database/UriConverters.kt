/*
 * Lets Room store Uri fields as text and parse them back; a null column reads back as a null Uri.
 */
package com.dordelin.image.database

import android.net.Uri
import androidx.room.TypeConverter

class UriConverters {
    @TypeConverter
    fun fromString(value: String?): Uri? {
        return if (value == null) null else Uri.parse(value)
    }

    @TypeConverter
    fun toString(uri: Uri?): String {
        return uri.toString()
    }
}
