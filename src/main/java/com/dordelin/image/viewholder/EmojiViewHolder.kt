/*
 * Holds one emoji card and shows the given emoji string as its text.
 */
package com.dordelin.image.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dordelin.image.databinding.CardEmojiBinding

class EmojiViewHolder(val binding: CardEmojiBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setEmoji(emoji: String) {
        binding.txtEmoji.text = emoji
    }
}
