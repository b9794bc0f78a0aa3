/*
 * Tests the photo editor: adding text and stickers with undo and redo, brush settings that persist
 * and block filters, filter choices and their slider reaching the Glide request, and saving into
 * the media store. Each test gets fresh media from Device.setUp when the class is built. open then
 * loads the library itself and starts the editor on the first photo, using the same "MediaKey"
 * extra that the pager uses. The Glide helpers read the request's private options by reflection,
 * so they check what Glide is asked to draw rather than pixels.
 */
package com.dordelin.image

import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.request.BaseRequestOptions
import com.dordelin.image.main.App
import com.dordelin.image.start.Device
import com.dordelin.image.ui.edit.PhotoEditActivity
import com.dordelin.image.viewmodel.LibraryViewModel
import com.google.android.material.slider.Slider
import ja.burhanrashid52.photoeditor.PhotoEditorView
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.wasabeef.glide.transformations.gpu.GPUFilterTransformation
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import java.io.File
import ja.burhanrashid52.photoeditor.R as EditorR

@RunWith(RobolectricTestRunner::class)
class PhotoEditTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * JUnit builds a new instance for each test method, so every test prepares its media again;
     * saves are looked for under the returned folder.
     */
    private val media: File = Device.setUp(app)

    /** The editor as the pager's Edit button opens it, on a sample photo. */
    private fun open(): PhotoEditActivity {
        // A separate LibraryViewModel load, not the main activity, supplies the item that the
        // editor receives.
        val library = LibraryViewModel(app).apply { loadMediaItems() }
        waitUntil { library.mediaItems.value != null }
        val photo = library.mediaItems.value!!.first { !it.isVideo }
        val intent = Intent(app, PhotoEditActivity::class.java).putExtra("MediaKey", photo)
        val editor = Robolectric.buildActivity(PhotoEditActivity::class.java, intent).setup().get()
        // The editor is taken as ready once the source image has a drawable.
        waitUntil { editor.photoView.source.drawable != null }
        return editor
    }

    private val PhotoEditActivity.photoView get() = findViewById<PhotoEditorView>(R.id.photoEditorView)
    private fun PhotoEditActivity.filter(i: Int) = findViewById<View>(R.id.recyclerViewFilters).clickItem(i)
    private fun PhotoEditActivity.tap(id: Int) = findViewById<View>(id).performClick()
    /**
     * Returns the most recently added dialog fragment when several have been shown.
     */
    private fun PhotoEditActivity.dialog() =
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    private fun PhotoEditActivity.openDialog(id: Int): View {
        tap(id)
        // Waits for a dialog whose view exists, since a fragment is added before its view is
        // created.
        waitUntil { supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        return dialog().requireView()
    }

    private fun View.clickItem(position: Int) {
        // Uses a descendant with the shared list id when there is one; otherwise this view must
        // itself be the list, as the filter strip is.
        val list = findViewById<RecyclerView>(R.id.recyclerView) ?: this as RecyclerView
        // Scrolls first so that the holder at the position exists to be clicked.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Taps the slider at its start or its end, as a finger would. */
    private fun Slider.tap(end: Boolean) {
        waitUntil { width > 0 }
        // Legacy graphics measure text as almost nothing, which leaves the dialog a few pixels wide.
        layout(left, top, left + 400, bottom)
        // x at 0 or at the full width lands on the slider's first or last value.
        val x = if (end) width.toFloat() else 0f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { dispatchTouchEvent(MotionEvent.obtain(t, t, it, x, 1f, 0)) }
    }

    /** The bitmap transformation of the Glide request showing the editor's photo. */
    private fun PhotoEditActivity.glideTransformation(): Any? {
        // Glide keeps its request in this tag on views it loads into through a custom view target.
        val request = photoView.source.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        val options = request.javaClass.getDeclaredField("requestOptions").apply { isAccessible = true }
        // Transformations are keyed by resource class; the Bitmap entry is the one applied to the
        // picture.
        return (options.get(request) as BaseRequestOptions<*>).transformations[Bitmap::class.java]
    }

    /** The contrast that the GPU filter of the Glide request draws with. */
    private fun PhotoEditActivity.glideContrast(): Float {
        // The contrast value is private in the filter, so it is read by reflection.
        val filter = (glideTransformation() as GPUFilterTransformation).getFilter<GPUImageContrastFilter>()
        return GPUImageContrastFilter::class.java.getDeclaredField("contrast").apply { isAccessible = true }.getFloat(filter)
    }

    private fun PhotoEditActivity.addSticker(): View {
        val count = photoView.childCount
        openDialog(R.id.btnSticker).clickItem(0)
        // Waits for the new child and for its layout, so the returned view has a size.
        waitUntil { photoView.childCount == count + 1 && photoView.getChildAt(count).width > 0 }
        return photoView.getChildAt(count)
    }

    @Test
    fun textAndStickerAreAddedAndUndoRedoStepThroughThem() {
        val editor = open()
        val before = editor.photoView.childCount
        editor.openDialog(R.id.btnText).run {
            findViewById<TextView>(R.id.txtPhoto).text = "Hello"
            // Picks the color at position 9 of the dialog's list; the color check below expects
            // 0xFF4CAF50 for it.
            clickItem(9)
            findViewById<View>(R.id.btnAddText).performClick()
        }
        waitUntil { editor.photoView.childCount == before + 1 }
        // The new text is the child added after the existing ones.
        val text = editor.photoView.getChildAt(before).findViewById<TextView>(EditorR.id.tvPhotoEditorText)
        assertEquals("Hello", text.text.toString())
        assertEquals(0xFF4CAF50.toInt(), text.currentTextColor)

        val sticker = editor.addSticker()
        editor.tap(R.id.btnUndo)
        // Undo detaches the sticker view; redo puts the same instance back.
        assertNull(sticker.parent)
        editor.tap(R.id.btnRedo)
        assertEquals(editor.photoView, sticker.parent)
    }

    @Test
    fun brushSettingsAreKeptAndFiltersStopWhileTheBrushIsOn() {
        val editor = open()
        editor.openDialog(R.id.btnBrush).run {
            // The brush size goes to its maximum and the opacity to its minimum.
            findViewById<Slider>(R.id.sliderBrushSize).tap(end = true)
            findViewById<Slider>(R.id.sliderOpacity).tap(end = false)
        }
        editor.dialog().dismiss()
        // The transformation before any filter is tried, kept to show that a blocked filter leaves
        // it unchanged.
        val shown = editor.glideTransformation()
        editor.filter(1)
        assertEquals("Cannot apply new filter after painting", getTextOfLatestToast())
        assertEquals(shown, editor.glideTransformation())
        // A second tap turns the brush off, after which filters apply again.
        editor.tap(R.id.btnBrush)
        editor.filter(1)
        assertNotEquals(shown, editor.glideTransformation())

        // A new editor shows the same values, so brush settings outlive the activity.
        open().openDialog(R.id.btnBrush).run {
            assertEquals(100f, findViewById<Slider>(R.id.sliderBrushSize).value)
            assertEquals(0f, findViewById<Slider>(R.id.sliderOpacity).value)
        }
    }

    @Test
    fun filterAndSliderReachGlide() {
        val editor = open()
        val slider = editor.findViewById<Slider>(R.id.sliderFilter)
        editor.filter(1)
        // Filter 1 uses contrast: it starts at 2 on a 0 to 4 slider, and a tap at the slider's end
        // sets 4 in the GPU filter.
        assertEquals(2f, editor.glideContrast())
        assertEquals(listOf(0f, 4f, 2f), listOf(slider.valueFrom, slider.valueTo, slider.value))
        slider.tap(end = true)
        assertEquals(4f, editor.glideContrast())

        editor.filter(3)
        assertEquals(BlurTransformation(10), editor.glideTransformation())
        // Filter 3 blurs with radius 10 and moves the slider to a 1 to 25 range.
        assertEquals(listOf(1f, 25f, 10f), listOf(slider.valueFrom, slider.valueTo, slider.value))
        editor.filter(4)
        assertEquals(View.GONE, slider.visibility)
    }

    @Test
    fun saveAddsTheEditedPictureToTheMediaStore() {
        val editor = open()
        // A sticker makes the picture edited before it is saved.
        editor.addSticker()
        // Counts the rows of the images collection each time it is called.
        val images = { app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count } }
        val before = images()
        editor.tap(R.id.btnSave)
        // The toast marks the end of the save.
        waitUntil { getTextOfLatestToast() == "Image saved" }
        assertEquals(before + 1, images())

        // The picture is written as a new file (Robolectric's graphics are native on x86 Linux only,
        // so its pixels are not compared here).
        assertTrue(File(media, "Pictures").listFiles()!!.single().length() > 0)
    }
}
