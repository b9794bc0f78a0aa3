/*
 * Binds one section row: a title and a nested RecyclerView that lists the section's media items
 * through a LibraryAdapter built from the given activity.
 */
package com.dordelin.image.viewholder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.dordelin.image.adapter.LibraryAdapter
import com.dordelin.image.databinding.CardForYouParentBinding
import com.dordelin.image.model.MediaItemObj

class ForYouParentViewHolder(private val binding: CardForYouParentBinding) : RecyclerView.ViewHolder(binding.root){

    fun setTitle(title : String){
        binding.txtTitle.text = title
    }
    fun setupRecyclerViewChild(mediaItems: List<MediaItemObj>, activity: Activity) {
        // A new adapter is made on every call, so a recycled row never reuses the adapter or items
        // of the section it showed before.
        val adapter = LibraryAdapter(activity)
        binding.recyclerViewChild.adapter = adapter
        adapter.submitList(mediaItems)
    }
}
