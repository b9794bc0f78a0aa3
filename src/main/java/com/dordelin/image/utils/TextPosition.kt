/*
 * Text positions for an FFmpeg drawtext filter. Each constant carries x and y expressions that go
 * straight into the filter string.
 */
package com.dordelin.image.utils

/**
 * The seven places a text can be drawn on a video, as drawtext's x and y expressions
 * (w, h: the frame; text_w, text_h: the text), 20 px in from the edges.
 */
enum class TextPosition(val x: String, val y: String) {
    TOP_LEFT("20", "20"),
    TOP_CENTER("(w-text_w)/2", "20"),
    /**
     * Right-aligned: on a 1280 px wide frame with 200 px of text, x = 1280 − 200 − 20 = 1060.
     */
    TOP_RIGHT("w-text_w-20", "20"),
    CENTER("(w-text_w)/2", "(h-text_h)/2"),
    BOTTOM_LEFT("20", "h-text_h-20"),
    BOTTOM_CENTER("(w-text_w)/2", "h-text_h-20"),
    BOTTOM_RIGHT("w-text_w-20", "h-text_h-20")
}
