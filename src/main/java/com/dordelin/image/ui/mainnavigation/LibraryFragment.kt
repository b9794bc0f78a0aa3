/*
 * Shows the media library in a grid whose column count follows a scale gesture, loading data only
 * once storage permissions are held. After the view is created, the fragment checks the permission
 * pair for the running Android version. If both are granted, it observes the activity-scoped view
 * model's media list and asks it to load. Otherwise it launches a request whose callback does the
 * same on full approval or closes the activity on any denial. Each emitted list toggles the
 * empty-state layout and is submitted to the adapter.
 */
package com.dordelin.image.ui.mainnavigation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.dordelin.image.R
import com.dordelin.image.adapter.LibraryAdapter
import com.dordelin.image.databinding.LayoutLibraryBinding
import com.dordelin.image.ui.custom.RecyclerViewScale
import com.dordelin.image.utils.isGranted
import com.dordelin.image.utils.showMessage
import com.dordelin.image.utils.storagePermissions
import com.dordelin.image.utils.legacyStoragePermissions
import com.dordelin.image.viewmodel.LibraryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibraryFragment : Hilt_LibraryFragment(), RecyclerViewScale.SpanListener {

    private lateinit var binding: LayoutLibraryBinding
    /**
     * Scoped to the host activity, so the loaded list is shared with that activity and outlives
     * recreation of this fragment.
     */
    private val viewModel: LibraryViewModel by activityViewModels()
    /**
     * Lazy, so requireActivity is only called after the fragment is attached.
     */
    private val adapter by lazy { LibraryAdapter(requireActivity()) }

    companion object {
        var currentPosition = 0
    }

    /**
     * Registered while the fragment is constructed, as the result API requires registration before
     * the fragment reaches the started state.
     */
    private val requestMultiplePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        // An empty result (an interrupted request) does nothing.
        if (permissions.isNotEmpty()) {
            // A single denied permission is enough to take the denial path.
            if (permissions.all { it.value }) {
                setObservers()
                loadMediaItems()
            } else permissionsDenied()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = LayoutLibraryBinding.inflate(inflater,container,false).also {
        binding = it
        with(binding) {
            collapsingToolbar.title = getString(R.string.library)
            layoutNoData.apply {
                icon.setImageResource(R.drawable.ic_library)
                txtNoData.text = getString(R.string.no_library)
            }
            recyclerView.apply {
                adapter = this@LibraryFragment.adapter
                // This fragment receives the resulting span changes through onSnapChanged.
                enableScaleGesture(2,8,this@LibraryFragment)
            }
        }
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Running here rather than in onCreateView means viewLifecycleOwner already exists when
        // setObservers uses it.
        checkStoragePermissions()
    }

    // Android 13+ uses a different set of storage permissions than older versions.
    private fun checkStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.run {
                // Only the first two entries are checked, but the full array is requested if
                // either is missing.
                if (isGranted(storagePermissions[0],this) &&
                    isGranted(storagePermissions[1],this)) {
                    setObservers()
                    loadMediaItems()
                } else requestMultiplePermissions.launch(storagePermissions)
            }
        } else {
            context?.run {
                if (isGranted(legacyStoragePermissions[0],this) &&
                    isGranted(legacyStoragePermissions[1],this)) {
                    setObservers()
                    loadMediaItems()
                } else requestMultiplePermissions.launch(legacyStoragePermissions)
            }
        }
    }

    private fun permissionsDenied() {
        requireContext().showMessage("Permissions necessary...")
        // Finishes the whole activity, not just this fragment.
        requireActivity().finish()
    }

    private fun setObservers() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.mediaItems.observe(viewLifecycleOwner) { files ->
            binding.layoutNoData.root.visibility = if (files.isNotEmpty()) View.GONE else View.VISIBLE
            adapter.submitList(files)
        }
    }

    private fun loadMediaItems() {
        viewModel.loadMediaItems()
    }

    override fun onSnapChanged(spanCount: Int) {
        adapter.span = spanCount
    }
}
