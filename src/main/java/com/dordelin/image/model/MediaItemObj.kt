/*
 * Describes one media store entry, with derived flags and formatted dates, and flattens it to a
 * Parcel field by field. The CREATOR reads the fields back in the same order that writeToParcel
 * writes them, so the two lists must change together. A reordered or added field would shift every
 * value after it. Because this is also a Room entity, the same fields are the favorites table's
 * columns, with id stored as mediaId.
 */
package com.dordelin.image.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A photo or video of the device's media store. Passed between screens as a Parcelable under the
 * "MediaKey" extra and stored as a row of the favorites table.
 *
 * [date] is in milliseconds; [mediaType] is MediaStore's MEDIA_TYPE_IMAGE (1) or MEDIA_TYPE_VIDEO (3).
 */
@Entity(tableName = "favorites")
data class MediaItemObj(
    @PrimaryKey @ColumnInfo(name = "mediaId") val id: Long,
    var uri: Uri,
    val name: String,
    val mediaType: Int,
    val date: Long,
    val size: Long,
    val width: Int,
    val height: Int,
    val mimeType: String,
    val folder: String,
    val duration: Long
) : Parcelable {

    val isVideo: Boolean
        get() = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

    /**
     * Formatted in the device's default locale and time zone, so the same item can show a
     * different day on another device. For example, date 0 is 01 January 1970 in UTC but 31
     * December 1969 west of it.
     */
    val dayMonthYear: String
        get() = format("dd MMMM yyyy")

    val monthYear: String
        get() = format("MMMM yyyy")

    val year: String
        get() = format("yyyy")

    /**
     * Builds a new formatter on each call, so no formatter is shared between calls; month names
     * follow the default locale.
     */
    private fun format(pattern: String) =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(date))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The Uri is written as a nested Parcelable, which the reader restores with Uri's class
        // loader.
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeInt(mediaType)
        parcel.writeLong(date)
        parcel.writeLong(size)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(mimeType)
        parcel.writeString(folder)
        parcel.writeLong(duration)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaItemObj> {
            // Each !! throws if the parcel holds null at that place. writeToParcel writes only
            // non-null values there, because those fields are non-null.
            override fun createFromParcel(parcel: Parcel) = MediaItemObj(
                parcel.readLong(),
                parcel.readParcelable(Uri::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )

            // The array has MediaItemObj? elements, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<MediaItemObj>(size)
        }
    }
}
