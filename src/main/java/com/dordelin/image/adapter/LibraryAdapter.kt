/*
 * Shows media items as photo or video cells, picking the cell layout from each item's mediaType.
 * Two lists are in play: setItems keeps the full list that the search filter scans, while the list
 * on screen is whatever was last passed to submitList, which includes each filter result. Tapping
 * a cell stores the tapped position and the displayed list in shared static fields, then opens the
 * gallery pager, which reads them. Changing span rebinds every row so that video cells can update
 * their duration text and play icon.
 */
package com.dordelin.image.adapter

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordelin.image.databinding.CardPhotoBinding
import com.dordelin.image.databinding.CardVideoBinding
import com.dordelin.image.main.App
import com.dordelin.image.model.MediaItemObj
import com.dordelin.image.ui.gallery.GalleryPagerActivity
import com.dordelin.image.ui.mainnavigation.LibraryFragment
import com.dordelin.image.utils.DiffUtils
import com.dordelin.image.viewholder.PhotoViewHolder
import com.dordelin.image.viewholder.VideoViewHolder
import java.util.ArrayList
import java.util.Locale

class LibraryAdapter(private val activity: Activity) : ListAdapter<MediaItemObj, RecyclerView.ViewHolder>(DiffUtils.MEDIA_ITEM_DIFF_CALLBACK), Filterable {
    /**
     * Source list for filtering. setItems swaps in a new copy instead of changing this one, and it
     * does not change what is displayed.
     */
    private var mediaItemsSearch = ArrayList<MediaItemObj>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types come from MediaItemObj.mediaType
        return when (viewType) {
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> {
                val binding = CardPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PhotoViewHolder(binding)
            }
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> {
                val binding = CardVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type section: " + javaClass.name)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: MediaItemObj = getItem(position)
        when (holder) {
            is PhotoViewHolder -> {
                holder.setThumbnail(item.uri)
            }
            is VideoViewHolder -> {
                holder.setThumbnail(item.uri)
                holder.setDuration(item.duration)
                // Video cells get the current span on every bind, so a span change only takes
                // effect through the rebind in the span setter.
                holder.showTxtDuration(span)
                holder.showIconPlay(span)
            }
        }
        // bindingAdapterPosition is read when the tap happens, not at bind time, so it still
        // matches the item if rows have moved since.
        holder.itemView.setOnClickListener {
            LibraryFragment.currentPosition = holder.bindingAdapterPosition
            // Both shared fields are set before the activity starts, so the pager sees the same
            // list, filtered or not, and currentPosition indexes into it.
            App.mediaItems = currentList
            activity.startActivity(Intent(activity, GalleryPagerActivity::class.java))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is mediaType itself; any value other than MEDIA_TYPE_IMAGE or
        // MEDIA_TYPE_VIDEO throws in onCreateViewHolder.
        return getItem(position).mediaType
    }

    /**
     * Only replaces what the filter searches. The caller must submit a list separately for
     * anything to appear.
     */
    fun setItems(mediaItems: List<MediaItemObj>) {
        this.mediaItemsSearch = ArrayList(mediaItems)
    }

    /**
     * Default of 3; a new value is passed to video cells on their next bind.
     */
    var span: Int = 3
        set(span) {
            field = span
            // Rebinds all items from 0 to itemCount, for example after span goes from 3 to 5, so
            // every video cell re-runs its span-dependent show calls.
            notifyItemRangeChanged(0, itemCount)
        }

    private val itemsFilter: Filter = object : Filter() {
        // Android runs this on a worker thread and hands the result to publishResults on the UI
        // thread.
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filteredList: MutableList<MediaItemObj> = ArrayList()
            // An empty query adds nothing, so it publishes an empty list rather than the full one.
            if (charSequence!!.isNotEmpty()) {
                for (item in mediaItemsSearch) {
                    // Case-insensitive substring match on name or any date field. For example, the
                    // query "2021" matches an item whose year is "2021" and any monthYear that
                    // contains it.
                    if (item.name.lowercase(Locale.ROOT).contains(charSequence.toString().lowercase(Locale.ROOT)) ||
                        item.dayMonthYear.lowercase(Locale.ROOT).contains(charSequence.toString().lowercase(Locale.ROOT)) ||
                        item.monthYear.lowercase(Locale.ROOT).contains(charSequence.toString().lowercase(Locale.ROOT)) ||
                        item.year.lowercase(Locale.ROOT).contains(charSequence.toString().lowercase(Locale.ROOT))) {
                        filteredList.add(item)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // Submitting the filtered list lets the diff callback animate only the rows that were
            // added or removed.
            submitList(filterResults?.values as MutableList<MediaItemObj>)
        }
    }

    override fun getFilter(): Filter {
        return itemsFilter
    }
}
