/*
 * Lists the selectable edit operations as plain enum constants.
 */
package com.dordelin.image.utils

enum class FFmpegTypeAction {
    REMOVE_AUDIO,
    ROTATE,
    FLIP_HORIZONTAL, FLIP_VERTICAL,
    CROP, REVERSE, FAST_MOTION, SLOW_MOTION, STOP_MOTION, TEXT, TRIM
}
