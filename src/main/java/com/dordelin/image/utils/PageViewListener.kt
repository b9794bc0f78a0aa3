/*
 * Callback contract for moving to the previous or next page view.
 */
package com.dordelin.image.utils

interface PageViewListener {
    fun onPreviousPageView()
    fun onNextPageView()
}
