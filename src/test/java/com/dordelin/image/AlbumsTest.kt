/*
 * Drives the For You and Albums tabs over the media prepared by Device.setUp, checking which
 * albums appear, what they hold, and that each one opens and closes. Every test calls start first,
 * which sets the media folder and waits for the first page to settle. After that, tab switches
 * pages, and page always reads the fragment the navigation host currently shows, so views are
 * fetched again after each move. openAlbum ties the list pages to AlbumInfoFragment: it checks the
 * album's title and items, then returns to the page it left.
 */
package com.dordelin.image

import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dordelin.image.adapter.LibraryAdapter
import com.dordelin.image.main.App
import com.dordelin.image.start.Device
import com.dordelin.image.ui.MainActivityy
import com.dordelin.image.ui.album.AlbumInfoFragment
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class AlbumsTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var main: MainActivityy

    /**
     * The default folder is resolved against the working directory. The wait accepts either a
     * filled list or a visible no-data view, so the same start serves the empty-folder test.
     */
    private fun start(media: File = File("stubs/media")) {
        Device.setUp(app, media)
        main = Robolectric.buildActivity(MainActivityy::class.java).setup().get()
        waitUntil {
            page().requireView().let { it.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0 ||
                it.findViewById<View>(R.id.layoutNoData).visibility == View.VISIBLE }
        }
    }

    /**
     * The primary navigation fragment of the host's child manager is the destination on screen, so
     * callers must read it again after any navigation.
     */
    private fun page(): Fragment = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Taps the bottom navigation's item [index] (1 For You, 2 Albums). */
    private fun tab(index: Int): View {
        (main.findViewById<ViewGroup>(R.id.nav_view).getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        waitUntil { true }
        // The view is read again because the tap replaced the page.
        return page().requireView()
    }

    private fun RecyclerView.cards(count: Int): List<View> {
        // Both conditions must hold: every one of the first count positions must be bound and the
        // list must hold exactly count items. A list with an extra album therefore fails the wait
        // instead of passing on its first cards.
        waitUntil { (0 until count).all { findViewHolderForAdapterPosition(it) != null } && adapter!!.itemCount == count }
        return (0 until count).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads the adapter's submitted list rather than bound views, so items scrolled off screen
     * still count.
     */
    private fun names(list: RecyclerView) = (list.adapter as LibraryAdapter).currentList.map { it.name }

    /** Taps [card], checks the album page's title and items, then taps its back arrow. */
    private fun openAlbum(card: View, title: String, vararg items: String) {
        // Kept so that the return check can tell the list page is back.
        val from = page()
        card.performClick()
        waitUntil { page() is AlbumInfoFragment }
        val view = page().requireView()
        assertEquals(title, view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title)
        waitUntil { names(view.findViewById(R.id.recyclerView)) == items.toList() }
        // The back arrow is taken to be the toolbar's first ImageButton child.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        // Compares classes rather than instances, since going back may create a new fragment of
        // the same kind.
        waitUntil { page().javaClass == from.javaClass }
    }

    @Test
    fun forYouShowsAYearAlbumEachAndPlaysAVideoInTheHeader() {
        start()
        val view = tab(1)
        val cards = view.findViewById<RecyclerView>(R.id.recyclerView).cards(2)
        // Year albums come newest first, and each card's inner list holds that year's items newest
        // first. With 2024 at index 0, the 2023 card is at index 1.
        assertEquals(listOf("2024", "2023"), cards.map { it.text(R.id.txtTitle) })
        assertEquals(
            listOf("VID_20240402_183000.mp4", "IMG_20240312_101500.jpg", "IMG_20240105_120000.jpg"),
            names(cards[0].findViewById(R.id.recyclerViewChild))
        )
        val player = view.findViewById<PlayerView>(R.id.playerView)
        assertEquals(View.VISIBLE, player.visibility)
        // The header player's item is a content URI; querying its display name shows that it
        // points at one of the video files.
        val uri: Uri = player.player!!.currentMediaItem!!.localConfiguration!!.uri
        app.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertTrue(it.getString(0).startsWith("VID_"))
        }
        openAlbum(cards[1], "2023", "VID_20230821_080000.mp4", "IMG_20230820_174500.jpg", "IMG_20230514_093000.jpg")
    }

    @Test
    fun albumsListsTheFoldersWithTheirCounts() {
        start()
        val cards = tab(2).findViewById<RecyclerView>(R.id.recyclerView).cards(2)
        // Folder cards pair a name with an item count, in this order: 4 in Camera, then 2 in
        // Trips.
        assertEquals(listOf("Camera" to "4", "Trips" to "2"), cards.map { it.text(R.id.txtName) to it.text(R.id.txtNrItems) })
        openAlbum(cards[1], "Trips", "VID_20230821_080000.mp4", "IMG_20230820_174500.jpg")
    }

    @Test
    fun withoutMediaBothShowTheirNoDataViews() {
        // A new empty temp folder gives no media, so start returns on the no-data view instead of
        // a filled list.
        start(Files.createTempDirectory("empty").toFile())
        assertEquals(View.VISIBLE, tab(1).findViewById<View>(R.id.layoutNoData).visibility)
        assertEquals(View.VISIBLE, tab(2).findViewById<View>(R.id.layoutNoData).visibility)
    }
}
