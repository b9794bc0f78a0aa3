/*
 * A brush settings dialog that loads the saved size and opacity plus the default palette color,
 * sends each to the BrushListener and mirrors it on a preview image. Slider moves by the user are
 * forwarded the same way and saved back to SettingsSharedPrefs. Every color change, from the
 * palette or from the custom picker, goes through the color setter, which notifies the listener
 * and tints the preview. That setter reads binding, so color may only be assigned after
 * onCreateView has inflated it.
 */
package com.dordelin.image.ui.edit.photo

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dordelin.image.adapter.ColorAdapter
import com.dordelin.image.databinding.DialogBrushBinding
import com.dordelin.image.utils.BrushListener
import com.dordelin.image.utils.ColorListener
import com.dordelin.image.utils.Data
import com.dordelin.image.utils.SettingsSharedPrefs
import com.dordelin.image.utils.showColorPickerDialog

class BrushDialog(private val brushListener: BrushListener) : DialogFragment(), ColorListener {

    private lateinit var binding: DialogBrushBinding

    /**
     * The initializer writes the backing field without running the setter, so the listener first
     * hears the color when onViewCreated assigns it.
     */
    var color: Int = Data.colors[ColorAdapter.COLOR_POSITION]
    set(value) {
        field = value
        brushListener.onColorChanged(color)
        setIconPreviewColor()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBrushBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here, after inflation, because the setter tints binding.imgBrushPreview.
        color = Data.colors[ColorAdapter.COLOR_POSITION]
        setOpacity()
        setSize()
        setupRecyclerViewColors()
        setListeners()
    }

    private fun setSize() {
        val size = SettingsSharedPrefs.getBrushSize(requireContext())
        binding.sliderBrushSize.value = size.toFloat()
        brushListener.onBrushSizeChanged(size.toFloat())
        setIconPreviewSize(size.toFloat())
    }

    private fun setOpacity() {
        val opacity = SettingsSharedPrefs.getBrushOpacity(requireContext())
        binding.sliderOpacity.value = opacity.toFloat()
        brushListener.onOpacityChanged(opacity)
        setIconPreviewAlpha(opacity.toFloat())
    }

    private fun setupRecyclerViewColors() {
        binding.recyclerView.adapter = ColorAdapter(this)
    }

    private fun setListeners() {
        binding.sliderBrushSize.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                brushListener.onBrushSizeChanged(value)
                setIconPreviewSize(value)
                SettingsSharedPrefs.setBrushSize(value, requireContext())
            }
        }

        binding.sliderOpacity.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                // The listener and prefs get the truncated Int, while the preview uses the
                // unrounded float.
                val opacity = value.toInt()
                brushListener.onOpacityChanged(opacity)
                setIconPreviewAlpha(value)
                SettingsSharedPrefs.setBrushOpacity(opacity, requireContext())
            }
        }
    }

    /**
     * The preview is a square sized in pixels, so a size of 40 gives a 40 by 40 pixel preview.
     */
    private fun setIconPreviewSize(size: Float) {
        val lp = binding.imgBrushPreview.layoutParams
        lp.height = size.toInt()
        lp.width = size.toInt()
        binding.imgBrushPreview.layoutParams = lp
        binding.imgBrushPreview.requestLayout()
    }

    private fun setIconPreviewColor() {
        binding.imgBrushPreview.imageTintList = ColorStateList.valueOf(color)
    }

    override fun onColorClicked(color: Int, positionSelected: Int) {
        // Position 0 opens the custom color picker and applies its result through the setter;
        // other positions use the palette color directly.
        if (positionSelected == 0) requireContext().showColorPickerDialog { this.color = it }
        else this.color = color
    }

    private fun setIconPreviewAlpha(alpha: Float) {
        // Scales opacity to a View alpha, so 50 gives 0.5 and 100 gives fully opaque.
        binding.imgBrushPreview.alpha = alpha / 100
    }


}
