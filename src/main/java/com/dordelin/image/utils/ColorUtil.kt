package com.dordelin.image.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

object ColorUtil {
    /**
     * A new drawable each call: a sweep through red, yellow, green, cyan, blue, magenta and back
     * to red.
     */
    fun getRainbowGradient(): GradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED
        )
    ).apply { gradientType = GradientDrawable.SWEEP_GRADIENT }
}
