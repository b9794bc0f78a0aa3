/*
 * Pages through a fixed list of MediaItemObj, showing each image and, for videos, a play layout
 * with a volume icon. videoViews records the bound video holders by position, so toggleIconVolume
 * can refresh their icons after isVolumeEnabled changes. Newly bound holders read the flag
 * directly in onBindViewHolder. A caller changes isVolumeEnabled first and then calls
 * toggleIconVolume.
 */
package com.dordelin.image.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dordelin.image.databinding.CardGalleryPagerBinding
import com.dordelin.image.model.MediaItemObj
import com.dordelin.image.viewholder.GalleryPagerViewHolder

class GalleryPagerAdapter(private val mediaItems: List<MediaItemObj>,
                          private val context: Context)
    : RecyclerView.Adapter<GalleryPagerViewHolder>() {

    /**
     * Holds only the positions whose latest bind was a video; a position rebound with a non-video
     * item is removed.
     */
    private var videoViews = HashMap<Int, GalleryPagerViewHolder>()
    var isVolumeEnabled = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryPagerViewHolder {
        val binding = CardGalleryPagerBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return GalleryPagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GalleryPagerViewHolder, position: Int) {
        val mediaObj = mediaItems[position]
        val isVideo = mediaObj.isVideo

        holder.setImage(mediaObj.uri)
        holder.showLayoutPlayVideo(isVideo)
        // Example: binding a video at position 3 stores videoViews[3] = holder; if position 3 is
        // later bound to an image, key 3 is removed.
        addHolderToVideoMap(isVideo, position, holder)
        holder.setIconVolume(isVolumeEnabled)
    }

    override fun onViewRecycled(holder: GalleryPagerViewHolder) {
        super.onViewRecycled(holder)
        holder.clearThumbnail(context)
    }

    private fun addHolderToVideoMap(isVideo: Boolean, position: Int,
                                    holder: GalleryPagerViewHolder) {
        if (isVideo) {
            videoViews[position] = holder
        } else {
            videoViews.remove(position)
        }
    }

    /**
     * The count comes from the list given at construction; this adapter has no way to replace it.
     */
    override fun getItemCount() = mediaItems.size

    /**
     * Indexes the list directly, so a position outside 0 until getItemCount() throws
     * IndexOutOfBoundsException.
     */
    fun getMedia(position: Int) = mediaItems[position]

    /**
     * Does not flip isVolumeEnabled itself; it applies the current value to every recorded video
     * holder.
     */
    fun toggleIconVolume() {
        videoViews.forEach { (_, holder) ->
            holder.setIconVolume(isVolumeEnabled)
        }
    }
}
