/*
 * Converts dp to truncated pixels by system density; 10 at 2.75 gives 27.
 */
package com.dordelin.image.utils

import android.content.res.Resources

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
