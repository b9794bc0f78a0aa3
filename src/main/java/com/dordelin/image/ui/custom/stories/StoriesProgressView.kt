/*
 * Runs the segments with one ObjectAnimator at a time, kept in animator. play cancels any running
 * animator, records the index in current and animates that bar from 0 to MAX. The animator's end
 * listener calls next, which plays the following segment and reports onNext, or reports onComplete
 * after the last one. skip and reverse move current by hand, while pause, resume and destroy act
 * only on the running animator. setStoriesCount and setStoryDuration must both be called, with
 * matching sizes, before startStories.
 */
package com.dordelin.image.ui.custom.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.dordelin.image.utils.px

/**
 * A row of one progress segment per story. The running segment fills over its story's duration,
 * then the next one starts by itself; after the last one [StoriesListener.onComplete] is called.
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    var storiesListener: StoriesListener? = null

    /**
     * One bar per story, in the order shown from left to right.
     */
    private val bars = ArrayList<ProgressBar>()
    /**
     * play reads this by index, so it must hold at least as many entries as there are bars.
     */
    private var durations = LongArray(0)
    private var current = 0
    private var animator: ObjectAnimator? = null

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int) {
        removeAllViews()
        bars.clear()
        repeat(count) {
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
            // A MAX of 1000 gives a fine fill: a 5000 ms story advances one step every 5 ms.
            bar.max = MAX
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                // Each bar takes an equal share of the width, and the margins leave gaps between
                // neighbours.
                marginStart = 2.px
                marginEnd = 2.px
            })
            bars.add(bar)
        }
    }

    /**
     * One duration in milliseconds per story, in the order of the segments.
     */
    fun setStoryDuration(durations: LongArray) {
        this.durations = durations
    }

    /**
     * Segments before [from] are shown full, the others empty, and [from] starts filling.
     */
    fun startStories(from: Int) {
        // For example, with four bars and from 2, bars 0 and 1 show full, bars 2 and 3 show empty,
        // and bar 2 starts filling.
        bars.forEachIndexed { i, bar -> bar.progress = if (i < from) MAX else 0 }
        play(from)
    }

    /** Fills the running segment and moves on as if it had ended. */
    fun skip() {
        // Filled by hand because next cancels the running animator, which would otherwise leave
        // the bar part-way.
        bars[current].progress = MAX
        next()
    }

    /** Empties the running segment and restarts the one before it; does nothing on the first. */
    fun reverse() {
        if (current > 0) {
            bars[current].progress = 0
            // The previous bar is cleared as well, so it fills again from empty.
            bars[current - 1].progress = 0
            play(current - 1)
            storiesListener?.onPrev()
        }
    }

    fun pause() {
        // Does nothing when no segment is running, for example after onComplete.
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun destroy() {
        stop()
    }

    private fun next() {
        stop()
        // After the last segment, current stays on that segment, so a later reverse still steps
        // back from there.
        if (current + 1 < bars.size) {
            play(current + 1)
            storiesListener?.onNext()
        } else {
            storiesListener?.onComplete()
        }
    }

    private fun play(index: Int) {
        stop()
        current = index
        // Each call animates from 0, whatever the bar showed before, through ProgressBar's
        // progress setter.
        animator = ObjectAnimator.ofInt(bars[index], "progress", 0, MAX).apply {
            duration = durations[index]
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Reached only on a natural end, because stop drops this listener before any
                    // cancel.
                    next()
                }
            })
            start()
        }
    }

    /**
     * Listeners are dropped before cancelling, because a cancel also reports the end.
     */
    private fun stop() {
        animator?.apply {
            removeAllListeners()
            cancel()
        }
        animator = null
    }

    private companion object {
        const val MAX = 1000
    }
}
