package com.dordelin.image.utils

import android.graphics.Color
import com.dordelin.image.R
import com.dordelin.image.model.Filter

object Data {
    /**
     * The first entry stands for the colour picker cell, whose value is never used as a colour.
     */
    @get:JvmName("colorList")
    val colors = listOf(
        Color.TRANSPARENT, Color.WHITE, Color.BLACK, 0xFF9E9E9E.toInt(), 0xFF795548.toInt(),
        0xFF9C27B0.toInt(), 0xFFF44336.toInt(), 0xFFFF9800.toInt(), 0xFFFFEB3B.toInt(),
        0xFF4CAF50.toInt(), 0xFF2196F3.toInt(), 0xFF00BCD4.toInt(), 0xFFE91E63.toInt()
    )

    fun getColors() = colors

    val stickers = listOf(
        R.drawable.sticker_0, R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3,
        R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6, R.drawable.sticker_7,
        R.drawable.sticker_8, R.drawable.sticker_9, R.drawable.sticker_10, R.drawable.sticker_11,
        R.drawable.sticker_12, R.drawable.sticker_13, R.drawable.sticker_14, R.drawable.sticker_15,
        R.drawable.sticker_16, R.drawable.sticker_17, R.drawable.sticker_18, R.drawable.sticker_19,
        R.drawable.sticker_20, R.drawable.sticker_21, R.drawable.sticker_22, R.drawable.sticker_23,
        R.drawable.sticker_24, R.drawable.sticker_25, R.drawable.sticker_26, R.drawable.sticker_27,
        R.drawable.sticker_28, R.drawable.sticker_29, R.drawable.sticker_30, R.drawable.sticker_31,
        R.drawable.sticker_32, R.drawable.sticker_33
    )

    /**
     * The Unicode emoticons block, U+1F600 to U+1F64F.
     */
    val emojis = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }

    /**
     * One filter per FilterType in its order, NONE first; each at the slider's starting value.
     */
    fun getFilters() = FilterType.values().map { type ->
        val name = if (type == FilterType.SOBE) "Sobel"
        else type.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        Filter(name, type, PhotoEdit.getTransformation(type))
    }
}
