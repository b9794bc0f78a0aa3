/*
 * Shows the media items held by an activity-scoped view model and filters them through the adapter
 * as the user types. Each new list updates the empty-state view and is passed to the adapter, and
 * getNrMedia is called with it. The nrMedias value is shown as the search field's hint. Focus
 * changes on the search field collapse or expand the app bar.
 */
package com.dordelin.image.ui.mainnavigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dordelin.image.R
import com.dordelin.image.adapter.LibraryAdapter
import com.dordelin.image.databinding.LayoutLibraryBinding
import com.dordelin.image.viewmodel.LibraryViewModel

class SearchFragment : Fragment() {

    /**
     * activityViewModels shares this instance with the host activity and any other fragment scoped
     * the same way.
     */
    private val viewModel: LibraryViewModel by activityViewModels()

    /**
     * Lazy, so requireActivity runs only on first use in onCreateView, when the fragment is
     * attached.
     */
    private val adapter: LibraryAdapter by lazy {
        LibraryAdapter(requireActivity())
    }

    private lateinit var binding: LayoutLibraryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutLibraryBinding.inflate(inflater, container, false)

        binding.collapsingToolbar.title = getString(R.string.search)
        binding.searchView.visibility = View.VISIBLE

        binding.layoutNoData.icon.setImageResource(R.drawable.ic_search)
        binding.layoutNoData.txtNoData.text = getString(R.string.no_search)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.enableScaleGesture(2, 6)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()
        setListeners()
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner so updates stop once the view, and the binding it fills, is
        // destroyed.
        viewModel.mediaItems.observe(viewLifecycleOwner) {
            binding.layoutNoData.root.visibility =
                if (it.isEmpty()) View.VISIBLE else View.GONE
            viewModel.getNrMedia(it)
            adapter.setItems(it)
        }
        viewModel.nrMedias.observe(viewLifecycleOwner) {
            binding.searchView.queryHint = it
        }
    }

    private fun setListeners() {
        // Posted so the app bar changes after the current focus event has been handled.
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            binding.appBar.post { updateAppBar(hasFocus) }
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already runs on each change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is skipped.
                newText?.let { adapter.filter.filter(it) }
                return true
            }
        })
    }

    // Collapses the app bar while searching; expands it again once focus is lost with an empty query.
    private fun updateAppBar(isFocus: Boolean) {
        if (isFocus) {
            binding.appBar.setExpanded(false, true)
        } else {
            // Expands only if the query is empty, so the bar stays collapsed while a filter is in
            // effect.
            if (binding.searchView.query.isEmpty()) {
                binding.appBar.setExpanded(true, true)
            }
        }
    }
}
