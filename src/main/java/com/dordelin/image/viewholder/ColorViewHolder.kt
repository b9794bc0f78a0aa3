/*
 * Binds one color swatch card: position 0 shows a rainbow gradient, every other position shows its
 * plain color, and a separate call toggles the check icon for the chosen color.
 */
package com.dordelin.image.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordelin.image.databinding.CardColorBinding
import com.dordelin.image.utils.ColorUtil

class ColorViewHolder(val binding: CardColorBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setColor(color: Int, position : Int) {
        // Position 0 ignores the color argument and always gets the drawable from
        // ColorUtil.getRainbowGradient().
        if (position == 0) {
            binding.imgColor.background = ColorUtil.getRainbowGradient()
        } else {
            binding.imgColor.setBackgroundColor(color)
        }

    }

    fun showCheckIcon(show: Boolean) {
        binding.imgColorUsed.visibility = if (show) View.VISIBLE else View.GONE

    }
}
