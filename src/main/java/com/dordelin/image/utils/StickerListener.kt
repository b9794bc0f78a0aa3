/*
 * A single-method callback for a sticker choice; the implementer gets only the resource id, not a
 * position.
 */
package com.dordelin.image.utils

/**
 * imgRes is the sticker's drawable resource id.
 */
interface StickerListener {
    fun onStickerClicked(imgRes: Int)
}
