/*
 * Binds one filter preview card. It shows the filter's name, a check icon for the filter in use,
 * and a 100 by 150 Glide thumbnail of the same source image with that filter's bitmap
 * transformation applied. A filter whose transformation is null loads the image unaltered.
 */
package com.dordelin.image.viewholder

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.dordelin.image.databinding.CardFilterBinding
import com.dordelin.image.model.Filter
import android.view.View

class FilterViewHolder(val binding: CardFilterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setName(name: String) {
        binding.txtFilterName.text = name
    }

    fun setFilter(uri: Uri, filter: Filter, position : Int) {
        binding.thumbnail.apply {
            // Each request is signed with the adapter position, so Glide keeps a separate cached
            // result for each position even when the uri is the same.
            if (filter.transformation == null) Glide.with(context)
                .load(uri)
                .signature(ObjectKey(position))
                .override(100, 150)
                .into(this)
            else
                Glide.with(context)
                    .load(uri)
                    .apply(RequestOptions.bitmapTransform(filter.transformation))
                    .signature(ObjectKey(position))
                    .override(100, 150)
                    .into(this)
        }
    }

    fun showIconChecked(show : Boolean){
        binding.imgFilterUsed.visibility = if (show) View.VISIBLE else View.GONE
    }
}
