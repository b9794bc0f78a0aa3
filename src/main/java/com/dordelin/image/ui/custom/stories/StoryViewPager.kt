/*
 * A ViewPager for stories that changes page by animating a fake drag instead of jumping, so the
 * cube page transformer plays as it would on a real swipe. haveNextPage and backPage check the
 * bounds and call fakeDrag, which feeds per-frame deltas from a ValueAnimator into fakeDragBy and
 * keeps the last offset in prevDragPosition. A nested listener remembers the page held when a drag
 * began, and when scrolling settles on that same page it asks the current StoryFragment to resume
 * its story. The shared progressState is cleared each time a pager is constructed.
 */
package com.dordelin.image.ui.custom.stories

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.MotionEvent
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager.widget.ViewPager
import com.dordelin.image.adapter.StoryPagerAdapter
import com.dordelin.image.ui.foryou.StoryFragment
import com.dordelin.image.utils.CubeOutTransformer

class StoryViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Set from onPageSelected in the listener added in init and reset to 0 by resetValues.
     */
    private var currentPage: Int = 0

    companion object {
        /**
         * Lives in the companion object, so every pager shares it and constructing a new one
         * clears what any other instance stored.
         */
        val progressState = SparseIntArray()
    }

    private fun resetValues() {
        progressState.clear()
        currentPage = 0
        prevDragPosition = 0
    }

    init {
        resetValues()

        setCurrentItem(currentPage)
        setPageTransformer(true, CubeOutTransformer())
        // The override must call super.onPageSelected, or the base listener's own page copy stays
        // 0 and the cancel check compares wrong pages.
        addOnPageChangeListener(object : PageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }

            // Reached when a drag ended back on the page it started from, so the story on screen
            // is resumed.
            override fun onPageScrollCanceled() {
                currentFragment().resumeCurrentStory()
            }
        })
    }

    /**
     * While a fake drag animates, touches are never intercepted, so a finger cannot fight the
     * animation; an IllegalArgumentException from the superclass counts as not intercepting.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isFakeDragging) {
            false
        } else {

            try {
                super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                false
            }
        }
    }

    /**
     * Looks up the fragment at currentItem through the adapter; the casts throw if the adapter or
     * fragment has another type.
     */
    private fun currentFragment() =
        (this.adapter as StoryPagerAdapter).findFragmentByPosition(this, currentItem) as StoryFragment

    /**
     * Nonzero only while a drag animation runs, which blocks a second fakeDrag until end or cancel
     * resets it to 0.
     */
    internal var prevDragPosition = 0
    private fun fakeDrag(forward: Boolean) {
        try {
            // beginFakeDrag returns false when a real drag is in progress, and then no animation
            // starts.
            if (prevDragPosition == 0 && beginFakeDrag()) {
                // Runs from 0 to the view width in 400 ms, so the summed deltas move exactly one
                // page.
                ValueAnimator.ofInt(0, width).apply {
                    duration = 400
                    interpolator = FastOutSlowInInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                        }

                        override fun onAnimationEnd(p0: Animator) {
                            // Listeners are removed first so no late frame calls fakeDragBy after
                            // endFakeDrag lets the pager settle.
                            removeAllUpdateListeners()
                            if (isFakeDragging) {
                                endFakeDrag()
                            }
                            prevDragPosition = 0
                        }

                        override fun onAnimationCancel(p0: Animator) {
                            removeAllUpdateListeners()
                            if (isFakeDragging) {
                                endFakeDrag()
                            }
                            prevDragPosition = 0
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                        }

                    })
                    addUpdateListener {
                        if (!isFakeDragging) return@addUpdateListener

                        val dragValue = it.animatedValue as Int
                        // Turns the cumulative value into a per-frame delta, negative for forward;
                        // with frames at 300 then 540, a forward drag calls fakeDragBy(-300) then
                        // fakeDragBy(-240).
                        val dragBy = (dragValue - prevDragPosition) * (if (forward) -1 else 1)
                        prevDragPosition = dragValue
                        fakeDragBy(dragBy.toFloat())
                    }
                    start()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * With no adapter the count is 0, so the callback runs instead of a drag; it also runs on the
     * last page.
     */
    fun haveNextPage(allStoriesDisplayed: () -> Unit) {
        if (currentItem + 1 < (adapter?.count ?: 0)) {
            fakeDrag(true)
        } else {
            allStoriesDisplayed.invoke()
        }
    }

    /**
     * Does nothing on the first page.
     */
    fun backPage() {
        if (currentItem > 0) {
            fakeDrag(false)
        }
    }

    private abstract class PageChangeListener : ViewPager.OnPageChangeListener {
        private var currentPage: Int = 0
        private var pageBeforeDragging: Int = 0
        /**
         * Starting above DEBOUNCE_TIMES lets the first idle event pass the debounce, since the
         * current time minus 501 is far larger.
         */
        private var lastTime = DEBOUNCE_TIMES + 1L

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager.SCROLL_STATE_IDLE -> {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Idle events within 500 ms of the last handled one are ignored.
                    if (currentTimeMillis - lastTime < DEBOUNCE_TIMES) return

                    lastTime = currentTimeMillis
                    // After 300 ms on the main thread, the page selected then is compared with the
                    // one recorded at drag start; equal means the swipe was abandoned.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (pageBeforeDragging == currentPage) onPageScrollCanceled()
                    }, 300)
                }

                ViewPager.SCROLL_STATE_DRAGGING -> {
                    pageBeforeDragging = currentPage
                }
            }
        }

        override fun onPageSelected(position: Int) {
            currentPage = position
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        abstract fun onPageScrollCanceled()

        private companion object {
            /** Time in millis to debounce.  */
            private const val DEBOUNCE_TIMES = 500L
        }
    }
}
