// Stand-in for the device's media provider, which Robolectric lacks. It answers MediaStore's images
// and video collections (authority "media") from real files under the folder named by the system
// property media.dir (default stubs/media), one sub-folder per bucket. Not in the manifest: tests
// and the start runner register it with Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media").
package com.dordelin.image.stubs

import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class MediaStoreProvider : ContentProvider() {

    private val root get() = File(System.getProperty("media.dir", "stubs/media"))

    /**
     * Relative paths of files inserted with IS_PENDING 1: queries leave them out until an update
     * publishes them, as the media store does.
     */
    private val pending = ConcurrentHashMap.newKeySet<String>()

    override fun onCreate() = true

    /**
     * For a collection uri this gives the first file's MIME type, where the media store answers
     * with a directory type.
     */
    override fun getType(uri: Uri) = files(uri).firstOrNull()?.let { MIME_TYPES[it.extension.lowercase()] }

    /**
     * Sorts by "column [ASC|DESC]" (date added, newest first, when none is given); a selection may
     * join "column = ?" clauses with AND.
     */
    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        // Only the first column and the word after it are read; the media store takes full SQL
        // ordering.
        val order = (sortOrder ?: "${MediaColumns.DATE_ADDED} DESC").trim().split(Regex("\\s+"))
        val rows = files(uri).map(::row)
            .filter { it[MediaColumns.IS_PENDING] == 0 && matches(it, selection, selectionArgs) }
            .sortedWith(compareBy { it[order[0]] as Comparable<*>? })
            .let { if (order.getOrNull(1).equals("DESC", true)) it.reversed() else it }
        val columns = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(MediaColumns._ID)
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    /**
     * Creates the file in the sub-folder named by RELATIVE_PATH's last segment (Pictures or Movies
     * when there is none), adding the MIME_TYPE's extension when DISPLAY_NAME has none.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val video = uri.pathSegments.getOrNull(1) == "video"
        val mimeType = values?.getAsString(MediaColumns.MIME_TYPE) ?: if (video) "video/mp4" else "image/jpeg"
        // From RELATIVE_PATH Pictures/Edited/ the file lands in Edited and reads back as Edited/,
        // not Pictures/Edited/ as on a device.
        val folder = values?.getAsString(MediaColumns.RELATIVE_PATH)?.trimEnd('/')?.substringAfterLast('/')
            ?: if (video) "Movies" else "Pictures"
        val name = values?.getAsString(MediaColumns.DISPLAY_NAME) ?: System.currentTimeMillis().toString()
        val file = File(File(root, folder),
            if (name.substringAfterLast('.', "").lowercase() in MIME_TYPES) name
            else "$name." + MIME_TYPES.entries.first { it.value == mimeType }.key)
        file.parentFile!!.mkdirs()
        // A same-named file is reused, not renamed with a numbered suffix as the media store does.
        file.createNewFile()
        if (values?.getAsInteger(MediaColumns.IS_PENDING) == 1) pending += relativePath(file)
        notifyChange(file)
        return ContentUris.withAppendedId(collection(file), idOf(file))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files(uri).firstOrNull() ?: throw FileNotFoundException(uri.toString()),
            ParcelFileDescriptor.parseMode(mode))

    /**
     * Only IS_PENDING is applied.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val files = selected(uri, selection, selectionArgs)
        values?.getAsInteger(MediaColumns.IS_PENDING)?.let { isPending ->
            files.forEach { if (isPending == 1) pending += relativePath(it) else pending -= relativePath(it) }
        }
        files.forEach(::notifyChange)
        return files.size
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        // Deletes any matching file, without the RecoverableSecurityException the media store
        // raises for media the app does not own.
        val files = selected(uri, selection, selectionArgs)
        files.forEach {
            it.delete()
            pending -= relativePath(it)
            notifyChange(it)
        }
        return files.size
    }

    /**
     * MediaStore.createDeleteRequest asks for the system's consent screen; this one is an intent
     * that nothing handles, so the app's result callback decides the outcome.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "create_delete_request") return null
        val intent = Intent(method).setPackage(context!!.packageName)
        return Bundle().apply {
            putParcelable("result", PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
        }
    }

    /**
     * The media files of [uri]'s collection (both kinds for other collections), or the one its
     * trailing id names.
     */
    private fun files(uri: Uri): List<File> {
        val mediaType = when (uri.pathSegments.getOrNull(1)) {
            "images" -> IMAGE
            "video" -> VIDEO
            else -> null
        }
        val id = uri.lastPathSegment?.toLongOrNull()
        return root.walk().filter { it.isFile && it.extension.lowercase() in MIME_TYPES }.sorted()
            .filter { (mediaType == null || mediaTypeOf(it) == mediaType) && (id == null || idOf(it) == id) }
            .toList()
    }

    private fun selected(uri: Uri, selection: String?, selectionArgs: Array<String>?) =
        files(uri).filter { selection == null || matches(row(it), selection, selectionArgs) }

    /**
     * Clauses pair with selectionArgs by position and test only equality; the media store
     * evaluates the selection as SQL.
     */
    private fun matches(row: Map<String, Any?>, selection: String?, selectionArgs: Array<String>?) =
        selection == null || selection.split(Regex("(?i)\\s+AND\\s+")).withIndex().all { (i, clause) ->
            row[clause.substringBefore('=').trim()]?.toString() == selectionArgs!![i]
        }

    private fun row(file: File): Map<String, Any?> {
        val mediaType = mediaTypeOf(file)
        val date = dateOf(file)
        val size = if (mediaType == VIDEO) probe(file) else bounds(file)
        // DATE_ADDED here comes from the name or modification date, not from when the row was
        // inserted as on a device.
        return mapOf(
            MediaColumns._ID to idOf(file),
            MediaColumns.DISPLAY_NAME to file.name,
            MediaColumns.DATE_TAKEN to date,
            MediaColumns.DATE_ADDED to date / 1000,
            MediaColumns.SIZE to file.length(),
            MediaColumns.WIDTH to size[0],
            MediaColumns.HEIGHT to size[1],
            MediaColumns.MIME_TYPE to MIME_TYPES[file.extension.lowercase()],
            MediaColumns.BUCKET_DISPLAY_NAME to file.parentFile!!.name,
            MediaColumns.DURATION to if (mediaType == VIDEO) size[2] else null,
            MediaColumns.RELATIVE_PATH to file.parentFile!!.relativeTo(root).path + "/",
            MediaColumns.IS_PENDING to if (relativePath(file) in pending) 1 else 0,
            MediaStore.Files.FileColumns.MEDIA_TYPE to mediaType
        )
    }

    private fun bounds(file: File): List<Long> {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.inputStream().use { BitmapFactory.decodeStream(it, null, options) }
        return listOf(options.outWidth.toLong(), options.outHeight.toLong())
    }

    /**
     * Width, height and duration in milliseconds of a video, read by Debian's ffprobe.
     */
    private fun probe(file: File): List<Long> {
        val process = ProcessBuilder(
            "ffprobe", "-v", "error", "-select_streams", "v:0",
            "-show_entries", "stream=width,height:format=duration", "-of", "default=nw=1", file.path
        ).start()
        val values = process.inputStream.bufferedReader().readLines()
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        process.waitFor()
        return listOf(
            values["width"]?.toLongOrNull() ?: 0,
            values["height"]?.toLongOrNull() ?: 0,
            ((values["duration"]?.toDoubleOrNull() ?: 0.0) * 1000).toLong()
        )
    }

    /**
     * A yyyyMMdd (with an optional _HHmmss) in the name, e.g. IMG_20230514_093000.jpg, else the
     * file's modification time; in milliseconds.
     */
    private fun dateOf(file: File): Long {
        val match = Regex("(?<!\\d)(\\d{8})(?:_(\\d{6}))?(?!\\d)").find(file.name)
            ?: return file.lastModified()
        val time = match.groupValues[2].ifEmpty { "000000" }
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(match.groupValues[1] + time)!!.time
    }

    private fun relativePath(file: File) = file.relativeTo(root).path

    /**
     * Stable for as long as the file keeps its place under the folder.
     */
    private fun idOf(file: File) = relativePath(file).hashCode().toLong() and 0x7fffffff

    private fun mediaTypeOf(file: File) =
        if (MIME_TYPES[file.extension.lowercase()]!!.startsWith("video")) VIDEO
        else IMAGE

    private fun collection(file: File): Uri =
        if (mediaTypeOf(file) == VIDEO) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    private fun notifyChange(file: File) {
        context!!.contentResolver.notifyChange(collection(file), null)
    }

    companion object {
        private const val IMAGE = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        private const val VIDEO = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        private val MIME_TYPES = mapOf(
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "webp" to "image/webp",
            "mp4" to "video/mp4"
        )
    }
}
