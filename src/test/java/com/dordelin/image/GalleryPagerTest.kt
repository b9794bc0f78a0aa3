/*
 * Exercises the full-screen pager opened from the Library grid. It covers paging by swipe, the
 * Edit button's target for each media type, inline video controls, the menu's Details screen, and
 * keeping the position when the activity is recreated. frames advances the main looper in 16 ms
 * steps, and both swipe and menu end by letting that work settle, so assertions right after them
 * see the finished state. Activities the pager starts are only recorded, so started and details
 * read the next recorded intent, and details builds that screen itself.
 */
package com.dordelin.image

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordelin.image.main.App
import com.dordelin.image.model.MediaItemObj
import com.dordelin.image.ui.bottomsheet.MediaBottomSheet
import com.dordelin.image.ui.edit.PhotoEditActivity
import com.dordelin.image.ui.edit.VideoEditActivity
import com.dordelin.image.ui.gallery.GalleryPagerActivity
import com.dordelin.image.ui.info.DetailsMediaActivity
import com.dordelin.image.ui.viewer.VideoPlayerActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets [ms] of frames pass. */
internal fun frames(ms: Int) = repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

/** Opens the pager's menu and taps the bottom sheet's [id]; returns that view. */
internal fun GalleryPagerActivity.menu(id: Int): View {
    findViewById<View>(R.id.btnMenu).performClick()
    waitUntil { true }
    // The sheet is found by its "menu" tag, so this depends on the pager showing it under that
    // tag.
    val view = (supportFragmentManager.findFragmentByTag("menu") as MediaBottomSheet).requireView()
        .findViewById<View>(id)
    view.performClick()
    waitUntil { true }
    return view
}

/** Drags the page a finger's swipe to the left and lets it settle. */
internal fun GalleryPagerActivity.swipe() {
    val view = findViewById<RecyclerView>(R.id.recyclerView)
    val t = SystemClock.uptimeMillis()
    // Touches stay on the vertical middle; x is given as a fraction of the width.
    val y = view.height / 2f
    fun touch(action: Int, dt: Int, x: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x * view.width, y, 0))
    touch(MotionEvent.ACTION_DOWN, 0, 0.9f)
    // Six moves 10 ms apart carry the finger from 0.9 to 0.3 of the width (i = 1 gives 0.8, i = 6
    // gives 0.3): a 60 percent drag in 70 ms.
    for (i in 1..6) touch(MotionEvent.ACTION_MOVE, i * 10, 0.9f - i * 0.1f)
    touch(MotionEvent.ACTION_UP, 70, 0.3f)
    // frames(1000) runs 62 steps of 16 ms, 992 ms in all, since the remainder of the division is
    // dropped.
    frames(1000)
}

@RunWith(RobolectricTestRunner::class)
class GalleryPagerTest {
    /**
     * With one page per screen width, the first completely visible position is the page shown; in
     * the middle of a scroll it is -1.
     */
    private fun shown(pager: GalleryPagerActivity) =
        (pager.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

    /** The item the next started activity got under "MediaKey", and that activity's class. */
    private fun started(pager: GalleryPagerActivity): Pair<String, MediaItemObj> =
        shadowOf(pager).nextStartedActivity.let { it.component!!.className to it.getParcelableExtra("MediaKey")!! }

    /** Opens Details from the menu: the texts there of name to duration, "-" for a hidden one. */
    private fun details(pager: GalleryPagerActivity): List<String> {
        // Opening Details records an intent instead of starting the screen, so the screen is built
        // here from that intent.
        pager.menu(R.id.btnDetails)
        val screen = Robolectric.buildActivity(DetailsMediaActivity::class.java, shadowOf(pager).nextStartedActivity)
            .setup().get()
        // isShown is false when the view or any ancestor is not visible, which is how a hidden
        // duration row reads as "-".
        return listOf(R.id.txtName, R.id.txtDate, R.id.txtSize, R.id.txtResolution, R.id.txtMimeType, R.id.txtFolder,
            R.id.txtDurationTitle, R.id.txtDuration)
            .map { screen.findViewById<TextView>(it).run { if (isShown) text.toString() else "-" } }
    }

    @Test
    fun opensAtTheTappedItemAndASwipeMovesToTheNextWhoseVideoPlays() {
        val pager = startLibrary().second.openPager(2).get()
        // Position 2 is a photo, so Edit must target the photo editor with that item.
        assertEquals(2, shown(pager))
        pager.findViewById<View>(R.id.btnEdit).performClick()
        assertEquals(PhotoEditActivity::class.java.name to App.mediaItems[2], started(pager))

        pager.swipe()
        // One swipe moves exactly one page, to the video at position 3.
        assertEquals(3, shown(pager))
        val video = App.mediaItems[3]
        assertEquals("VID_20230821_080000.mp4", video.name)
        pager.findViewById<View>(R.id.btnEdit).performClick()
        assertEquals(VideoEditActivity::class.java.name to video, started(pager))

        val page = pager.findViewById<RecyclerView>(R.id.recyclerView).layoutManager!!.findViewByPosition(3)!!
        // The player view is the first child of the mediaPlayer container on the page at position
        // 3.
        val player = (page.findViewById<ViewGroup>(R.id.mediaPlayer).getChildAt(0) as PlayerView).player!!
        assertEquals(video.uri, player.currentMediaItem!!.localConfiguration!!.uri)
        // Playback is already requested and the player prepared, before any frames pass.
        assertTrue(player.playWhenReady && player.playbackState != Player.STATE_IDLE)
        // Each check advances about 96 ms of frames until the player reports playing; once it
        // does, the thumbnail is expected hidden.
        waitUntil { frames(100); player.isPlaying }
        assertEquals(View.GONE, page.findViewById<View>(R.id.thumbnail).visibility)
        // Muted at first; a tap pauses and shows the play icon, another resumes.
        assertEquals(0f, player.volume)
        val btnPlay = page.findViewById<View>(R.id.btnPlay)
        page.findViewById<View>(R.id.mediaPlayer).performClick()
        assertEquals(false to View.VISIBLE, player.playWhenReady to btnPlay.visibility)
        page.findViewById<View>(R.id.mediaPlayer).performClick()
        assertEquals(true to View.GONE, player.playWhenReady to btnPlay.visibility)

        val volume = page.findViewById<ImageView>(R.id.btnVolume)
        // Each tap flips the volume between 0 and 1 and swaps the icon to match.
        volume.performClick()
        assertEquals(1f to R.drawable.ic_volume_on, player.volume to volume.icon())
        volume.performClick()
        assertEquals(0f to R.drawable.ic_volume_off, player.volume to volume.icon())
        // Full-screen playback opens as its own activity, built here from the recorded intent.
        page.findViewById<View>(R.id.btnPlayVideo).performClick()
        val intent = shadowOf(pager).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        val full = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
            .findViewById<PlayerView>(R.id.playerView).player!!
        assertEquals(video.uri to true, full.currentMediaItem!!.localConfiguration!!.uri to full.playWhenReady)
    }

    @Test
    fun rotationKeepsTheViewedItem() {
        // recreate() destroys and rebuilds the activity as a rotation would, so position 2 must
        // survive the rebuild.
        val pager = startLibrary().second.openPager(2).recreate()
        waitUntil { true }
        assertEquals(2, shown(pager.get()))
    }

    @Test
    fun detailsShowTheItemsValuesAndADurationOnlyForAVideo() {
        val pager = startLibrary().second.openPager(0).get()
        // The first item is a two-second video, so both the title and the value of its duration
        // row show.
        assertEquals(listOf("VID_20240402_183000.mp4", "02 April 2024", "11.95 kB", "160x120", "video/mp4", "Camera",
            "Duration", "00:02"), details(pager))
        // The swipe moves to position 1, a photo, whose duration row is hidden and so gives "-"
        // twice.
        pager.swipe()
        assertEquals(listOf("IMG_20240312_101500.jpg", "12 March 2024", "5.53 kB", "160x120", "image/jpeg", "Camera",
            "-", "-"), details(pager))
    }
}
