/*
 * Shows the library's items grouped into albums in a two-column grid. The layout must supply a
 * GridLayoutManager, because onCreateView casts to it to set the span. The fragment shares
 * LibraryViewModel with its activity, so items that another screen loaded arrive here without a
 * new query. Each update regroups the whole list by folder and hands the albums to the adapter.
 * The empty-state layout shows when there are no items.
 */
package com.dordelin.image.ui.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dordelin.image.R
import com.dordelin.image.adapter.AlbumAdapter
import com.dordelin.image.databinding.LayoutLibraryBinding
import com.dordelin.image.model.Album
import com.dordelin.image.viewmodel.LibraryViewModel

/**
 * The library's folders as albums, in the order of their newest item.
 */
class AlbumsFragment : Fragment() {

    private lateinit var binding: LayoutLibraryBinding
    private val viewModel: LibraryViewModel by activityViewModels()
    /**
     * Lazy because requireActivity needs the fragment to be attached; the adapter is first read in
     * onCreateView, when the fragment is attached.
     */
    private val adapter by lazy { AlbumAdapter(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutLibraryBinding.inflate(inflater, container, false)
        binding.collapsingToolbar.title = getString(R.string.albums)
        binding.layoutNoData.icon.setImageResource(R.drawable.ic_albums)
        binding.layoutNoData.txtNoData.text = getString(R.string.no_albums)
        (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 2
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.mediaItems.observe(viewLifecycleOwner) { items ->
            binding.layoutNoData.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            // groupBy keeps folders in the order their first item appears, and keeps items in list
            // order within each folder. For example, items from folders A, B, A give album A with
            // two items, then album B.
            adapter.submitList(items.groupBy { it.folder }.map { Album(it.key, it.value) })
        }
    }
}
