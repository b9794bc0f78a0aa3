/*
 * Plays the video passed in the launching intent and lets the user edit it through
 * EditVideoViewModel, then save it through SaveVideoViewModel. onCreate reads the extra, hands its
 * uri to the view model and the trim timeline, and starts looping playback. Edit buttons call
 * view-model actions, and observers react to the results: they toggle the processing, trim and
 * crop overlays, and they reload the player whenever a new edited path arrives. videoDuration
 * stays at -1 until the player first reports ready, and the trim drag handler does nothing until
 * it is known.
 */
package com.dordelin.image.ui.edit

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.dordelin.image.R
import com.dordelin.image.databinding.ActivityVideoEditBinding
import com.dordelin.image.model.MediaItemObj
import com.dordelin.image.ui.edit.video.RangeView
import com.dordelin.image.ui.edit.video.TextVideoDialog
import com.dordelin.image.utils.FFmpegProcessState
import com.dordelin.image.utils.FFmpegTypeAction
import com.dordelin.image.utils.duration
import com.dordelin.image.utils.showMessage
import com.dordelin.image.viewmodel.EditVideoViewModel
import com.dordelin.image.viewmodel.SaveVideoViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

class VideoEditActivity : AppCompatActivity() {
    /**
     * Built lazily on first access, which is setupPlayerView in onCreate. REPEAT_MODE_ONE loops
     * the current item, and onDestroy releases the player.
     */
    private val exoPlayer by lazy {
        ExoPlayer.Builder(this)
            .build()
            .apply {
                repeatMode = Player.REPEAT_MODE_ONE
            }
    }
    private val binding by lazy { ActivityVideoEditBinding.inflate(layoutInflater) }

    private val editVideoViewModel by viewModels<EditVideoViewModel>()
    private val saveVideoViewModel by viewModels<SaveVideoViewModel>()
    private var videoRaw: MediaItemObj? = null
    /**
     * Holds -1 until Player.STATE_READY stores the real length in milliseconds; onDragRangeBar
     * tests for this value.
     */
    private var videoDuration: Long = -1L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before videoRaw is read below; without the "MediaKey" extra no uri is set and
        // nothing loads or plays.
        getExtras()
        setupPlayerView()
        setListeners()
        setObservers()
        val uri = videoRaw?.uri
        uri?.let {
            editVideoViewModel.setVideoUri(it)
            binding.layoutTrimVideo.timeline.setVideoUri(it)
            // The formatted full duration fills both the trim length and the end-time labels
            // before any drag.
            val duration = videoRaw?.duration?.duration
            binding.layoutTrimVideo.apply {
                txtTrimDuration.text = duration
                txtEndTime.text = duration
            }
            val mediaItem = MediaItem.fromUri(it)
            playVideo(mediaItem)
        }
    }

    private fun setObservers() {
        // Null states are ignored; the three handled states set which overlays are visible.
        editVideoViewModel.processState.observe(this) { state ->
            if (state == null) {
                return@observe
            }
            when (state) {
                FFmpegProcessState.ON_START -> {
                    // Playback pauses while processing runs, and the trim panel is hidden behind
                    // the processing overlay.
                    exoPlayer.pause()
                    binding.apply {
                        layoutProcessing.root.visibility = View.VISIBLE
                        layoutTrimVideo.root.visibility = View.GONE
                    }
                }

                FFmpegProcessState.PROCESSED -> {
                    hideCropLayout()
                    binding.layoutProcessing.root.visibility = View.GONE
                }

                FFmpegProcessState.ERROR -> {
                    hideCropLayout()
                    binding.layoutProcessing.root.visibility = View.GONE
                    Toast.makeText(
                        this,
                        "Error processing...For fast and slow motion, video is required to have audio",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Each new edited path refreshes the timeline and restarts playback of that file from the
        // beginning.
        editVideoViewModel.pathEdited.observe(this) {
            binding.apply {
                layoutProcessing.root.visibility = View.GONE
                layoutTrimVideo.timeline.setVideoPath(it)
                val item = MediaItem.fromUri(it)
                playVideo(item)
            }
        }
        saveVideoViewModel.saveVideo.observe(this) {
            if (it) Toast.makeText(this, "Video saved", Toast.LENGTH_SHORT).show()
            else Toast.makeText(this, "Error saving video", Toast.LENGTH_SHORT).show()
        }

        // Arrives after the crop button calls getThumbnail; the frame is shown in the crop overlay
        // while the video is paused.
        editVideoViewModel.thumbnail.observe(this) {
            exoPlayer.pause()
            binding.layoutCropVideo.cropFrame.setImageBitmap(it)
            binding.layoutCropVideo.root.visibility = View.VISIBLE
        }
    }

    private fun setupPlayerView() = binding.playerView.run {
        player = exoPlayer
    }

    private fun setListeners() {
        // Mute/unmute toggle inside the player's controller layout
        binding.playerView.overlayFrameLayout?.rootView?.findViewById<ImageButton>(R.id.btnVolumeControl)?.apply {
            setOnClickListener {
                // A volume of exactly 1 becomes 0; any other value becomes 1. The icon then
                // follows the new value.
                exoPlayer.volume = if (exoPlayer.volume == 1f) 0f else 1f
                setImageResource(if (exoPlayer.volume == 1f) R.drawable.ic_volume_on else R.drawable.ic_volume_off)
            }
        }
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_READY -> {
                        // Runs every time the player becomes ready, including after each new
                        // edited item is loaded, so the duration tracks the video currently
                        // playing.
                        videoDuration = exoPlayer.duration
                        editVideoViewModel.setVideoDuration(videoDuration.duration)
                    }
                }
            }
        })

        //region Trim Layout

        binding.layoutTrimVideo.range.setListener(object :
            RangeView.DragListener {
            override fun onDragRangeBarStart() {
                exoPlayer.pause()
            }

            override fun onDragRangeBar(left: Float, right: Float): Boolean {
                val isDurationKnown = videoDuration != -1L
                if (isDurationKnown) {
                    // Bar positions are fractions of the length; with left 0.25, right 0.75 and
                    // 8000 ms, start is 2000 ms, end is 6000 ms and the trim is 4000 ms.
                    val startMs = (left * videoDuration).toLong()
                    val endMs = (right * videoDuration).toLong()
                    val startDurationStr = startMs.duration
                    val endDurationStr = endMs.duration
                    val trimDurationLong = endMs - startMs
                    val trimDurationStr = trimDurationLong.duration

                    // The preview seeks to whichever handle is being dragged, so the frame shown
                    // matches that edge.
                    val playMs = if (binding.layoutTrimVideo.range.isLeftBarTouched) startMs else endMs
                    exoPlayer.seekTo(playMs)

                    // The formatted start, end and length are pushed to the view model on every
                    // drag step, ahead of trimVideo.
                    editVideoViewModel.setStartTime(startDurationStr)
                    editVideoViewModel.setEndTime(endDurationStr)
                    editVideoViewModel.setTrimDuration(trimDurationStr)

                    binding.layoutTrimVideo.apply {
                        txtTrimDuration.text = trimDurationStr
                        txtStartTime.text = startDurationStr
                        txtEndTime.text = endDurationStr
                    }
                }
                // Reports whether the drag was applied; it is false while the duration is still
                // unknown.
                return isDurationKnown
            }

            override fun onDragRangeBarEnd(left: Float, right: Float) {
                // Playback resumes once the drag ends, from the last seek position.
                exoPlayer.play()
            }
        })
        //endregion

        //region Crop Layout
        binding.layoutCropVideo.toggleAspectRatio.addOnButtonCheckedListener{ _, checkedId, isChecked ->
            when(checkedId){
                // Each toggle button sets a fixed width-to-height ratio on the crop frame.
                R.id.btn16_9 -> binding.layoutCropVideo.cropFrame.setAspectRatio(16, 9)
                R.id.btn9_16 -> binding.layoutCropVideo.cropFrame.setAspectRatio(9, 16)
                R.id.btn1_1 -> binding.layoutCropVideo.cropFrame.setAspectRatio(1, 1)
                R.id.btn2_3 -> binding.layoutCropVideo.cropFrame.setAspectRatio(2, 3)
                R.id.btn4_5 -> binding.layoutCropVideo.cropFrame.setAspectRatio(4, 5)
            }
        }

        //endregion

        binding.btnUndo.setOnClickListener {
            editVideoViewModel.undo()
        }
        binding.btnRedo.setOnClickListener {
            editVideoViewModel.redo()
        }
        binding.btnReset.setOnClickListener {
            editVideoViewModel.reset()
        }
        binding.btnSave.setOnClickListener {
            // Saves only when canSave is true and an edited path exists; with a null path the
            // click does nothing, and without edits a message is shown.
            if(editVideoViewModel.canSave()) editVideoViewModel.pathEdited.value?.run {
                saveVideoViewModel.saveVideo(this)
            } ?: return@setOnClickListener
            else showMessage("Edit the video before saving")
        }

        //region Edit
        binding.btnText.setOnClickListener {
            // The dialog's text and position are stored on the view model before the TEXT action
            // is executed.
            TextVideoDialog { text, position ->
                editVideoViewModel.setText(text)
                editVideoViewModel.setTextPosition(position)
                editVideoViewModel.execute(FFmpegTypeAction.TEXT)
            }.show(supportFragmentManager, null)
        }
        binding.btnTrim.setOnClickListener {
            binding.layoutTrimVideo.root.visibility = View.VISIBLE
        }
        binding.layoutTrimVideo.btnFinish.setOnClickListener {
            // Closing the trim panel resets the range bar, but start and end values already sent
            // to the view model stay there.
            binding.layoutTrimVideo.range.reset()
            binding.layoutTrimVideo.root.visibility = View.GONE
        }

        binding.layoutTrimVideo.btnProcessTrim.setOnClickListener {
            // Trims using the start and end values sent during dragging.
            editVideoViewModel.trimVideo()
        }

        binding.btnCrop.setOnClickListener {
            editVideoViewModel.getThumbnail()
        }
        binding.layoutCropVideo.btnProcessCrop.setOnClickListener {
            // Passes the crop frame's current rectangle to the view model.
            editVideoViewModel.cropVideo(binding.layoutCropVideo.cropFrame.cropRect)
        }
        binding.layoutCropVideo.btnFinish.setOnClickListener {
            hideCropLayout()
            // The thumbnail paused playback, so it resumes when the crop panel closes.
            exoPlayer.play()
        }
        binding.btnFastMotion.setOnClickListener {
            editVideoViewModel.execute(FFmpegTypeAction.FAST_MOTION)
        }
        binding.btnSlowMotion.setOnClickListener {
            editVideoViewModel.execute(FFmpegTypeAction.SLOW_MOTION)
        }
        binding.btnStopMotion.setOnClickListener {
            editVideoViewModel.execute(FFmpegTypeAction.STOP_MOTION)
        }
        binding.btnSilent.setOnClickListener {
            editVideoViewModel.execute(FFmpegTypeAction.REMOVE_AUDIO)
        }
        binding.btnReverse.setOnClickListener {
            editVideoViewModel.execute(FFmpegTypeAction.REVERSE)
        }
        binding.btnRotate.setOnClickListener {
           editVideoViewModel.execute(FFmpegTypeAction.ROTATE)
        }
        binding.btnFlipHorizontal.setOnClickListener {
           editVideoViewModel.execute(FFmpegTypeAction.FLIP_HORIZONTAL)
        }
        binding.btnFlipVertical.setOnClickListener {
           editVideoViewModel.execute(FFmpegTypeAction.FLIP_VERTICAL)
        }
        //endregion

    }

    private fun hideCropLayout() {
        // Clearing the bitmap drops the frame image held by the hidden view.
        binding.layoutCropVideo.root.visibility = View.GONE
        binding.layoutCropVideo.cropFrame.setImageBitmap(null)
    }

    private fun getExtras() {
        // Stays null if there are no extras or the key is absent.
        videoRaw = intent.extras?.getParcelable("MediaKey")
    }


    override fun onStop() {
        super.onStop()
        // Pausing in both onPause and onStop is harmless, because pause on an already paused
        // player has no effect.
        exoPlayer.pause()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releasing here frees the player; the lazy instance must not be used after this.
        exoPlayer.release()
    }

    private fun playVideo(mediaItem: MediaItem) {
        exoPlayer.run {
            setMediaItem(mediaItem)
            // playWhenReady is set before prepare, so playback begins as soon as the player is
            // ready.
            playWhenReady = true
            // Seeks to position 0 of the first item, so a reloaded video always starts from its
            // beginning.
            seekTo(0, 0)
            prepare()
        }
    }

}
