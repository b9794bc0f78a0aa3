/*
 * Displays the favorites collection in a reused library layout, with a no-data panel shown when
 * the collection is empty. The view model's favorites stream feeds the adapter and toggles the
 * panel; the binding is built in onCreateView, before onViewCreated registers the observer that
 * uses it.
 */
package com.dordelin.image.ui.mainnavigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.dordelin.image.R
import com.dordelin.image.adapter.LibraryAdapter
import com.dordelin.image.databinding.LayoutLibraryBinding
import com.dordelin.image.viewmodel.FavoritesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment() {
    private lateinit var binding: LayoutLibraryBinding
    private val viewModel: FavoritesViewModel by viewModels()
    /**
     * Lazy, so requireActivity runs only after the fragment is attached; one adapter serves every
     * view this fragment recreates.
     */
    private val adapter: LibraryAdapter by lazy { LibraryAdapter(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutLibraryBinding.inflate(inflater, container, false)
        binding.run {
            collapsingToolbar.title = getString(R.string.favorites)
            layoutNoData.run {
                icon.setImageResource(R.drawable.ic_favorites)
                txtNoData.text = getString(R.string.no_favorites)
            }
            recyclerView.adapter = adapter
            recyclerView.enableScaleGesture(2, 6)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    private fun setObservers() {
        // Tied to the view lifecycle, so updates stop once the view and its binding are destroyed.
        viewModel.favorites.observe(viewLifecycleOwner) {
            // An empty list shows the panel, and any other list removes it from layout with GONE.
            binding.layoutNoData.root.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(it)
        }
    }

}
