package com.dordelin.image.utils

import androidx.recyclerview.widget.DiffUtil
import com.dordelin.image.model.Album
import com.dordelin.image.model.Filter
import com.dordelin.image.model.MediaItemObj

object DiffUtils {

    val MEDIA_ITEM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<MediaItemObj>() {
        override fun areItemsTheSame(oldItem: MediaItemObj, newItem: MediaItemObj) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MediaItemObj, newItem: MediaItemObj) = oldItem == newItem
    }

    /**
     * Albums are told apart by name.
     */
    val ALBUM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Album>() {
        override fun areItemsTheSame(oldItem: Album, newItem: Album) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: Album, newItem: Album) = oldItem == newItem
    }

    val FOR_YOU_DIFF_CALLBACK = ALBUM_DIFF_CALLBACK

    val INT_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    }

    val STRING_DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    val FILTER_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Filter>() {
        override fun areItemsTheSame(oldItem: Filter, newItem: Filter) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: Filter, newItem: Filter) = oldItem == newItem
    }
}
