/*
 * Shared helpers drive the Library grid and the photo pager, and one test checks that a favorite
 * set in the pager carries over to a new activity's Favorites tab. startLibrary must run first: it
 * prepares the media and waits until the grid holds six items. openPager taps a grid item and
 * builds the pager from the intent that tap recorded, because Robolectric records started
 * activities instead of running them. heart and icon read the favorite button's drawable resource,
 * so a state can be compared as an R.drawable id.
 */
package com.dordelin.image

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dordelin.image.main.App
import com.dordelin.image.start.Device
import com.dordelin.image.ui.MainActivityy
import com.dordelin.image.ui.gallery.GalleryPagerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The sample media's temp dir and the app started at its Library tab. */
internal fun startLibrary() = Device.setUp(ApplicationProvider.getApplicationContext()) to
    Robolectric.buildActivity(MainActivityy::class.java).setup().get().also { main ->
        waitUntil { main.grid().adapter?.itemCount == 6 }
    }

/**
 * Looked up on each call rather than stored, so it follows tab switches.
 */
internal fun MainActivityy.grid() = findViewById<RecyclerView>(R.id.recyclerView)

internal fun MainActivityy.tab(id: Int) {
    // Setting the selected item navigates just as tapping that item does.
    findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
}

/** Taps the tab's item at [position] and starts the pager the tap asks for. */
internal fun MainActivityy.openPager(position: Int): ActivityController<GalleryPagerActivity> {
    // The holder may not be bound right after the grid fills, so this waits for it before
    // clicking.
    waitUntil { grid().findViewHolderForAdapterPosition(position) != null }
    grid().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    return Robolectric.buildActivity(GalleryPagerActivity::class.java, shadowOf(this).nextStartedActivity).setup()
}

internal fun GalleryPagerActivity.heart() = findViewById<ImageView>(R.id.btnFavorite)

/**
 * Gives the resource id the drawable was created from, so a state can be compared with R.drawable
 * constants.
 */
internal fun ImageView.icon() = shadowOf(drawable).createdFromResId

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @Test
    fun heartTogglesTheFavoriteAndTheTabFollows() {
        var pager = startLibrary().second.openPager(1)
        // Kept to confirm later that the Favorites page opens the same media.
        val id = App.mediaItems[1].id
        var heart = pager.get().heart()
        waitUntil { heart.icon() == R.drawable.ic_not_favorite }
        heart.performClick()
        waitUntil { heart.icon() == R.drawable.ic_favorites }
        // Takes the pager through its full shutdown, so the next part starts from a new main
        // activity and stored data alone.
        pager.pause().stop().destroy()

        // A new activity reads it back from the database.
        val main = Robolectric.buildActivity(MainActivityy::class.java).setup().get()
        main.tab(R.id.favoritesFragment)
        // Exactly one favorite is expected: the item hearted above.
        waitUntil { main.grid().adapter?.itemCount == 1 }
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutNoData).visibility)
        pager = main.openPager(0)
        // A pager opened from Favorites indexes App.mediaItems, which now lists the favorites, so
        // index 0 is the hearted item.
        assertEquals(id, App.mediaItems[0].id)
        heart = pager.get().heart()
        waitUntil { heart.icon() == R.drawable.ic_favorites }
        heart.performClick()
        waitUntil { heart.icon() == R.drawable.ic_not_favorite }
        // Removing the only favorite empties the tab, so its no-data view comes back.
        waitUntil { main.findViewById<View>(R.id.layoutNoData).visibility == View.VISIBLE }
    }
}
