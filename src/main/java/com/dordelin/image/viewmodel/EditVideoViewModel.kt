/*
 * Holds the video editor's settings and a history of FFmpeg output files. Setters store trim
 * times, text and position, and each action builds FFmpeg arguments from them and reads the
 * current history file. On success an action appends its output and moves index to it. The first
 * action or thumbnail request copies the source uri into the cache dir as entry 0, so setVideoUri
 * must come first. undo, redo and reset only move index and republish pathEdited; no file is
 * deleted.
 */
package com.dordelin.image.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.dordelin.image.utils.FFmpegProcessState
import com.dordelin.image.utils.FFmpegTypeAction
import com.dordelin.image.utils.TextPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The video editor's edits. Each one runs FFmpeg over the current file and writes a new file in
 * the cache dir; undo, redo and reset move along the files written so far. Results are posted
 * from FFmpeg's thread.
 */
class EditVideoViewModel(application: Application) : AndroidViewModel(application) {

    private val _processState = MutableLiveData<FFmpegProcessState>()
    val processState: LiveData<FFmpegProcessState> = _processState

    /** The file shown now: an edit's result, or the original's copy after undo or reset. */
    private val _pathEdited = MutableLiveData<String>()
    val pathEdited: LiveData<String> = _pathEdited

    private val _thumbnail = MutableLiveData<Bitmap>()
    val thumbnail: LiveData<Bitmap> = _thumbnail

    /**
     * Read only when currentPath makes the first copy, which throws if setVideoUri never ran.
     */
    private lateinit var videoUri: Uri

    // Times are "mm:ss", which FFmpeg reads as durations.
    private var videoDuration = ""
    private var startTime = "00:00"
    private var endTime = ""
    /**
     * Empty means no trim range was set; TRIM then uses videoDuration instead.
     */
    private var trimDuration = ""

    private var text = ""
    private var textPosition = TextPosition.TOP_LEFT
    private var cropRect = Rect()

    /** The original's copy, then the edits' files; [index] is the one shown (-1 before the copy). */
    private val paths = mutableListOf<String>()
    private var index = -1

    fun setVideoUri(uri: Uri) {
        videoUri = uri
    }

    fun setVideoDuration(duration: String) {
        videoDuration = duration
    }

    fun setStartTime(time: String) {
        startTime = time
    }

    fun setEndTime(time: String) {
        endTime = time
    }

    fun setTrimDuration(duration: String) {
        trimDuration = duration
    }

    fun setText(text: String) {
        this.text = text
    }

    fun setTextPosition(position: TextPosition) {
        textPosition = position
    }

    /**
     * Cuts from the start time for the trim duration (the whole video's when no range was set).
     */
    fun trimVideo() = execute(FFmpegTypeAction.TRIM)

    /**
     * [rect] is in the thumbnail's pixels, which are the video's.
     */
    fun cropVideo(rect: Rect?) {
        // A null rect returns before execute, so no ON_START is posted.
        cropRect = rect ?: return
        execute(FFmpegTypeAction.CROP)
    }

    /**
     * Posts ON_START at once (call it from the main thread), then PROCESSED with the new file as
     * [pathEdited], or ERROR when FFmpeg fails. A new edit drops the files that undo stepped back from.
     */
    fun execute(action: FFmpegTypeAction) {
        // Set with value before the launch, so it happens on the calling thread and ahead of any
        // posted result.
        _processState.value = FFmpegProcessState.ON_START
        viewModelScope.launch(Dispatchers.IO) {
            // The name comes from nanoTime, so each edit gets its own file and earlier history
            // files stay intact.
            val output = newFile().absolutePath
            // currentPath may copy the source here, on the IO dispatcher. The arguments end up
            // like -i <current> -vf hflip <output>.
            val arguments = arrayOf("-i", currentPath()) + options(action) + output
            // The callback runs on an FFmpeg thread, hence postValue for the LiveData below.
            FFmpegKit.executeWithArgumentsAsync(arguments) { session ->
                if (ReturnCode.isSuccess(session.returnCode)) {
                    // Drops redo entries: with paths [a, b, c] and index 1 after an undo, c is
                    // removed and the new file goes in at index 2.
                    paths.subList(index + 1, paths.size).clear()
                    paths.add(output)
                    index++
                    _pathEdited.postValue(output)
                    _processState.postValue(FFmpegProcessState.PROCESSED)
                } else {
                    // A failed output is not added, so index and pathEdited stay on the last good
                    // file.
                    _processState.postValue(FFmpegProcessState.ERROR)
                }
            }
        }
    }

    /**
     * Posts the first frame of the current file, full size.
     */
    fun getThumbnail() {
        viewModelScope.launch(Dispatchers.IO) {
            // A fixed name; -y lets FFmpeg overwrite it on each request. On failure nothing is
            // posted.
            val output = File(getApplication<Application>().cacheDir, "thumbnail.png").absolutePath
            FFmpegKit.executeWithArgumentsAsync(arrayOf("-y", "-i", currentPath(), "-frames:v", "1", output)) { session ->
                if (ReturnCode.isSuccess(session.returnCode)) _thumbnail.postValue(BitmapFactory.decodeFile(output))
            }
        }
    }

    fun undo() {
        // Stops at 0, the source copy.
        if (index > 0) _pathEdited.value = paths[--index]
    }

    fun redo() {
        if (index < paths.size - 1) _pathEdited.value = paths[++index]
    }

    /**
     * Back to the original; the edits stay for redo.
     */
    fun reset() {
        // At index 0 the source is already shown, and at -1 nothing was copied yet, so both cases
        // do nothing.
        if (index > 0) {
            index = 0
            _pathEdited.value = paths[0]
        }
    }

    /**
     * True once the shown file is an edit; after undoing back to 0 it is false again.
     */
    fun canSave() = index > 0

    private fun options(action: FFmpegTypeAction): List<String> = when (action) {
        FFmpegTypeAction.REMOVE_AUDIO -> listOf("-an")
        // transpose=1 turns the picture 90° clockwise.
        FFmpegTypeAction.ROTATE -> listOf("-vf", "transpose=1")
        FFmpegTypeAction.FLIP_HORIZONTAL -> listOf("-vf", "hflip")
        FFmpegTypeAction.FLIP_VERTICAL -> listOf("-vf", "vflip")
        // -af only applies when there is an audio stream.
        FFmpegTypeAction.REVERSE -> listOf("-vf", "reverse", "-af", "areverse")
        // Halving each timestamp doubles the speed, and atempo=2.0 keeps the audio matched;
        // SLOW_MOTION is the reverse.
        FFmpegTypeAction.FAST_MOTION -> speed("0.5", "2.0")
        FFmpegTypeAction.SLOW_MOTION -> speed("2.0", "0.5")
        // Output is brought to 5 frames per second, dropping frames to reach that rate.
        FFmpegTypeAction.STOP_MOTION -> listOf("-vf", "fps=5")
        // The text is escaped twice, first for the drawtext value (\ ' :) and then for the
        // filtergraph (\ ' [ ] , ;). For example, a:b becomes a\:b, then a\\:b. fontsize=h/10
        // scales with the frame, so a 720 px tall frame gives 72.
        FFmpegTypeAction.TEXT -> listOf(
            "-vf",
            "drawtext=font=MyFontName:expansion=none:text=${text.escape("\\':").escape("\\'[],;")}" +
                ":fontsize=h/10:fontcolor=white:x=${textPosition.x}:y=${textPosition.y}"
        )
        // H.264 needs even sizes.
        FFmpegTypeAction.CROP -> listOf(
            "-vf", "crop=${cropRect.width() / 2 * 2}:${cropRect.height() / 2 * 2}:${cropRect.left}:${cropRect.top}"
        )
        // Placed after -i, so it cuts the output: start 00:10 with duration 00:05 keeps 10 s to 15
        // s.
        FFmpegTypeAction.TRIM -> listOf("-ss", startTime, "-t", trimDuration.ifEmpty { videoDuration })
    }

    /**
     * Names the audio stream in the graph, so a video without one fails.
     */
    private fun speed(pts: String, tempo: String) = listOf(
        "-filter_complex", "[0:v]setpts=$pts*PTS[v];[0:a]atempo=$tempo[a]", "-map", "[v]", "-map", "[a]"
    )

    /** Backslash before each of [chars], for one level of FFmpeg's option and graph parsing. */
    private fun String.escape(chars: String) =
        fold(StringBuilder()) { escaped, c -> escaped.append(if (c in chars) "\\$c" else c) }.toString()

    /**
     * The file shown now; before the first edit, the video is copied into the cache dir.
     */
    private fun currentPath(): String {
        // index is -1 only before the first use, so the copy is made once and kept as paths[0].
        if (index == -1) {
            val file = newFile()
            // The !! throws if openInputStream returns null, inside the IO coroutine that called
            // this.
            getApplication<Application>().contentResolver.openInputStream(videoUri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            paths.add(file.absolutePath)
            index = 0
        }
        return paths[index]
    }

    private fun newFile() = File(getApplication<Application>().cacheDir, "video_${System.nanoTime()}.mp4")
}
