/*
 * Tests the Library grid. It checks that the grid lists the media newest first and picks up a file
 * added later, that a refused storage permission ends the activity with a message, and that
 * pinching changes the column count within bounds. Each test prepares the media through
 * Device.setUp before starting MainActivityy, except the permission test, which registers only the
 * media provider. cards reads each bound holder and labels video cards with their duration text,
 * and pinch builds a two-finger gesture from raw MotionEvents.
 */
package com.dordelin.image

import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dordelin.image.adapter.LibraryAdapter
import com.dordelin.image.main.App
import com.dordelin.image.start.Device
import com.dordelin.image.stubs.MediaStoreProvider
import com.dordelin.image.ui.MainActivityy
import com.dordelin.image.utils.storagePermissions
import com.dordelin.image.viewholder.PhotoViewHolder
import com.dordelin.image.viewholder.VideoViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Returns the activity's grid as soon as it is set up; callers wait for the items themselves.
     */
    private fun start(): RecyclerView =
        Robolectric.buildActivity(MainActivityy::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView)!!

    /** The first [count] cards as "name" for a photo card, "name duration" for a video card. */
    private fun RecyclerView.cards(count: Int): List<String> {
        // Only bound holders can be read, so this waits for each of the first count positions; it
        // does not check the total.
        waitUntil { (0 until count).all { findViewHolderForAdapterPosition(it) != null } }
        val items = (adapter as LibraryAdapter).currentList
        return (0 until count).map { i ->
            when (val holder = findViewHolderForAdapterPosition(i)) {
                is VideoViewHolder -> "${items[i].name} ${holder.binding.txtDuration.text}"
                else -> items[i].name.also { assertTrue(holder is PhotoViewHolder) }
            }
        }
    }

    /** Two fingers on a line, [spans] px apart in turn: down at the first, moving through the rest. */
    private fun View.pinch(vararg spans: Float) {
        // Two finger pointers with ids 0 and 1. The same properties serve every event, and count
        // chooses how many of them are sent.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun send(action: Int, span: Float, count: Int = 2) {
            // Pointers sit symmetrically about x = 160 on y = 200. With span 400, pointer 0 is at
            // -40 and pointer 1 at 360. With count 1, only the first pointer is sent.
            val coords = Array(count) { MotionEvent.PointerCoords().apply { x = 160 + (it - 0.5f) * span; y = 200f } }
            val time = SystemClock.uptimeMillis()
            dispatchTouchEvent(MotionEvent.obtain(time, time, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        // Puts pointer index 1 into the action's index bits, so POINTER_DOWN and POINTER_UP refer
        // to the second finger.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        send(MotionEvent.ACTION_DOWN, spans[0], 1)
        send(MotionEvent.ACTION_POINTER_DOWN or second, spans[0])
        // The first span is sent again as a move, so measured movement starts from the width at
        // which the fingers went down.
        spans.forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_POINTER_UP or second, spans.last())
        send(MotionEvent.ACTION_UP, spans.last(), 1)
    }

    @Test
    fun listsEverySampleAndAFileAddedLater() {
        val dir = Device.setUp(app)
        val list = start()
        waitUntil { list.adapter!!.itemCount == 6 }
        // Newest first, with video cards carrying their duration text, 00:02 and 00:01.
        assertEquals(listOf("VID_20240402_183000.mp4 00:02", "IMG_20240312_101500.jpg", "IMG_20240105_120000.jpg",
            "VID_20230821_080000.mp4 00:01", "IMG_20230820_174500.jpg", "IMG_20230514_093000.jpg"), list.cards(6))

        // The file is copied into the prepared folder's Camera directory. A change is then
        // signalled on the images URI, after which the list is expected to reload to seven items.
        File("stubs/extra/VID_20240610_090000.mp4").copyTo(File(dir, "Camera/VID_20240610_090000.mp4"))
        app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        waitUntil { list.adapter!!.itemCount == 7 }
        // The new file is the newest, so it lands at position 0; scrolling there binds its holder.
        list.scrollToPosition(0)
        assertEquals(listOf("VID_20240610_090000.mp4 00:01", "VID_20240402_183000.mp4 00:02"), list.cards(2))
    }

    @Test
    fun aDeniedPermissionShowsAMessageAndCloses() {
        // The media are there, but no permission is granted.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val main = Robolectric.buildActivity(MainActivityy::class.java).setup().get()
        waitUntil { true }
        // Robolectric records the permission request instead of showing a dialog, so the test
        // answers it directly.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(storagePermissions.toList(), request.requestedPermissions.toList())
        // Grants the first permission and denies the second; this single denial leads to the
        // message and the finish.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED))
        waitUntil { true }
        assertEquals("Permissions necessary...", ShadowToast.getTextOfLatestToast())
        assertTrue(main.isFinishing)
        // No media are loaded, so the grid stays empty.
        assertEquals(0, main.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun aPinchSnapChangesTheColumnsAndVideoCardsRedraw() {
        Device.setUp(app)
        val list = start()
        waitUntil { list.adapter!!.itemCount == 6 }
        // Waits for the first six holders, so that state can read position 0, a video card.
        list.cards(6)
        /** Columns of the grid and the adapter, then whether the first video card shows its duration and play icon. */
        fun state(): List<Any> {
            waitUntil { true }
            val video = list.findViewHolderForAdapterPosition(0) as VideoViewHolder
            return listOf((list.layoutManager as GridLayoutManager).spanCount, (list.adapter as LibraryAdapter).span,
                video.binding.txtDuration.isShown, video.binding.play.isShown)
        }
        // Each pinch closes the fingers by over a fifth once since the last snap: one column more.
        list.pinch(400f, 360f, 285f)
        // From 400 px, a fifth closer is 320 px. 360 does not reach it and 285 does, so there is
        // one snap, from three columns to four, and the duration still shows at four.
        assertEquals(listOf(4, 4, true, true), state())
        list.pinch(400f, 360f, 285f)
        // At five columns the duration text hides while the play icon stays.
        assertEquals(listOf(5, 5, false, true), state())
        list.pinch(400f, 360f, 285f)
        assertEquals(listOf(6, 6, false, true), state())
        // Past the bounds the grid stays at 8, then at 2.
        list.pinch(1000f, 950f, 750f, 590f, 465f)
        // At eight columns the play icon hides as well.
        assertEquals(listOf(8, 8, false, false), state())
        // Spreading from 8 columns, each of the last seven spans is more than a quarter wider than
        // the one before. That is more steps than the six from 8 down to 2, so the grid halts at
        // 2, with both video marks shown again.
        list.pinch(400f, 450f, 570f, 720f, 910f, 1150f, 1450f, 1830f, 2310f)
        assertEquals(listOf(2, 2, true, true), state())
    }
}
