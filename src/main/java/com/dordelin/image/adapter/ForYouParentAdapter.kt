/*
 * Renders each Album as a titled row that holds a nested child list of the album's media; tapping
 * the row opens the album detail screen. Lists are diffed with DiffUtils.FOR_YOU_DIFF_CALLBACK.
 * onBindViewHolder sets the title, hands the media and the Activity to the holder to build the
 * child list, and wires the tap. Unlike AlbumAdapter, it overrides no recycle hook.
 */
package com.dordelin.image.adapter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter

import com.dordelin.image.R
import com.dordelin.image.databinding.CardForYouParentBinding
import com.dordelin.image.main.App
import com.dordelin.image.model.Album
import com.dordelin.image.ui.album.AlbumInfoFragment
import com.dordelin.image.utils.DiffUtils
import com.dordelin.image.viewholder.ForYouParentViewHolder

/**
 * The Activity is not used here except to pass it to each row's child-list setup.
 */
class ForYouParentAdapter(private val activity: Activity)
    : ListAdapter<Album, ForYouParentViewHolder>(DiffUtils.FOR_YOU_DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForYouParentViewHolder {
        val binding = CardForYouParentBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ForYouParentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ForYouParentViewHolder, position: Int) {
        val album = getItem(position)
        val mediaItems = album.mediaItems

        holder.setTitle(album.name)
        // Called on every bind, so a reused row is set up again with the new album's media rather
        // than keeping the old list.
        holder.setupRecyclerViewChild(mediaItems, activity)
        // This matches AlbumAdapter: the media list is stored in App, the name goes under
        // ALBUM_NAME_KEY, and it uses the same navigation action.
        holder.itemView.setOnClickListener { view ->
            App.setMediaItems(mediaItems)

            val bundle = Bundle().apply {
                putString(AlbumInfoFragment.ALBUM_NAME_KEY, album.name)
            }
            Navigation.findNavController(view).navigate(R.id.action_albumsFragment_to_albumInfoFragment, bundle)
        }
    }
}
