package com.dordelin.image.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import ja.burhanrashid52.photoeditor.PhotoEditorView

/**
 * Draws the editor, photo and everything added on it, into a new bitmap of the view's size.
 */
fun PhotoEditorView.getBitmap(): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
