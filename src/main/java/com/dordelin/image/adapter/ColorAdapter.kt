/*
 * Presents a fixed palette from Data.getColors() as swatches, keeps exactly one swatch checked,
 * and reports taps to a ColorListener. The selection lives in positionSelected, and
 * lastHolderClicked points at the holder currently showing the check. Binding rebuilds the check
 * mark from positionSelected. A tap unchecks the previous holder directly instead of asking the
 * adapter to rebind.
 */
package com.dordelin.image.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dordelin.image.databinding.CardColorBinding
import com.dordelin.image.utils.ColorListener
import com.dordelin.image.utils.Data
import com.dordelin.image.utils.DiffUtils
import com.dordelin.image.viewholder.ColorViewHolder

class ColorAdapter(private val colorListener: ColorListener)
    : ListAdapter<Int, ColorViewHolder>(DiffUtils.INT_DIFF_CALLBACK) {

    private var lastHolderClicked: ColorViewHolder? = null
    /**
     * Starts at COLOR_POSITION (6), so the seventh color is checked before any tap; with fewer
     * than seven colors none is.
     */
    private var positionSelected = COLOR_POSITION

    init {
        submitList(Data.getColors())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = CardColorBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        // The click lambda captures newPos at bind time, so the listener receives the position
        // this card was bound for.
        val newPos = holder.absoluteAdapterPosition
        val color = getItem(newPos)

        holder.setColor(color, newPos)

        if (positionSelected == newPos) {
            holder.showCheckIcon(true)
            lastHolderClicked = holder
        } else {
            holder.showCheckIcon(false)
        }

        // Example: with 6 checked, tapping position 2 unchecks holder 6, checks holder 2, sets
        // positionSelected to 2, then notifies; a later rebind of 6 finds it no longer equal and
        // leaves it unchecked.
        holder.itemView.setOnClickListener { view ->
            lastHolderClicked?.showCheckIcon(false)
            holder.showCheckIcon(true)
            positionSelected = newPos
            lastHolderClicked = holder

            colorListener.onColorClicked(color, newPos)
        }
    }

    companion object {
        const val COLOR_POSITION = 6
    }
}
