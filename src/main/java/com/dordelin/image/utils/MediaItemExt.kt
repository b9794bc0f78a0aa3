/*
 * Two helpers for acting on one media item. The first sends it to another app through the system
 * chooser. The second asks before a delete and leaves the delete itself to the caller's listener.
 */
package com.dordelin.image.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.dordelin.image.model.MediaItemObj

/**
 * Hands the item to another app through a chooser; the receiver is granted read access to its uri.
 */
fun Context.shareMedia(mediaItemObj: MediaItemObj) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        // The item's own MIME type lets the chooser offer only apps that accept that kind of
        // media.
        type = mediaItemObj.mimeType
        putExtra(Intent.EXTRA_STREAM, mediaItemObj.uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(Intent.createChooser(intent, "Share"))
}

/**
 * Asks before deleting [mediaItemObj]: the positive button runs [onConfirm], the negative one only
 * closes the dialog.
 */
fun showDeleteDialog(
    context: Context,
    mediaItemObj: MediaItemObj,
    onConfirm: DialogInterface.OnClickListener
) {
    AlertDialog.Builder(context)
        .setTitle("Delete")
        .setMessage("Delete ${mediaItemObj.name} from the device?")
        .setPositiveButton("Delete", onConfirm)
        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        .show()
}
