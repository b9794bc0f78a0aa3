/*
 * Drives the gallery pager under Robolectric on the photo at position 1, made a favorite first, to
 * check sharing and the two-step delete. Delete passes an AlertDialog and then a consent screen
 * the pager starts as an IntentSender request, which consent answers by handing a result back. A
 * confirmed delete must reach the file, the library grid and the favorites tab, while a refusal at
 * either step must change none of them.
 */
package com.dordelin.image

import android.app.Activity
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dordelin.image.main.App
import com.dordelin.image.ui.MainActivityy
import com.dordelin.image.ui.gallery.GalleryPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareDeleteTest {
    /**
     * Checked on disk to see whether the delete reached storage.
     */
    private lateinit var file: File
    private lateinit var main: MainActivityy
    private lateinit var controller: ActivityController<GalleryPagerActivity>
    private val pager get() = controller.get()

    /** Opens the newest photo from the Library tab and makes it a favorite. */
    @Before
    fun openFavoritePhoto() {
        // startLibrary gives the media folder, under which the photo's path is built, and the main
        // activity.
        val media = startLibrary().also { main = it.second }.first
        file = File(media, "Camera/IMG_20240312_101500.jpg")
        controller = main.openPager(1)
        pager.heart().performClick()
        // Waits for the heart icon to switch so the favorite has taken effect before a test
        // starts.
        waitUntil { pager.heart().icon() == R.drawable.ic_favorites }
    }

    private fun tapDelete(confirm: Boolean) {
        pager.findViewById<View>(R.id.btnDelete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(if (confirm) BUTTON_POSITIVE else BUTTON_NEGATIVE).performClick()
        waitUntil { !dialog.isShowing }
    }

    /** Answers the system's consent screen that the pager launched. */
    private fun consent(result: Int) {
        // The request code is sent back unchanged so the pager can match the result to its own
        // request.
        val request = shadowOf(pager).lastIntentSenderRequest
        shadowOf(pager).callOnActivityResult(request.requestCode, result, null)
        // Idles the main looper once so the pager handles the result.
        waitUntil { true }
    }

    @Test
    fun shareStartsAChooserWithTheItem() {
        pager.findViewById<View>(R.id.btnShare).performClick()
        val chooser = shadowOf(pager).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        assertEquals(App.mediaItems[1].uri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun deleteConfirmedAndConsentedRemovesTheItemEverywhere() {
        tapDelete(confirm = true)
        consent(Activity.RESULT_OK)
        assertTrue(pager.isFinishing)
        controller.pause().stop().destroy()
        assertFalse(file.exists())
        // Six sample items less the deleted photo leave five.
        waitUntil { main.grid().adapter?.itemCount == 5 }
        main.tab(R.id.favoritesFragment)
        // The photo was the only favorite, so the tab shows its empty layout.
        waitUntil { main.findViewById<View>(R.id.layoutNoData).visibility == View.VISIBLE }
    }

    @Test
    fun deleteCancelledOrRefusedKeepsEverything() {
        tapDelete(confirm = false)
        // A cancelled dialog must not reach the consent screen.
        assertNull(shadowOf(pager).lastIntentSenderRequest)
        tapDelete(confirm = true)
        consent(Activity.RESULT_CANCELED)
        assertFalse(pager.isFinishing)
        assertTrue(file.exists())
        assertEquals(R.drawable.ic_favorites, pager.heart().icon())
        assertEquals(6, main.grid().adapter!!.itemCount)
    }
}
