/*
 * Shows a photo cell's thumbnail from a uri; a null uri skips loading and leaves the image view
 * unchanged.
 */
package com.dordelin.image.viewholder

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.dordelin.image.databinding.CardPhotoBinding
import com.dordelin.image.utils.setThumbnail

class PhotoViewHolder(val binding: CardPhotoBinding) : RecyclerView.ViewHolder(binding.root) {


    fun setThumbnail(uri: Uri?){
        uri?.apply {
            binding.thumbnail.setThumbnail(this)
        }
    }
}
