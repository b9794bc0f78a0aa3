/*
 * Lists emoji strings from Data.emojis and forwards the tapped one to an EmojiListener. It keeps
 * no selection state: each bind only sets the card's text and click handler.
 */
package com.dordelin.image.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dordelin.image.databinding.CardEmojiBinding
import com.dordelin.image.utils.DiffUtils
import com.dordelin.image.utils.EmojiListener
import com.dordelin.image.viewholder.EmojiViewHolder

import com.dordelin.image.utils.Data

class EmojiAdapter(private val emojiListener: EmojiListener)
    : ListAdapter<String, EmojiViewHolder>(DiffUtils.STRING_DIFF_CALLBACK) {

    init {
        // The emoji list is loaded once, at construction.
        submitList(Data.emojis)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val binding = CardEmojiBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return EmojiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        // The click lambda captures this string, so the listener receives exactly the text that
        // was bound to the card.
        val emojiUnicode = getItem(holder.absoluteAdapterPosition)

        holder.setEmoji(emojiUnicode)
        holder.itemView.setOnClickListener { view ->
            emojiListener.onEmojiClicked(emojiUnicode)
        }
    }
}
