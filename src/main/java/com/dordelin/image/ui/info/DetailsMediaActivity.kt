package com.dordelin.image.ui.info

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dordelin.image.databinding.ActivityDetailsMediaBinding
import com.dordelin.image.model.MediaItemObj
import com.dordelin.image.utils.duration
import com.dordelin.image.utils.getSize
import com.dordelin.image.utils.setThumbnail

/**
 * Shows the values of the "MediaKey" item; the duration row exists only for a video.
 */
class DetailsMediaActivity : AppCompatActivity() {
    private val binding by lazy { ActivityDetailsMediaBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        intent.extras?.getParcelable<MediaItemObj>("MediaKey")?.let { setDetails(it) }
        binding.btnFinish.setOnClickListener { finish() }
    }

    private fun setDetails(mediaItem: MediaItemObj) {
        binding.apply {
            thumbnail.setThumbnail(mediaItem.uri)
            txtName.text = mediaItem.name
            txtDate.text = mediaItem.dayMonthYear
            txtSize.text = mediaItem.size.getSize(this@DetailsMediaActivity)
            txtResolution.text = "${mediaItem.width}x${mediaItem.height}"
            txtMimeType.text = mediaItem.mimeType
            txtFolder.text = mediaItem.folder
            if (mediaItem.isVideo) {
                txtDuration.text = mediaItem.duration.duration
            } else {
                txtDurationTitle.visibility = View.GONE
                txtDuration.visibility = View.GONE
                separatorDuration.root.visibility = View.GONE
            }
        }
    }
}
