/*
 * Binds an album card: its name, item count, and a grid of up to four thumbnails with one shared
 * play icon. clearThumbnails and clearIcPlay undo a bind, so a reused holder starts blank.
 */
package com.dordelin.image.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordelin.image.databinding.CardAlbumBinding
import com.dordelin.image.model.MediaItemObj
import com.dordelin.image.utils.setThumbnail

class AlbumViewHolder(private val binding: CardAlbumBinding) : RecyclerView.ViewHolder(binding.root) {

    private val thumbnails = with(binding.thumbnail) { listOf(layout1, layout2, layout3, layout4) }

    /**
     * Shows the first four items, with the play icon when one of them is a video.
     */
    fun setThumbnails(mediaItems: List<MediaItemObj>) {
        // take copes with fewer than four items. Unused cells are left untouched, so they keep an
        // old image unless clearThumbnails ran first.
        val shown = mediaItems.take(thumbnails.size)
        shown.forEachIndexed { i, item -> thumbnails[i].setThumbnail(item.uri, false) }
        binding.thumbnail.play.visibility = if (shown.any { it.isVideo }) View.VISIBLE else View.GONE
    }

    fun setName(name: String) {
        binding.txtName.text = name
    }

    fun setNrItems(nrItems: Int) {
        binding.txtNrItems.text = nrItems.toString()
    }

    fun clearThumbnails(context: Context) {
        // Glide's clear cancels any pending load into each cell and drops the image it shows.
        thumbnails.forEach { Glide.with(context).clear(it) }
    }

    fun clearIcPlay() {
        binding.thumbnail.play.visibility = View.GONE
    }
}
