/*
 * Shows each Album as a card with its thumbnails, name and item count, and opens the album detail
 * screen when a card is tapped. Lists given through submitList are diffed with
 * DiffUtils.ALBUM_DIFF_CALLBACK. onCreateViewHolder inflates a CardAlbumBinding, and
 * onBindViewHolder fills it and wires the tap. onViewRecycled then clears the holder's thumbnails
 * and play icon, using the Context captured at construction, before the card is reused for another
 * album.
 */
package com.dordelin.image.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter

import com.dordelin.image.R
import com.dordelin.image.databinding.CardAlbumBinding
import com.dordelin.image.main.App
import com.dordelin.image.model.Album
import com.dordelin.image.ui.album.AlbumInfoFragment
import com.dordelin.image.utils.DiffUtils
import com.dordelin.image.viewholder.AlbumViewHolder

class AlbumAdapter(private val context: Context)
    : ListAdapter<Album, AlbumViewHolder>(DiffUtils.ALBUM_DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val binding = CardAlbumBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return AlbumViewHolder(binding)
    }

    /**
     * The media list is read once and shared by the thumbnails, the count and the click lambda, so
     * all three reflect the same album; an empty album shows a count of 0.
     */
    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = getItem(position)
        val mediaItems = album.mediaItems

        holder.setThumbnails(mediaItems)
        holder.setName(album.name)
        holder.setNrItems(mediaItems.size)
        // The click stores this album's media list in App before navigating, and only the album
        // name goes in the bundle under ALBUM_NAME_KEY.
        holder.itemView.setOnClickListener { view ->
            App.setMediaItems(mediaItems)
            val bundle = Bundle().apply {
                putString(AlbumInfoFragment.ALBUM_NAME_KEY, album.name)
            }
            Navigation.findNavController(view).navigate(R.id.action_albumsFragment_to_albumInfoFragment, bundle)
        }
    }

    /**
     * Runs each time a card leaves the screen for reuse, so cleanup happens before the next
     * onBindViewHolder on this holder.
     */
    override fun onViewRecycled(holder: AlbumViewHolder) {
        super.onViewRecycled(holder)
        holder.clearThumbnails(context)
        holder.clearIcPlay()
    }
}
