package com.dordelin.image.ui.viewer

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.dordelin.image.R
import com.dordelin.image.databinding.ActivityVideoPlayerBinding
import com.dordelin.image.model.MediaItemObj
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/**
 * Plays the "MediaKey" video full screen, with sound, under player_controller_layout.
 */
class VideoPlayerActivity : AppCompatActivity() {
    private val binding by lazy { ActivityVideoPlayerBinding.inflate(layoutInflater) }
    private val exoPlayer: ExoPlayer by lazy { ExoPlayer.Builder(this).build() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.playerView.player = exoPlayer
        setVolumeControl()
        intent.extras?.getParcelable<MediaItemObj>("MediaKey")?.let {
            exoPlayer.apply {
                setMediaItem(MediaItem.fromUri(it.uri))
                playWhenReady = true
                prepare()
            }
        }
    }

    // The button lives in the controller layout, so it is found through the player view.
    private fun setVolumeControl() {
        val btnVolumeControl = binding.playerView.findViewById<ImageView>(R.id.btnVolumeControl)
        btnVolumeControl.setImageResource(R.drawable.ic_volume_on)
        btnVolumeControl.setOnClickListener {
            // Volume only switches between 0 and 1.
            exoPlayer.volume = if (exoPlayer.volume == 1f) 0f else 1f
            btnVolumeControl.setImageResource(
                if (exoPlayer.volume == 1f) R.drawable.ic_volume_on else R.drawable.ic_volume_off
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
    }
}
