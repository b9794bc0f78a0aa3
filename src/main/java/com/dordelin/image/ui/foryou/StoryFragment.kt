/*
 * Plays one album as a story page. onCreate rebuilds the arguments from newInstance into an Album.
 * onCreateView gives the progress view one segment per item, each with its own duration, and
 * registers this fragment as the listener. onResume reads the kept index into counter, starts the
 * segments there and shows that item. After that, the progress view drives counter through onNext
 * and onPrev, and showStory writes counter back to progressState and swaps the image or video. One
 * ExoPlayer is reused for every video on the page and released with the view.
 */
package com.dordelin.image.ui.foryou

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dordelin.image.databinding.FragmentStoryBinding
import com.dordelin.image.model.Album
import com.dordelin.image.model.MediaItemObj
import com.dordelin.image.ui.custom.stories.StoriesProgressView
import com.dordelin.image.ui.custom.stories.StoryViewPager
import com.dordelin.image.utils.PageViewListener
import com.dordelin.image.utils.setThumbnail
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/**
 * One album of the stories: its items one after another, the current one's place kept in
 * [StoryViewPager.progressState] under the page's position. The activity must be a
 * [PageViewListener], asked for the next page after the last item and for the previous page on a
 * back tap at the first.
 */
class StoryFragment : Fragment(), StoriesProgressView.StoriesListener {

    private lateinit var binding: FragmentStoryBinding
    private lateinit var album: Album
    /**
     * The page's index in the pager, which is also the key under which its progress is kept.
     */
    private var position = 0
    /**
     * Index of the item being shown. showStory reads mediaItems at this index, so it must stay
     * within the album's size.
     */
    private var counter = 0
    /**
     * Built when the first video is shown.
     */
    private var exoPlayer: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        position = args.getInt(POSITION_KEY)
        // The items come back as MediaItemObj through Parcelable. The !! fails at once if the
        // fragment was created without newInstance's arguments.
        album = Album(
            args.getString(NAME_KEY)!!,
            args.getParcelableArrayList<MediaItemObj>(ITEMS_KEY)!!
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoryBinding.inflate(inflater, container, false)
        binding.txtYearName.text = album.name
        binding.storiesProgressView.setStoriesCount(album.mediaItems.size)
        // For example, a photo gets 5000 ms, a 12000 ms video gets 12000 ms, and a video whose
        // duration reads 0 gets 5000 ms.
        binding.storiesProgressView.setStoryDuration(album.mediaItems.map {
            if (it.isVideo && it.duration > 0) it.duration else STORY_DURATION
        }.toLongArray())
        binding.storiesProgressView.storiesListener = this

        binding.btnNextStory.setOnClickListener { binding.storiesProgressView.skip() }
        binding.btnPreviousStory.setOnClickListener {
            // At the first item there is nothing to reverse, so the tap goes to the previous page
            // instead.
            if (counter == 0) {
                (requireActivity() as PageViewListener).onPreviousPageView()
            } else {
                binding.storiesProgressView.reverse()
            }
        }
        // A press holds the story; a drag the pager takes over leaves it held until the pager
        // calls resumeCurrentStory or the page changes.
        val holdListener = View.OnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> pauseCurrentStory()
                MotionEvent.ACTION_UP -> resumeCurrentStory()
            }
            // Returns false so the click listener still receives the tap after the pause and
            // resume.
            false
        }
        binding.btnNextStory.setOnTouchListener(holdListener)
        binding.btnPreviousStory.setOnTouchListener(holdListener)
        return binding.root
    }

    /**
     * Only the pager's current page is resumed, so each page starts over at its kept item.
     */
    override fun onResume() {
        super.onResume()
        // Defaults to 0, so a page seen for the first time starts at its first item, and a page
        // returned to starts at the item it was on.
        counter = StoryViewPager.progressState.get(position, 0)
        // Starting from counter shows the earlier segments full; showStory then loads the item,
        // which starts any video from its beginning.
        binding.storiesProgressView.startStories(counter)
        showStory()
    }

    override fun onPause() {
        super.onPause()
        // Pauses rather than stops; onResume restarts the segment from empty anyway.
        pauseCurrentStory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.storiesProgressView.destroy()
        // Released with the view, since the player is attached to this view's PlayerView. Setting
        // it to null lets a new view build a new player.
        exoPlayer?.release()
        exoPlayer = null
    }

    fun resumeCurrentStory() {
        binding.storiesProgressView.resume()
        // The player resumes only when the current item is a video; for a photo it stays as
        // showStory left it.
        if (album.mediaItems[counter].isVideo) exoPlayer?.play()
    }

    private fun pauseCurrentStory() {
        binding.storiesProgressView.pause()
        exoPlayer?.pause()
    }

    override fun onNext() {
        // The progress view has already started the next segment when it calls this, so counter
        // catches up with it.
        counter++
        showStory()
    }

    override fun onPrev() {
        // reverse calls this after restarting the earlier segment, so counter steps back to match.
        counter--
        showStory()
    }

    /**
     * Called after the last segment ends or is skipped.
     */
    override fun onComplete() {
        (requireActivity() as PageViewListener).onNextPageView()
    }

    private fun showStory() {
        // Written on every change, so returning to this page resumes at this item.
        StoryViewPager.progressState.put(position, counter)
        val item = album.mediaItems[counter]
        // The thumbnail is set for videos as well as for photos.
        binding.image.setThumbnail(item.uri)
        if (item.isVideo) {
            binding.playerView.visibility = View.VISIBLE
            player().apply {
                setMediaItem(MediaItem.fromUri(item.uri))
                prepare()
                // Each video replaces the previous media item on the same player and starts once
                // it is prepared. Its segment still runs on the duration set in onCreateView.
                playWhenReady = true
            }
        } else {
            binding.playerView.visibility = View.GONE
            // Hidden here because only the player's listener changes it, and that listener fires
            // only for video playback.
            binding.progressBar.visibility = View.GONE
            // Stops a video left over from the previous item; before the first video there is no
            // player to stop.
            exoPlayer?.stop()
        }
    }

    /**
     * Created on the first video and reused after that; its listener shows the spinner only while
     * buffering.
     */
    private fun player(): ExoPlayer = exoPlayer ?: ExoPlayer.Builder(requireContext()).build().also {
        exoPlayer = it
        binding.playerView.player = it
        it.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.progressBar.visibility =
                    if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }
        })
    }

    companion object {
        private const val POSITION_KEY = "positionKey"
        private const val NAME_KEY = "nameKey"
        private const val ITEMS_KEY = "itemsKey"
        /** How long a photo stays, and a video whose length is unknown. */
        private const val STORY_DURATION = 5000L

        fun newInstance(position: Int, album: Album) = StoryFragment().apply {
            arguments = Bundle().apply {
                putInt(POSITION_KEY, position)
                putString(NAME_KEY, album.name)
                // Copied into an ArrayList because putParcelableArrayList takes an ArrayList.
                putParcelableArrayList(ITEMS_KEY, ArrayList(album.mediaItems))
            }
        }
    }
}
