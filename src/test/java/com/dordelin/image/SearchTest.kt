/*
 * Tests the Search tab over the six library items: a name query, date queries and an empty query,
 * plus tapping a result to open the pager on it. openSearch waits for the library to fill before
 * switching tabs, then keeps the search field and results list of the page shown. search sets the
 * text without submitting and waits until the result names match exactly, in order.
 */
package com.dordelin.image

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dordelin.image.adapter.LibraryAdapter
import com.dordelin.image.main.App
import com.dordelin.image.start.Device
import com.dordelin.image.ui.MainActivityy
import com.dordelin.image.ui.gallery.GalleryPagerActivity
import com.dordelin.image.ui.mainnavigation.LibraryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var main: MainActivityy
    private lateinit var searchView: SearchView
    private lateinit var results: RecyclerView

    /** Starts the app on the sample media and taps the Search tab. */
    private fun openSearch() {
        Device.setUp(ApplicationProvider.getApplicationContext<App>())
        main = Robolectric.buildActivity(MainActivityy::class.java).setup().get()
        val library = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Search is opened only after the library has loaded its six items.
        waitUntil { library.adapter!!.itemCount == 6 }
        (main.findViewById<ViewGroup>(R.id.nav_view).getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        waitUntil { true }
        val page = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        searchView = page.findViewById(R.id.searchView)
        results = page.findViewById(R.id.recyclerView)
    }

    private fun search(query: String, vararg expected: String) {
        // false sets the text without submitting, so results come from the text change alone.
        searchView.setQuery(query, false)
        waitUntil { (results.adapter as LibraryAdapter).currentList.map { it.name } == expected.toList() }
    }

    @Test
    fun nameQueryListsMatchesAndOpensThePagerAtTheTappedOne() {
        openSearch()
        assertEquals(View.VISIBLE, searchView.visibility)
        // The hint counts all six library items.
        assertEquals("Search in 6 media", searchView.queryHint)
        // Matching ignores case: "vid" finds both VID_ names, newest first.
        search("vid", "VID_20240402_183000.mp4", "VID_20230821_080000.mp4")
        waitUntil { results.findViewHolderForAdapterPosition(1) != null }
        results.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(GalleryPagerActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // LibraryFragment.currentPosition indexes App.mediaItems, which now holds the result list,
        // so position 1 gives the tapped video.
        assertEquals("VID_20230821_080000.mp4", App.mediaItems[LibraryFragment.currentPosition].name)
    }

    @Test
    fun dateQueriesListThatDatesItemsAndTheEmptyQueryNothing() {
        openSearch()
        search("2023", "VID_20230821_080000.mp4", "IMG_20230820_174500.jpg", "IMG_20230514_093000.jpg")
        // A month name with a year narrows the results to that month: the two August items.
        search("august 2023", "VID_20230821_080000.mp4", "IMG_20230820_174500.jpg")
        // An empty query lists nothing rather than everything.
        search("")
    }
}
