/*
 * Runs the video editor on sample videos, with ffmpeg-kit sessions run by an external ffmpeg
 * process, and measures the written files with ffprobe. open loads the library through
 * LibraryViewModel, picks a video by name and starts VideoEditActivity with it as the MediaKey
 * extra. edit clicks a tool, waits for the processing panel to hide and returns the path the
 * player now plays, which probe then inspects.
 */
package com.dordelin.image

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.dordelin.image.main.App
import com.dordelin.image.start.Device
import com.dordelin.image.ui.edit.VideoEditActivity
import com.dordelin.image.utils.FFmpegProcessState
import com.dordelin.image.viewmodel.EditVideoViewModel
import com.dordelin.image.viewmodel.LibraryViewModel
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoEditTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Device.setUp returns the media folder, and copyTo without overwrite throws if the video is
     * already there.
     */
    init {
        // Adds a video without an audio stream.
        File("stubs/extra/VID_20240610_090000.mp4").copyTo(File(Device.setUp(app), "Camera/VID_20240610_090000.mp4"))
    }
    private lateinit var activity: VideoEditActivity
    /**
     * ViewModelProvider returns the instance kept in the activity's ViewModelStore, creating it on
     * first use.
     */
    private val editor get() = ViewModelProvider(activity)[EditVideoViewModel::class.java]

    /** Opens the editor as the pager's Edit button does, on the library's video named [name]. */
    private fun open(name: String) {
        val library = LibraryViewModel(app).apply { loadMediaItems() }
        waitUntil { library.mediaItems.value != null }
        // first throws if no loaded item has that name.
        val video = library.mediaItems.value!!.first { it.name == name }
        val intent = Intent(app, VideoEditActivity::class.java).putExtra("MediaKey", video)
        activity = Robolectric.buildActivity(VideoEditActivity::class.java, intent).setup().get()
    }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /** Clicks [id], waits for the processing panel to go and returns the file the player plays. */
    private fun edit(id: Int): String {
        click(id)
        // The panel hides after a failed run too, which the fast-motion test relies on.
        waitUntil { activity.findViewById<View>(R.id.layoutProcessing).visibility == View.GONE }
        return playing()
    }

    private fun playing() = activity.findViewById<PlayerView>(R.id.playerView).player!!
        .currentMediaItem!!.localConfiguration!!.uri.toString()

    /**
     * csv=p=0 prints bare comma-separated values such as "120,160", -v error keeps logs out of the
     * output, and extra options go before -show_entries.
     */
    private fun probe(path: String, entries: String, vararg options: String) = ProcessBuilder(
        listOf("ffprobe", "-v", "error", *options, "-show_entries", entries, "-of", "csv=p=0", path)
    ).start().inputStream.bufferedReader().readText().trim()

    private fun duration(path: String) = probe(path, "format=duration").toDouble()

    @Test
    fun trimAndRotateWriteMeasuredFilesThatUndoRedoAndResetWalk() {
        open("VID_20240402_183000.mp4")
        click(R.id.btnTrim)
        editor.setStartTime("00:01")
        // From 00:01 for 00:01 of the 2 s clip leaves 1 s.
        editor.setTrimDuration("00:01")
        val trimmed = edit(R.id.btnProcessTrim)
        assertEquals(1.0, duration(trimmed), 0.1)
        val rotated = edit(R.id.btnRotate)
        // Rotating swaps the 160x120 frame to 120x160 and keeps the length.
        assertEquals("120,160", probe(rotated, "stream=width,height", "-select_streams", "v:0"))
        assertEquals(1.0, duration(rotated), 0.1)

        click(R.id.btnUndo)
        assertEquals(trimmed, playing())
        click(R.id.btnRedo)
        assertEquals(rotated, playing())
        // Reset goes back to the untouched 2 s, 160x120 video.
        click(R.id.btnReset)
        assertEquals(2.0, duration(playing()), 0.1)
        assertEquals("160,120", probe(playing(), "stream=width,height", "-select_streams", "v:0"))
        // History survives reset: redo steps forward to the first edit, the trim.
        click(R.id.btnRedo)
        assertEquals(trimmed, playing())
    }

    @Test
    fun saveAddsTheEditedVideoToTheMediaStore() {
        open("VID_20230821_080000.mp4")
        click(R.id.btnSave)
        assertEquals("Edit the video before saving", ShadowToast.getTextOfLatestToast())

        val silent = edit(R.id.btnSilent)
        // Only a video stream is left, so the audio was dropped.
        assertEquals("video", probe(silent, "stream=codec_type"))
        click(R.id.btnSave)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Video saved" }
        val library = LibraryViewModel(app).apply { loadMediaItems() }
        waitUntil { library.mediaItems.value != null }
        // The saved item keeps the edited file's name.
        val saved = library.mediaItems.value!!.first { it.name == File(silent).name }
        val bytes = app.contentResolver.openInputStream(saved.uri)!!.use { it.readBytes() }
        assertArrayEquals(File(silent).readBytes(), bytes)
    }

    @Test
    fun fastMotionWithoutAudioEndsInTheErrorMessage() {
        open("VID_20240610_090000.mp4")
        val before = playing()
        // The failed run leaves the player on the same file.
        assertEquals(before, edit(R.id.btnFastMotion))
        assertEquals(FFmpegProcessState.ERROR, editor.processState.value)
        assertEquals(
            "Error processing...For fast and slow motion, video is required to have audio",
            ShadowToast.getTextOfLatestToast()
        )
    }
}
