/*
 * Checks the stories screen opened from the For You tab: how its segment bars fill, how Next and
 * Previous move through items and albums, and when it finishes. Setup waits for six library items
 * and two albums, then pauses the choreographer so story timers move only as step advances the
 * main looper in 16 ms frames. shown reads the resumed page's year and its count of full bars,
 * giving strings like "2024 1/3" for each assertion.
 */
package com.dordelin.image

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dordelin.image.main.App
import com.dordelin.image.start.Device
import com.dordelin.image.ui.MainActivityy
import com.dordelin.image.ui.foryou.StoriesActivity
import com.dordelin.image.ui.foryou.StoryFragment
import com.dordelin.image.ui.mainnavigation.ForYouFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Sample media make two For You albums, 2024 and 2023, of three items each, each led by a video. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    private lateinit var stories: StoriesActivity

    @Before
    fun openStoriesFromForYou() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Device.setUp(app)
        val main = Robolectric.buildActivity(MainActivityy::class.java).setup().get()
        val nav = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager
        waitUntil { main.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 6 }
        // Setting the selected item switches tab as a tap on it would.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.forYouFragment
        waitUntil {
            (nav.primaryNavigationFragment as? ForYouFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 2
        }
        // From here frames come only as the test steps the clock, so stories do not run on by themselves.
        ShadowChoreographer.setPaused(true)
        main.findViewById<View>(R.id.btnStories).performClick()
        val intent = shadowOf(main).nextStartedActivity
        stories = Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().get()
        // 100 ms runs 6 frames of 16 ms, 96 ms in all, so the first page can settle.
        step(100)
    }

    /** Lets [ms] of frames pass, one at a time, as a screen would draw them. */
    private fun step(ms: Int) = repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /**
     * single fails unless exactly one StoryFragment is resumed, which picks the page on screen
     * among those kept alive.
     */
    private fun page() = stories.supportFragmentManager.fragments
        .filterIsInstance<StoryFragment>().single { it.isResumed }.requireView()

    /** The album on screen and how many of its segments are full, e.g. "2024 1/3". */
    private fun shown(): String {
        // A segment counts as full only at progress == max.
        val bars = page().findViewById<ViewGroup>(R.id.storiesProgressView).children.map { it as ProgressBar }.toList()
        return "${page().findViewById<TextView>(R.id.txtYearName).text} ${bars.count { it.progress == it.max }}/${bars.size}"
    }

    /** Taps and lets the page turn if the tap turns it. */
    private fun tap(id: Int, expected: String? = null) {
        page().findViewById<View>(id).performClick()
        // 480 ms runs 30 frames, letting a page turn finish before checking.
        step(480)
        if (expected != null) assertEquals(expected, shown())
    }

    @Test
    fun stepsThroughItemsAndAlbumsToTheEnd() {
        assertEquals("2024 0/3", shown())
        // 2100 / 16 gives 131 frames, 2096 ms, just past the 2 s video.
        step(2100) // the leading video lasts 2 s and moves on by itself
        assertEquals("2024 1/3", shown())
        tap(R.id.btnNextStory, "2024 2/3")
        // The third Next leaves 2024 for 2023, whose bars start empty.
        tap(R.id.btnNextStory, "2023 0/3")
        tap(R.id.btnNextStory, "2023 1/3")
        tap(R.id.btnNextStory, "2023 2/3")
        assertFalse(stories.isFinishing)
        // Next on the last item of the last album finishes the activity.
        tap(R.id.btnNextStory)
        assertTrue(stories.isFinishing)
    }

    @Test
    fun goingBackResumesALeftAlbumWhereItWas() {
        // Previous on the very first item stays where it is.
        tap(R.id.btnPreviousStory, "2024 0/3")
        repeat(3) { tap(R.id.btnNextStory) }
        tap(R.id.btnNextStory, "2023 1/3")
        tap(R.id.btnPreviousStory, "2023 0/3")
        // Back from 2023's first item returns to 2024 at its third item, where it was left.
        tap(R.id.btnPreviousStory, "2024 2/3")
        tap(R.id.btnPreviousStory, "2024 1/3")
        tap(R.id.btnNextStory, "2024 2/3")
        tap(R.id.btnNextStory, "2023 0/3")
    }
}
