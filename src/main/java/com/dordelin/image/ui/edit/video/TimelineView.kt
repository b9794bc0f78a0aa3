/*
 * Loads frames off the main thread and draws them into equal slots. loadFrames opens a
 * MediaMetadataRetriever on the given source, samples FRAME_COUNT times evenly across the
 * duration, and swaps the finished list into frames in one write. onDraw reads whatever list is
 * current, so it draws nothing before loading ends.
 */
package com.dordelin.image.ui.edit.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import kotlin.concurrent.thread

/**
 * A strip of frames taken evenly along the video, side by side over the view's width. Frames the
 * device cannot decode are left out.
 */
class TimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Volatile so the main thread sees the list that the loader thread assigned.
     */
    @Volatile
    private var frames: List<Bitmap> = emptyList()

    fun setVideoUri(uri: Uri) = loadFrames { setDataSource(context, uri) }

    fun setVideoPath(path: String) = loadFrames { setDataSource(path) }

    /**
     * Takes the frames on a background thread, scaled to [FRAME_HEIGHT], then redraws.
     */
    private fun loadFrames(source: MediaMetadataRetriever.() -> Unit) {
        thread {
            val retriever = MediaMetadataRetriever().apply(source)
            // The metadata duration is in milliseconds and getFrameAtTime takes microseconds,
            // hence the factor of 1000. A missing duration gives 0, so every sample is then taken
            // at the start.
            val durationUs =
                (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L) * 1000
            // For example, a 16 s video gives 16,000,000 µs and samples at 0, 2, 4 … 14 s; the end
            // itself is never sampled.
            frames = (0 until FRAME_COUNT).mapNotNull { i ->
                retriever.getFrameAtTime(durationUs * i / FRAME_COUNT)?.let {
                    // The width scales in proportion, using integer division, so a 1920×1080 frame
                    // becomes 213×120.
                    Bitmap.createScaledBitmap(it, it.width * FRAME_HEIGHT / it.height, FRAME_HEIGHT, true)
                }
            }
            retriever.release()
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Integer division can leave up to seven pixels unused at the right edge. Each frame is
        // stretched to fill its slot and the view's height.
        val slot = width / FRAME_COUNT
        frames.forEachIndexed { i, frame ->
            canvas.drawBitmap(frame, null, Rect(i * slot, 0, (i + 1) * slot, height), null)
        }
    }

    companion object {
        private const val FRAME_COUNT = 8
        private const val FRAME_HEIGHT = 120
    }
}
