/*
 * Reads and writes the brush size and opacity as two keys in one private preferences file. Each
 * getter returns its default until the matching setter has run.
 */
package com.dordelin.image.utils

import android.content.Context

/**
 * Brush settings of the photo editor, kept in the "settings" preferences between openings.
 */
object SettingsSharedPrefs {
    private const val PREFS = "settings"
    private const val BRUSH_SIZE = "brush_size"
    private const val BRUSH_OPACITY = "brush_opacity"

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * 25 until a size is stored.
     */
    fun getBrushSize(context: Context): Float = prefs(context).getFloat(BRUSH_SIZE, 25f)

    fun setBrushSize(size: Float, context: Context) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new size.
        prefs(context).edit().putFloat(BRUSH_SIZE, size).apply()
    }

    /**
     * In percent; 100 until an opacity is stored.
     */
    fun getBrushOpacity(context: Context): Int = prefs(context).getInt(BRUSH_OPACITY, 100)

    fun setBrushOpacity(opacity: Int, context: Context) {
        prefs(context).edit().putInt(BRUSH_OPACITY, opacity).apply()
    }
}
