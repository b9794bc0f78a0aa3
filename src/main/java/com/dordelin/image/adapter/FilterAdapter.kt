/*
 * Shows every filter from Data.getFilters() previewed on one image Uri, keeps one filter checked,
 * and passes taps to a FilterListener. The selection follows the same scheme as ColorAdapter:
 * positionFilter holds the checked index, lastHolderClicked holds its holder, and binding rebuilds
 * the check from the index. Once the caller sets brushModeEnabled to true, every tap is refused
 * with a toast.
 */
package com.dordelin.image.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.ListAdapter

import com.dordelin.image.databinding.CardFilterBinding
import com.dordelin.image.model.Filter
import com.dordelin.image.utils.Data
import com.dordelin.image.utils.DiffUtils
import com.dordelin.image.utils.FilterListener
import com.dordelin.image.viewholder.FilterViewHolder

class FilterAdapter(private val uri: Uri,
                    private val filterListener: FilterListener)
    : ListAdapter<Filter, FilterViewHolder>(DiffUtils.FILTER_DIFF_CALLBACK) {

    private var lastHolderClicked: FilterViewHolder? = null
    /**
     * Index 0 is checked before any tap, so the first filter in the list is the default.
     */
    private var positionFilter = 0
    /**
     * Set from outside. While it is true, every click returns early, leaving the check mark,
     * positionFilter and the listener untouched.
     */
    var brushModeEnabled = false

    init {
        submitList(Data.getFilters())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = CardFilterBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val newPos = holder.absoluteAdapterPosition
        val filter = getItem(newPos)

        holder.setName(filter.name)
        // Every card gets the same uri with its own filter and position, so the row shows one
        // image under each filter.
        holder.setFilter(uri, filter, newPos)

        if (positionFilter == newPos) {
            holder.showIconChecked(true)
            lastHolderClicked = holder
        } else {
            holder.showIconChecked(false)
        }

        holder.itemView.setOnClickListener { view ->
            if (brushModeEnabled) {
                Toast.makeText(view.context,
                        "Cannot apply new filter after painting", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            lastHolderClicked?.showIconChecked(false) // remove check from old filter

            holder.showIconChecked(true)  // add check to the new pos in filter
            positionFilter = newPos
            lastHolderClicked = holder

            // Called last, after the check marks and stored position already reflect the new
            // filter.
            filterListener.onFilterClicked(filter)
        }
    }
}
