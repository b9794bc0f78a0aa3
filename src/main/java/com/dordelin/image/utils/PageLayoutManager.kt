/*
 * This LinearLayoutManager pages one item at a time by attaching a PagerSnapHelper when the
 * RecyclerView attaches. When scrolling goes idle, it reports the snapped page's position and
 * whether that page is the last item. A child-attach listener calls onPageAttached when only one
 * child is present. It also resets each detached page by showing its thumbnail, hiding its play
 * button and clearing its player click listener.
 */
package com.dordelin.image.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dordelin.image.databinding.CardGalleryPagerBinding

class PageLayoutManager(
    layoutOrientation: Int,
    private val onPageChangeListener: OnPageChangeListener,
    context: Context
) : LinearLayoutManager(context, layoutOrientation, false) {

    private val pagerSnapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }

    interface OnPageChangeListener {
        fun onPageAttached()
        fun onPageSelected(position: Int, isBottom: Boolean)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        pagerSnapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(childStateListener)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val viewItem = pagerSnapHelper.findSnapView(this) ?: return
                val position = getPosition(viewItem)

                val visibleItemCount = this.childCount
                // Reports only when a single child is laid out. With 10 items, position 9 gives
                // isBottom true.
                if (visibleItemCount == 1) {
                    onPageChangeListener.onPageSelected(
                        position, position == itemCount - 1
                    )
                }
            }
            else -> {
            }
        }
    }

    private val childStateListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            if (childCount == 1) {
                onPageChangeListener.onPageAttached()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // bind expects the card gallery pager views, so every child must use that layout.
            val binding = CardGalleryPagerBinding.bind(view)
            binding.thumbnail.visibility = View.VISIBLE
            binding.btnPlay.visibility = View.GONE
            binding.mediaPlayer.setOnClickListener(null)
        }
    }
}
