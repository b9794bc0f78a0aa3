/*
 * Bottom sheet that offers actions for one media item and reports the tapped one to the listener
 * given at construction. onViewCreated hides the wallpaper button for videos and wires both
 * buttons through onAction.
 */
package com.dordelin.image.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordelin.image.databinding.BottomSheetMenuBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Menu of the pager's current item. A video can't be a wallpaper, so its sheet shows only Details.
 */
class MediaBottomSheet(
    private val isVideo: Boolean,
    private val mediaMenuListener: MediaMenuListener
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetMenuBinding

    /**
     * The two actions the listener receives. SET_AS_WALLPAPER comes only from an image's sheet,
     * because the button is gone for videos.
     */
    enum class MediaMenuAction { SET_AS_WALLPAPER, DETAILS }

    interface MediaMenuListener {
        fun onMediaMenuBtnClicked(mediaMenuAction: MediaMenuAction)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once in onViewCreated, so the choice stays fixed for the life of this view.
        binding.btnSetAsWallpaper.visibility = if (isVideo) View.GONE else View.VISIBLE
        binding.btnSetAsWallpaper.setOnClickListener { onAction(MediaMenuAction.SET_AS_WALLPAPER) }
        binding.btnDetails.setOnClickListener { onAction(MediaMenuAction.DETAILS) }
    }

    // Closes the sheet after forwarding, so each opening yields at most one action.
    private fun onAction(mediaMenuAction: MediaMenuAction) {
        mediaMenuListener.onMediaMenuBtnClicked(mediaMenuAction)
        dismiss()
    }
}
