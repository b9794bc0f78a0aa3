package com.dordelin.image.utils

import android.content.Context
import android.text.format.Formatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Formats in UTC so the local zone offset does not shift the minutes of a duration
val Long.duration: String
    get() = SimpleDateFormat("mm:ss", Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(this))

/**
 * Unit and decimal style follow the device locale, for example kB or MB.
 */
fun Long.getSize(context: Context): String {
    return Formatter.formatFileSize(context, this)
}
