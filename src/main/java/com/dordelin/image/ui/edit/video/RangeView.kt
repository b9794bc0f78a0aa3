/*
 * Keeps both ends as fractions in leftBar and rightBar and derives pixel positions from them on
 * each draw, so the range survives a size change. A drag picks a bar on ACTION_DOWN. On each
 * ACTION_MOVE it moves that bar, keeps it within the other bar and the view's bounds, asks the
 * listener whether to keep the move, and redraws. ACTION_UP or ACTION_CANCEL reports the final
 * ends. leftBar never exceeds rightBar.
 */
package com.dordelin.image.ui.edit.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dordelin.image.utils.px
import kotlin.math.abs

/**
 * A range over the trim timeline, with a bar at each end. Dragging a bar reports both ends as
 * fractions of the whole length (0 to 1) to the [DragListener]; outside the range is shaded.
 */
class RangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface DragListener {
        fun onDragRangeBarStart()

        /**
         * Returns false when the drag is not taken; the bar then stays where it was.
         */
        fun onDragRangeBar(left: Float, right: Float): Boolean

        fun onDragRangeBarEnd(left: Float, right: Float)
    }

    private var listener: DragListener? = null
    /**
     * 0 and 1 mean the whole length; reset returns to them.
     */
    private var leftBar = 0f
    private var rightBar = 1f

    /** Which bar the current drag moves: the one nearer to where it began. */
    var isLeftBarTouched = false
        private set

    private val barWidth = 12.px.toFloat()
    private val barPaint = Paint().apply { color = Color.WHITE }
    private val shadePaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }

    fun setListener(listener: DragListener) {
        this.listener = listener
    }

    /**
     * Back to the whole length.
     */
    fun reset() {
        leftBar = 0f
        rightBar = 1f
        invalidate()
    }

    // The left bar spans [leftX, leftX + barWidth] and the right bar [rightX, rightX + barWidth].
    private val track get() = width - 2 * barWidth
    /**
     * The track leaves out both bars' widths. For example, if barWidth is 12 pixels in a 324-pixel
     * view, the track is 300. Then leftBar 0.5 puts the left bar at x 150 and rightBar 0.5 puts
     * the right bar at x 162, so the two touch without overlapping.
     */
    private val leftX get() = leftBar * track
    private val rightX get() = rightBar * track + barWidth

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        // Shades left of the left bar and right of the right bar. The last two rects are the thin
        // top and bottom edges joining the bars, a quarter of a bar's width thick.
        canvas.drawRect(0f, 0f, leftX, h, shadePaint)
        canvas.drawRect(rightX + barWidth, 0f, width.toFloat(), h, shadePaint)
        canvas.drawRect(leftX, 0f, leftX + barWidth, h, barPaint)
        canvas.drawRect(rightX, 0f, rightX + barWidth, h, barPaint)
        canvas.drawRect(leftX, 0f, rightX, barWidth / 4, barPaint)
        canvas.drawRect(leftX, h - barWidth / 4, rightX, h, barPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Compares distances to each bar's centre; a touch exactly midway picks the right
                // bar.
                isLeftBarTouched = abs(event.x - leftX - barWidth / 2) < abs(event.x - rightX - barWidth / 2)
                listener?.onDragRangeBarStart()
            }
            MotionEvent.ACTION_MOVE -> {
                val left = leftBar
                val right = rightBar
                // Subtracting half a bar puts the bar's centre under the finger; the right bar's
                // extra barWidth offsets the shift in rightX. For example, with the 300-pixel
                // track, a finger at x 156 gives (156 - 6) / 300 = 0.5 for the left bar.
                if (isLeftBarTouched) leftBar = ((event.x - barWidth / 2) / track).coerceIn(0f, rightBar)
                else rightBar = ((event.x - barWidth * 1.5f) / track).coerceIn(leftBar, 1f)
                // Only an explicit false reverts the move; with no listener, the move stands.
                if (listener?.onDragRangeBar(leftBar, rightBar) == false) {
                    leftBar = left
                    rightBar = right
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onDragRangeBarEnd(leftBar, rightBar)
        }
        // Always consumes events, so the view keeps receiving the MOVE and UP events of a gesture
        // it started.
        return true
    }
}
