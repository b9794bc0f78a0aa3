package com.dordelin.image.utils

import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Grows the collapsing toolbar to half the screen height, making room for a header player.
 */
fun CollapsingToolbarLayout.setLayoutHeight() {
    layoutParams = layoutParams.apply { height = resources.displayMetrics.heightPixels / 2 }
}
