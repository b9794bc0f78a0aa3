/*
 * RecyclerView that owns its GridLayoutManager and lets a pinch change the column count. Touch
 * events go to a ScaleGestureDetector before normal dispatch, so scrolling and item clicks still
 * work alongside the pinch. Until enableScaleGesture installs the detector, the view acts as a
 * plain grid. Each snap changes the span by exactly one column.
 */
package com.dordelin.image.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid of three columns whose column count a pinch can change, once enableScaleGesture is called.
 */
class RecyclerViewScale @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface SpanListener {
        fun onSnapChanged(spanCount: Int)
    }

    /**
     * Kept as a field, so onScale reads and writes the span without casting layoutManager.
     */
    private val gridLayoutManager = GridLayoutManager(context, 3)
    private var scaleGestureDetector: ScaleGestureDetector? = null

    init {
        layoutManager = gridLayoutManager
    }

    /**
     * Spreading the fingers by a quarter snaps to one column less, pinching them by a fifth to one
     * more, within [minSpan]..[maxSpan]; each snap is reported to [spanListener].
     */
    fun enableScaleGesture(minSpan: Int, maxSpan: Int, spanListener: SpanListener? = null) {
        scaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Returning false keeps the factor measured from the last snap.
                val span = when {
                    // For example, from 3 columns a factor of 1.3 gives 2 and a factor of 0.75
                    // gives 4. Either result is applied only inside the given bounds.
                    detector.scaleFactor > 1.25f -> gridLayoutManager.spanCount - 1
                    detector.scaleFactor < 0.8f -> gridLayoutManager.spanCount + 1
                    else -> return false
                }
                if (span in minSpan..maxSpan) {
                    gridLayoutManager.spanCount = span
                    spanListener?.onSnapChanged(span)
                }
                // Returns true even when the new span is out of bounds, so the detector measures
                // afresh. A pinch past a limit must then move by another quarter or fifth before
                // it tries again.
                return true
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Called on every event, including ones that children consume, because the detector must
        // see the whole gesture.
        scaleGestureDetector?.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
