/*
 * Binds one gallery pager page. It loads the cover thumbnail, shows the video controls only for
 * videos, swaps the volume icon between on and off, and can clear the thumbnail's Glide load.
 */
package com.dordelin.image.viewholder

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordelin.image.R
import com.dordelin.image.databinding.CardGalleryPagerBinding
import com.dordelin.image.utils.setThumbnail

class GalleryPagerViewHolder(private val binding: CardGalleryPagerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setImage(cover: Uri?) {
        // A null cover skips loading and leaves the thumbnail as it was.
        cover?.apply {
            binding.thumbnail.setThumbnail(this, false)
        }
    }

    fun showLayoutPlayVideo(isVideo: Boolean) {
        binding.layoutControlsVideo.visibility = if (isVideo) View.VISIBLE else View.GONE
    }

    fun setIconVolume(isVolumeEnabled : Boolean) {

        binding.btnVolume.setImageResource(if (isVolumeEnabled) R.drawable.ic_volume_on else R.drawable.ic_volume_off)
    }

    fun clearThumbnail(context : Context) {

        // Cancels any pending Glide request for the thumbnail and releases the image it holds.
        Glide.with(context).clear(binding.thumbnail)
    }
}
