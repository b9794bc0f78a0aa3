/*
 * Shows an album screen whose title comes from the ALBUM_NAME_KEY argument and whose list is
 * filled from the shared App.mediaItems. onCreate reads the argument before onCreateView sets the
 * title, and the toolbar's back icon pops the navigation back stack.
 */
package com.dordelin.image.ui.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.dordelin.image.R
import com.dordelin.image.adapter.LibraryAdapter
import com.dordelin.image.databinding.LayoutLibraryBinding
import com.dordelin.image.main.App

class AlbumInfoFragment:Fragment() {

    private lateinit var binding: LayoutLibraryBinding
    /**
     * Stays null when there are no arguments or the key is missing, which leaves the toolbar title
     * empty.
     */
    private var albumName: String?=null
    /**
     * Built lazily on first use in onViewCreated, when requireActivity has an attached activity.
     */
    private val adapter:LibraryAdapter by lazy {
        LibraryAdapter(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            albumName = it.getString(ALBUM_NAME_KEY)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutLibraryBinding.inflate(inflater, container,false)
        binding.collapsingToolbar.title = albumName
        binding.toolbar.setNavigationIcon(R.drawable.ic_go_back)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        binding.recyclerView.adapter = adapter
        // The list comes from App.mediaItems as is; albumName only sets the title.
        adapter.submitList(App.mediaItems)

    }

    private fun setListeners(){
        binding.toolbar.setNavigationOnClickListener {
           // The controller is found from the clicked toolbar view, and popping returns to the
           // previous destination.
           Navigation.findNavController(it).popBackStack()
        }

    }

    companion object{
        /**
         * Callers must store the album name in the arguments bundle under this key.
         */
        const val ALBUM_NAME_KEY = "albumNameKey"

    }
}
