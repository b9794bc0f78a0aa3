/*
 * Follows the launch from the splash's start button to main showing the Library tab. Device.launch
 * must give the SplashActivity, and main is built from the intent the splash started, as
 * Robolectric launches nothing itself.
 */
package com.dordelin.image

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dordelin.image.main.App
import com.dordelin.image.start.Device
import com.dordelin.image.ui.MainActivityy
import com.dordelin.image.ui.SplashActivity
import com.dordelin.image.ui.mainnavigation.LibraryFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startOpensTheLibraryTab() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Device.setUp(app)
        val splash = Device.launch(app)
        assertTrue(splash is SplashActivity)
        // Idles the main looper once before tapping start.
        waitUntil { true }
        splash.findViewById<View>(R.id.ivStart).performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivityy::class.java.name, next.component!!.className)
        // The splash finishes once it has started main.
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivityy::class.java, next).setup().get()
        waitUntil { true }
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Both the bottom bar and the navigation host's primary fragment must show Library.
        assertEquals(R.id.libraryFragment, nav.selectedItemId)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LibraryFragment)
    }
}
