/*
 * Bottom sheet that offers three wallpaper targets and reports the chosen one to the listener
 * passed to its constructor. Each button maps to one TypeScreen value. onTypeScreen forwards the
 * value and then dismisses the sheet, so one opening yields at most one choice.
 */
package com.dordelin.image.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordelin.image.databinding.BottomSheetSetWallpaperImageBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks which screens the wallpaper is for: home, lock, or both.
 */
class SetWallpaperImageBottomSheet(private val setWallpaperListener: SetWallpaperListener) :
    BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetSetWallpaperImageBinding

    /**
     * BOTH is its own value rather than HOME and LOCK sent one after the other, so the listener
     * gets a single call for the combined button.
     */
    enum class TypeScreen { HOME, LOCK, BOTH }

    interface SetWallpaperListener {
        fun onSetWallpaperBtnClicked(typeScreen: TypeScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSetWallpaperImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnHome.setOnClickListener { onTypeScreen(TypeScreen.HOME) }
        binding.btnLock.setOnClickListener { onTypeScreen(TypeScreen.LOCK) }
        binding.btnHomeLock.setOnClickListener { onTypeScreen(TypeScreen.BOTH) }
    }

    private fun onTypeScreen(typeScreen: TypeScreen) {
        setWallpaperListener.onSetWallpaperBtnClicked(typeScreen)
        // Dismissed after the callback, so the listener runs while the sheet is still attached.
        dismiss()
    }
}
