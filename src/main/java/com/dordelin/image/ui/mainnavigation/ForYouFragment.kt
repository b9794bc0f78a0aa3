/*
 * Shows a "for you" list from a view model shared with the activity, above a muted, looping header
 * video. Observers form a chain: each mediaItems update goes to loadForYouMediaItems, and the
 * resulting forYouItems fill the adapter and toggle the empty-state layout. A non-null video
 * resizes the collapsing toolbar, shows the player view and starts playback. The player pauses on
 * pause and stop, restarts from the beginning on resume, and is released on destroy along with the
 * view model's for-you data.
 */
package com.dordelin.image.ui.mainnavigation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordelin.image.R
import com.dordelin.image.adapter.ForYouParentAdapter
import com.dordelin.image.databinding.FragmentForYouBinding
import com.dordelin.image.main.App
import com.dordelin.image.model.MediaItemObj
import com.dordelin.image.ui.foryou.StoriesActivity
import com.dordelin.image.utils.setLayoutHeight
import com.dordelin.image.viewmodel.LibraryViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForYouFragment : Hilt_ForYouFragment() {

    private lateinit var binding: FragmentForYouBinding
    private var video: MediaItemObj? = null
    /**
     * Built on first access, in setupPlayerView; REPEAT_MODE_ONE loops the single clip and volume
     * 0 keeps it silent.
     */
    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(requireContext()).build().apply {
            repeatMode = ExoPlayer.REPEAT_MODE_ONE
            volume = 0f
        }
    }
    private val viewModel: LibraryViewModel by activityViewModels()
    /**
     * Lazy so requireActivity runs only once the fragment is attached.
     */
    private val adapter: ForYouParentAdapter by lazy { ForYouParentAdapter(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentForYouBinding.inflate(inflater, container, false)
        binding.collapsingToolbar.title = getString(R.string.for_you)
        binding.layoutNoData.icon.setImageResource(R.drawable.ic_for_you)
        binding.layoutNoData.txtNoData.text = getString(R.string.no_library)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()
        setupPlayerView()
        inflateMenu()
        setMenuItemsListener()
    }

    private fun setMenuItemsListener() {
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.btnStories -> {
                    // StoriesActivity gets the list through App, so it must be stored before the
                    // activity starts.
                    App.setStories(adapter.currentList)
                    startActivity(Intent(requireContext(), StoriesActivity::class.java))
                    return@setOnMenuItemClickListener true
                }

                else -> false
            }
        }
    }

    private fun inflateMenu() {
        binding.toolbar.inflateMenu(R.menu.for_you_menu)
    }

    private fun setupPlayerView() {
        binding.playerView.player = exoPlayer
    }

    private fun setObservers() {
        // The list produced from these items comes back through forYouItems below, not here.
        viewModel.mediaItems.observe(viewLifecycleOwner) { items ->
            viewModel.loadForYouMediaItems(items)
        }

        viewModel.video.observe(viewLifecycleOwner){
            // Null values are ignored, so the player view keeps its layout visibility until a
            // video arrives.
            if (it != null){
                binding.collapsingToolbar.setLayoutHeight()
                binding.playerView.visibility = View.VISIBLE
                video = it
                playVideo()
            }
        }

        viewModel.forYouItems.observe(viewLifecycleOwner){
            // An empty list shows the no-data layout and is still submitted, so the adapter clears
            // its old rows.
            binding.layoutNoData.root.visibility =
                if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing until a video is set; after that, each resume replays it from the start.
        playVideo()
    }

    override fun onStop() {
        super.onStop()
        exoPlayer.pause()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
        // The view model is activity-scoped, so its for-you data would outlive this fragment
        // unless cleared here.
        viewModel.clearForYouData()
    }

    private fun playVideo() {
        video?.let {
            // Replacing the item and seeking to position 0 restarts the clip; prepare loads it,
            // and playWhenReady starts playback once ready.
            exoPlayer.setMediaItem(MediaItem.fromUri(it.uri))
            exoPlayer.playWhenReady = true
            exoPlayer.seekTo(0, 0)
            exoPlayer.prepare()
        }
    }
}
