/*
 * Binds a video card: its thumbnail, duration text and play icon. The text and icon are hidden as
 * the grid's column count grows.
 */
package com.dordelin.image.viewholder

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordelin.image.databinding.CardVideoBinding
import com.dordelin.image.utils.duration
import com.dordelin.image.utils.setThumbnail

class VideoViewHolder(val binding: CardVideoBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null uri is skipped, leaving the thumbnail's current image in place.
     */
    fun setThumbnail(uri: Uri?) {
        uri?.apply {
            // Calls the Uri-taking setThumbnail extension on the card's image view, not this
            // holder's method of the same name.
            binding.thumbnail.setThumbnail(this)
        }
    }

    /**
     * [duration] is in milliseconds, shown as mm:ss.
     */
    fun setDuration(duration: Long) {
        // Formatting comes from the Long duration extension; e.g. 75000 ms reads 01:15.
        binding.txtDuration.text = duration.duration
    }

    // Above four columns the card is too small for the text.
    fun showTxtDuration(span: Int) {
        binding.txtDuration.visibility = if (span <= 4) View.VISIBLE else View.GONE
    }

    // Above six columns the card is too small for the icon.
    fun showIconPlay(span: Int) {
        binding.play.visibility = if (span <= 6) View.VISIBLE else View.GONE
    }
}
