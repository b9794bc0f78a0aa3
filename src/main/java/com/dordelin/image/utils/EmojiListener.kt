package com.dordelin.image.utils

interface EmojiListener {
    fun onEmojiClicked(emoji: String)
}
