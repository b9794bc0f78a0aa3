/*
 * Loads a sticker drawable, given by its resource id, into the card's image view through Glide.
 */
package com.dordelin.image.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dordelin.image.databinding.CardStickerBinding

class StickerViewHolder(val binding: CardStickerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setSticker(imgRes: Int) {

        binding.imgSticker.apply {
            // Here context is the image view's own context, taken from the apply receiver.
            Glide.with(context)
                .load(imgRes)
                .into(binding.imgSticker)
        }
    }
}
