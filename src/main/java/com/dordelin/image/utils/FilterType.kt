/*
 * Plain enum of filter kinds; NONE comes first, so its ordinal is zero.
 */
package com.dordelin.image.utils

enum class FilterType {
    NONE,
    CONTRAST, BRIGHTNESS, BLUR, GRAY, COLOR, VIGNETTE, INVERT, PIXELATION, SEPIA,
    SKETCH, TOON, SWIRL, GAMMA, SATURATION, LUMINANCE, HUE, CROSSHATCH, SOBE,
    FALSE_COLOR, HALFTONE, KUWAHARA, WHITE_BALANCE
}
