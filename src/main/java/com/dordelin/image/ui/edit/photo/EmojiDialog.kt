/*
 * An emoji picker dialog whose EmojiAdapter reports clicks back to the dialog itself, which
 * forwards the chosen emoji to the caller's EmojiListener and then closes. Each opening therefore
 * yields at most one emoji. onStart makes the dialog window background transparent.
 */
package com.dordelin.image.ui.edit.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dordelin.image.adapter.EmojiAdapter
import com.dordelin.image.databinding.DialogEmojiBinding
import com.dordelin.image.utils.EmojiListener
import com.dordelin.image.utils.setBackgroundTransparent

class EmojiDialog(private val emojiListener: EmojiListener) : DialogFragment() , EmojiListener {
    private lateinit var binding: DialogEmojiBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= DialogEmojiBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViewEmoji()
    }

    private fun setupRecyclerViewEmoji() {
        binding.recyclerView.adapter= EmojiAdapter(this)
    }

    /**
     * The caller is notified before dismiss, so it receives the emoji even as the dialog goes
     * away.
     */
    override fun onEmojiClicked(emoji: String) {
        emojiListener.onEmojiClicked(emoji)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then no background change
        // is made.
        dialog?.apply {
            setBackgroundTransparent()
        }
    }
}
