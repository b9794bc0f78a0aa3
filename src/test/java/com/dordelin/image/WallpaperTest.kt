/*
 * Checks setting a photo as wallpaper from the gallery pager, through the bottom sheet's screen
 * buttons and CanHub's CropImageActivity. setWallpaper plays the round under Robolectric: it
 * builds the cropper from the intent the pager started for a result, crops with the initial frame,
 * hands the result back and waits until the pager's ImageWallpaperViewModel leaves ON_START.
 * Results are read per screen flag from Robolectric's WallpaperManager shadow.
 */
package com.dordelin.image

import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.dordelin.image.ui.bottomsheet.SetWallpaperImageBottomSheet
import com.dordelin.image.ui.gallery.GalleryPagerActivity
import com.dordelin.image.utils.WallpaperState
import com.dordelin.image.viewmodel.ImageWallpaperViewModel
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    private val wallpapers get() = shadowOf(WallpaperManager.getInstance(ApplicationProvider.getApplicationContext()))

    /**
     * The cropper asks EGL once for the largest texture, and Robolectric has no EGL: it gets the
     * cropper's own fallback, 2048.
     */
    @Before
    fun textureSize() {
        // The field is static, so setInt takes null for the instance, and it is set before each
        // test.
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize")
            .apply { isAccessible = true }.setInt(null, 2048)
    }

    private fun GalleryPagerActivity.state() =
        ViewModelProvider(this)[ImageWallpaperViewModel::class.java].wallpaperState.value

    /**
     * Menu, "Set as wallpaper", the screens' button [id]; then crops in the cropper with its initial
     * frame and hands its result to the pager, its file deleted first when [unreadable]. Returns that file.
     */
    private fun GalleryPagerActivity.setWallpaper(id: Int, unreadable: Boolean = false): File {
        menu(R.id.btnSetAsWallpaper)
        (supportFragmentManager.findFragmentByTag("wallpaper") as SetWallpaperImageBottomSheet).requireView()
            .findViewById<View>(id).performClick()
        // The pager must have started the cropper for a result, and its intent builds the cropper
        // here.
        val request = shadowOf(this).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, request.intent).setup().get()
        // wholeImageRect stays null until the image is in the view, so cropping waits for it.
        waitUntil { crop.findViewById<CropImageView>(com.canhub.cropper.R.id.cropImageView).wholeImageRect != null }
        shadowOf(crop).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop)
        waitUntil { crop.isFinishing }
        val result = shadowOf(crop).resultIntent
        // UCrop.getOutput reads the output Uri from the result intent's extras.
        val file = File(UCrop.getOutput(result)!!.path!!)
        if (unreadable) file.delete()
        // Delivers the cropper's code and intent to the pager for the request it made.
        shadowOf(this).receiveResult(request.intent, shadowOf(crop).resultCode, result)
        // ON_START must give way to ON_COMPLETE or ON_ERROR, which the tests then check.
        waitUntil { state() != WallpaperState.ON_START }
        return file
    }

    @Test
    fun theCroppedPhotoBecomesTheWallpaperOfTheChosenScreens() {
        val pager = startLibrary().second.openPager(1).get()
        val home = BitmapFactory.decodeFile(pager.setWallpaper(R.id.btnHome).path)
        assertEquals(WallpaperState.ON_COMPLETE, pager.state())
        assertEquals(View.VISIBLE, pager.findViewById<View>(R.id.animFinish).visibility)
        // The 160x120 photo, cropped to the screen's upright shape.
        assertTrue(home.width < home.height)
        assertTrue(home.sameAs(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)))
        // Home alone leaves the lock screen unset.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))

        // Home and lock both get the same cropped bitmap.
        val both = BitmapFactory.decodeFile(pager.setWallpaper(R.id.btnHomeLock).path)
        assertEquals(WallpaperState.ON_COMPLETE, pager.state())
        assertTrue(both.sameAs(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)))
        assertTrue(both.sameAs(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)))
    }

    @Test
    fun aVideoHasNoWallpaperActionAndAnUnreadableCropEndsInTheError() {
        // Position 0 is a video, so the action is hidden and nothing starts.
        val pager = startLibrary().second.openPager(0).get()
        assertEquals(View.GONE, pager.menu(R.id.btnSetAsWallpaper).visibility)
        assertNull(pager.supportFragmentManager.findFragmentByTag("wallpaper"))
        assertNull(shadowOf(pager).nextStartedActivity)

        // Swiping moves on to a photo, where the action works.
        pager.swipe()
        pager.setWallpaper(R.id.btnHome, unreadable = true)
        assertEquals(WallpaperState.ON_ERROR, pager.state())
        assertEquals("Error on change wallpaper...", ShadowToast.getTextOfLatestToast())
        // After the error the loading animation is hidden and no home wallpaper is set.
        assertEquals(View.GONE, pager.findViewById<View>(R.id.animLoading).visibility)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
