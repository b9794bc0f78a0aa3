/*
 * Checks two splash paths: a tap on the native-ad image, which opens a link read from a JSON
 * database file, and the start button through main's banner to the quit dialog. TaskShadow gives
 * Robolectric a task list so that finishAffinity from the quit dialog can reach main. Each test
 * adds the activities it starts to that list, and tearDown empties it.
 */
package com.dordelin.image

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.applovin.mediation.ads.MaxAdView
import com.dordelin.image.main.App
import com.dordelin.image.start.Device
import com.dordelin.image.ui.DialogActivityy
import com.dordelin.image.ui.MainActivityy
import com.dordelin.image.ui.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import java.io.File

/** Robolectric keeps no task: finishAffinity finishes the activities [task] holds, as Android does with its task. */
@Implements(Activity::class)
class TaskShadow : ShadowActivity() {
    /**
     * Applies to every Activity in SplashAdsTest, and an activity missing from task is left
     * running.
     */
    @Implementation
    override fun finishAffinity() = task.forEach { it.finish() }

    companion object {
        /**
         * Static and shared by all tests, so tearDown clears it.
         */
        val task = mutableListOf<Activity>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TaskShadow::class])
class SplashAdsTest {
    @After
    fun tearDown() {
        System.clearProperty("firebase.database.file")
        TaskShadow.task.clear()
    }

    /** Starts the splash over a database holding [json] and taps its native-ad image. */
    private fun tapAdOver(json: String): Activity {
        // A fresh temp file per call holds the JSON, and the property tells where to find it.
        val db = File.createTempFile("firebase", ".json").apply { writeText(json) }
        System.setProperty("firebase.database.file", db.path)
        // linkAd is static, so it is reset to keep an earlier call's link out of this one.
        SplashActivity.linkAd = ""
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idles once so work the splash posted on start runs before the tap.
        waitUntil { true }
        splash.findViewById<View>(R.id.ivNative).performClick()
        return splash
    }

    @Test
    fun adImageOpensTheLinkFromTheDatabase() {
        val started = shadowOf(tapAdOver("""{"AdIds":{"linkAd":"https://ads.example.org/x"}}""")).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://ads.example.org/x", started.dataString)
    }

    @Test
    fun noLinkOpensNothing() {
        // A link under another key and an empty link must both open nothing, and the JSON is the
        // failure message.
        for (json in listOf("""{"Other":{"linkAd":"https://ads.example.org/x"}}""", """{"AdIds":{"linkAd":""}}""")) {
            assertNull(json, shadowOf(tapAdOver(json)).nextStartedActivity)
        }
    }

    @Test
    fun startThenBannerAndBackAskToQuit() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Device.setUp(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { true }
        splash.findViewById<View>(R.id.ivStart).performClick()
        // Robolectric starts nothing itself, so main is built from the intent the splash started.
        val main = Robolectric.buildActivity(MainActivityy::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitUntil { true }
        assertTrue(splash.isFinishing)
        assertTrue(main.findViewById<LinearLayout>(R.id.adLayout).getChildAt(0) is MaxAdView)
        // Added to task so the quit dialog's finishAffinity finishes it too.
        TaskShadow.task += main

        // Back must start DialogActivityy, and the dialog is built from that intent and added to
        // task as well.
        fun back(): Activity {
            main.onBackPressed()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(DialogActivityy::class.java.name, intent.component!!.className)
            return Robolectric.buildActivity(DialogActivityy::class.java, intent).setup().get().also { TaskShadow.task += it }
        }
        val cancel = back()
        cancel.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(cancel.isFinishing)
        // Cancel closes only the dialog.
        assertFalse(main.isFinishing)
        val quit = back()
        quit.findViewById<View>(R.id.btnQuit).performClick()
        assertTrue(quit.isFinishing)
        assertTrue(main.isFinishing)
    }
}
