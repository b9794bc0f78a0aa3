/*
 * A sticker picker dialog whose StickerAdapter reports clicks back to the dialog itself, which
 * forwards the chosen image resource to the caller's StickerListener and then closes. Each opening
 * therefore yields at most one sticker. onStart makes the dialog window background transparent.
 */
package com.dordelin.image.ui.edit.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dordelin.image.adapter.StickerAdapter
import com.dordelin.image.databinding.DialogStickerBinding
import com.dordelin.image.utils.StickerListener
import com.dordelin.image.utils.setBackgroundTransparent

class StickerDialog(private val stickerListener: StickerListener) : DialogFragment(),StickerListener {
    private lateinit var binding: DialogStickerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= DialogStickerBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViewSticker()
    }

    private fun setupRecyclerViewSticker() {
        binding.recyclerView.adapter= StickerAdapter(this)
    }

    /**
     * The caller is notified before dismiss, so it receives the resource id even as the dialog
     * goes away.
     */
    override fun onStickerClicked(imgRes: Int) {
        stickerListener.onStickerClicked(imgRes)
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
