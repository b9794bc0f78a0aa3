/*
 * Shows a dialog where the user types text and picks its colour from a colour list, then hands
 * both to a TextListener when the add button is pressed. The color property keeps the preview in
 * step: its setter repaints the text whenever a list item or the colour picker changes it, and
 * notifyText reads that same property at submission.
 */
package com.dordelin.image.ui.edit.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dordelin.image.adapter.ColorAdapter
import com.dordelin.image.databinding.DialogTextBinding
import com.dordelin.image.utils.ColorListener
import com.dordelin.image.utils.Data
import com.dordelin.image.utils.setBackgroundTransparent
import com.dordelin.image.utils.showColorPickerDialog

class TextDialog(private val textListener: TextListener) : DialogFragment(), ColorListener {

    private lateinit var binding: DialogTextBinding

    /**
     * Starts at the adapter's default entry; the initializer bypasses the setter, so onViewCreated
     * paints this colour once the binding exists.
     */
    var color = Data.colors[ColorAdapter.COLOR_POSITION]
        set(value) {
            field = value
            setTextColor(value)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViewColors()
        setTextColor(color)
        setListeners()
    }

    private fun setTextColor(color: Int) {
        binding.txtPhoto.setTextColor(color)
    }

    private fun setupRecyclerViewColors() {
        binding.recyclerView.adapter = ColorAdapter(this)
    }

    private fun setListeners() {
        binding.btnAddText.setOnClickListener {
            notifyText()
            dismiss()
        }
    }

    private fun notifyText() {
        val text = binding.txtPhoto.text.toString()
        // Empty text is not reported, but the click handler still dismisses the dialog.
        if (text.isNotEmpty()) {
            textListener.onTextChanged(text, color)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setBackgroundTransparent()
    }

    override fun onColorClicked(color: Int, positionSelected: Int) {
        // Position 0 opens the picker instead of using the list colour; its callback assigns
        // through the property so the setter repaints the preview.
        if (positionSelected == 0) {
            requireContext().showColorPickerDialog { this@TextDialog.color = it }
        } else {
            this.color = color
        }
    }

    interface TextListener {
        fun onTextChanged(text: String, color: Int)
    }
}
