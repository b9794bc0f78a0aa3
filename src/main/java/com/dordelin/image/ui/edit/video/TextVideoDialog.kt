/*
 * Shows a non-cancelable dialog where the user types text for a video and chooses one of seven
 * placements from a toggle group. The toggle listener keeps textPosition current, and the add
 * button passes the text with that position to the constructor callback before closing; the finish
 * button closes without passing anything.
 */
package com.dordelin.image.ui.edit.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dordelin.image.R
import com.dordelin.image.databinding.DialogTextVideoBinding
import com.dordelin.image.utils.TextPosition
import com.dordelin.image.utils.setBackgroundTransparent

class TextVideoDialog(private val onTextAdded: (String, textPosition: TextPosition) -> Unit) :
    DialogFragment() {

    private lateinit var binding: DialogTextVideoBinding

    var textPosition = TextPosition.TOP_LEFT

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTextVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Back press and outside taps no longer dismiss, so the two buttons are the only ways out.
        isCancelable = false
    }

    private fun setListeners() {
        binding.btnAddText.setOnClickListener {
            notifyData()
            dismiss()
        }

        binding.btnFinish.setOnClickListener {
            dismiss()
        }

        // The checked flag is ignored, so the position follows whichever button last changed
        // state; unknown ids fall back to TOP_LEFT, the same as the default.
        binding.toggleTextPosition.addOnButtonCheckedListener { _, checkedId, _ ->
            textPosition = when (checkedId) {
                R.id.btnTopLeft -> TextPosition.TOP_LEFT
                R.id.btnTopCenter -> TextPosition.TOP_CENTER
                R.id.btnTopRight -> TextPosition.TOP_RIGHT
                R.id.btnCenter -> TextPosition.CENTER
                R.id.btnBottomLeft -> TextPosition.BOTTOM_LEFT
                R.id.btnBottomCenter -> TextPosition.BOTTOM_CENTER
                R.id.btnBottomRight -> TextPosition.BOTTOM_RIGHT
                else -> TextPosition.TOP_LEFT
            }
        }
    }

    private fun notifyData() {
        val text = binding.txtVideo.text.toString()
        // Empty text skips the callback, yet the dialog is still dismissed.
        if (text.isNotEmpty()) {
            onTextAdded.invoke(text, textPosition)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setBackgroundTransparent()
    }
}
