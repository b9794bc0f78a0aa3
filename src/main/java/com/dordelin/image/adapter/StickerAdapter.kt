/*
 * Shows the fixed sticker resource list from Data.stickers, submitted once when the adapter is
 * created. Each cell reports its resource id to the listener when tapped.
 */
package com.dordelin.image.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dordelin.image.databinding.CardStickerBinding
import com.dordelin.image.utils.Data
import com.dordelin.image.utils.DiffUtils
import com.dordelin.image.utils.StickerListener
import com.dordelin.image.viewholder.StickerViewHolder

class StickerAdapter(private val stickerListener: StickerListener) : ListAdapter<Int, StickerViewHolder>(DiffUtils.INT_DIFF_CALLBACK) {
    init {
        submitList(Data.stickers)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val binding = CardStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val stickerRes = getItem(holder.absoluteAdapterPosition)
        holder.setSticker(stickerRes)
        // The listener captures the resource id read during this bind, so a tap reports the
        // sticker that is shown.
        holder.itemView.setOnClickListener { stickerListener.onStickerClicked(stickerRes) }
    }
}
