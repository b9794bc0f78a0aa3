/*
 * Shows App.mediaItems as a full-screen horizontal pager and autoplays the video on the page in
 * view, with buttons to favorite, share, delete, edit, open a menu or set a wallpaper.
 * PageLayoutManager reports page attach and selection; each report runs playCurrentVideo, which
 * records the selected item, moves the one shared PlayerView into that page's card and starts
 * ExoPlayer, and then setFavoriteIcon redraws the star from the set of favorite ids kept by the
 * favorites observer. Deletion and wallpaper changes go through view models: a delete may raise a
 * system IntentSender whose approval calls deletePendingMedia, and a wallpaper change first runs a
 * crop activity and then uses the screen type saved before the crop.
 * LibraryFragment.currentPosition picks the starting page and follows each page change, while
 * currentPlayPosition stops the page that is already playing from being restarted.
 */
package com.dordelin.image.ui.gallery

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dordelin.image.R
import com.dordelin.image.adapter.GalleryPagerAdapter
import com.dordelin.image.databinding.ActivityGalleryPagerBinding
import com.dordelin.image.databinding.CardGalleryPagerBinding
import com.dordelin.image.main.App
import com.dordelin.image.model.MediaItemObj
import com.dordelin.image.ui.bottomsheet.MediaBottomSheet
import com.dordelin.image.ui.bottomsheet.SetWallpaperImageBottomSheet
import com.dordelin.image.ui.edit.PhotoEditActivity
import com.dordelin.image.ui.edit.VideoEditActivity
import com.dordelin.image.ui.info.DetailsMediaActivity
import com.dordelin.image.ui.mainnavigation.LibraryFragment
import com.dordelin.image.ui.viewer.VideoPlayerActivity
import com.dordelin.image.utils.PageLayoutManager
import com.dordelin.image.utils.WallpaperState
import com.dordelin.image.utils.getCropIntent
import com.dordelin.image.utils.shareMedia
import com.dordelin.image.utils.showDeleteDialog
import com.dordelin.image.utils.showMessage
import com.dordelin.image.viewmodel.DeleteMediaViewModel
import com.dordelin.image.viewmodel.FavoritesViewModel
import com.dordelin.image.viewmodel.ImageWallpaperViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryPagerActivity : Hilt_GalleryPagerActivity(), PageLayoutManager.OnPageChangeListener,
    Player.Listener, MediaBottomSheet.MediaMenuListener, SetWallpaperImageBottomSheet.SetWallpaperListener {

    internal val binding: ActivityGalleryPagerBinding by lazy {
        ActivityGalleryPagerBinding.inflate(layoutInflater)
    }

    /**
     * One player serves every page; it loops the current item and starts muted, and the volume
     * button switches it between 0 and 1.
     */
    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            volume = 0f
        }
    }

    /**
     * Built once with no controls and moved between cards by attachPlayerView, so only one page
     * shows video at a time.
     */
    private val playerView: PlayerView by lazy {
        PlayerView(this).apply {
            useController = false
            player = exoPlayer
        }
    }

    /**
     * Positions from the layout manager index into App.mediaItems through getMedia, so the pager
     * and that list must stay in step.
     */
    private val adapter: GalleryPagerAdapter by lazy {
        GalleryPagerAdapter(App.mediaItems, this)
    }

    /**
     * Card that now holds the player; onPlaybackStateChanged hides its thumbnail once the video is
     * ready.
     */
    private var currentGalleryPagerBinding: CardGalleryPagerBinding? = null
    /**
     * Item on the page in view; every toolbar button does nothing while this is null, as before
     * the first page is attached.
     */
    private var mediaSelected: MediaItemObj? = null
    /**
     * Kept from the wallpaper sheet choice until the crop result, because the crop callback only
     * receives the image uri.
     */
    private var typeScreen: SetWallpaperImageBottomSheet.TypeScreen? = null

    private val wallpaperViewModel by viewModels<ImageWallpaperViewModel>()
    private val favoritesViewModel by viewModels<FavoritesViewModel>()
    /**
     * Rebuilt from scratch on each favorites emission, so removed favorites do not linger.
     */
    private var favoritesKeys: HashSet<Long> = HashSet()
    private val deleteMediaViewModel by viewModels<DeleteMediaViewModel>()

    private val deleteMediaForResult =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Runs only when the user approves the system request; a cancelled request leaves
                // the pending media as it was.
                deleteMediaViewModel.deletePendingMedia()
            }
        }

    private val requestCropImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val resultUri = result.data?.let { UCrop.getOutput(it) }
            // If the result intent, the cropped uri or the saved screen type is missing, no
            // wallpaper is set.
            resultUri?.let { uri -> typeScreen?.let { wallpaperViewModel.setWallpaper(uri, it) } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupRecyclerView()
        setListeners()
        setObservers()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = PageLayoutManager(RecyclerView.HORIZONTAL, this@GalleryPagerActivity, this@GalleryPagerActivity)
            adapter = this@GalleryPagerActivity.adapter
            // Opens on the page chosen in the library; the layout manager's onPageAttached then
            // starts playback there.
            scrollToPosition(LibraryFragment.currentPosition)
        }
    }

    private fun setObservers() {
        favoritesViewModel.favorites.observe(this) { favorites ->
            favoritesKeys.clear()
            favorites.map { favoritesKeys.add(it.id) }
            setFavoriteIcon()
        }

        deleteMediaViewModel.mediaDeleted.observe(this) { isDeleted ->
            if (isDeleted) {
                // The deleted item's favorite entry is removed as well before the pager closes.
                mediaSelected?.let { favoritesViewModel.deleteFavorite(it) }
                finish()
            }
        }

        deleteMediaViewModel.permissionForDeleteMedia.observe(this) { pendingIntent ->
            pendingIntent?.let { deleteMediaForResult.launch(IntentSenderRequest.Builder(it).build()) }
        }

        wallpaperViewModel.wallpaperState.observe(this) { state ->
            when (state ?: return@observe) {
                WallpaperState.ON_START -> {
                    binding.animLoading.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                }
                WallpaperState.ON_COMPLETE -> {
                    binding.animLoading.apply {
                        cancelAnimation()
                        visibility = View.GONE
                    }
                    binding.animFinish.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                        // The finish animation hides itself 1500 ms after it starts.
                        postDelayed({ visibility = View.GONE }, 1500)
                    }
                }
                WallpaperState.ON_ERROR -> {
                    showMessage("Error on change wallpaper...")
                    binding.animLoading.apply {
                        cancelAnimation()
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setListeners() {
        binding.btnFinish.setOnClickListener { finish() }
        binding.btnFavorite.setOnClickListener { mediaSelected?.let { favoritesViewModel.toggleFavorite(it) } }
        binding.btnShare.setOnClickListener { mediaSelected?.let { shareMedia(it) } }
        binding.btnDelete.setOnClickListener {
            mediaSelected?.let { mediaItem ->
                showDeleteDialog(this, mediaItem) { dialog, _ ->
                    deleteMediaViewModel.deleteMedia(mediaItem)
                    dialog.dismiss()
                }
            }
        }
        binding.btnMenu.setOnClickListener {
            mediaSelected?.let {
                MediaBottomSheet(it.isVideo, this@GalleryPagerActivity).show(supportFragmentManager, "menu")
            }
        }
        binding.btnEdit.setOnClickListener {
            mediaSelected?.let {
                // The edit screen depends on media type; the item goes under "MediaKey", the same
                // key the player and details screens use.
                val activityClass = if (it.isVideo) VideoEditActivity::class.java else PhotoEditActivity::class.java
                Intent(this@GalleryPagerActivity, activityClass).apply { putExtra("MediaKey", it) }.also { startActivity(it) }
            }
        }

        // Registered once here and removed in onDestroy before the player is released.
        exoPlayer.addListener(this)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // The thumbnail covers the blank player until the first frame is ready.
        if (playbackState == Player.STATE_READY) currentGalleryPagerBinding?.thumbnail?.visibility = View.GONE
    }

    override fun onPageAttached() {
        // Uses the stored position, because the attach callback carries none.
        playCurrentVideo(LibraryFragment.currentPosition)
        setFavoriteIcon()
    }

    override fun onPageSelected(position: Int, isBottom: Boolean) {
        playCurrentVideo(position)
        setFavoriteIcon()
    }

    override fun onResume() {
        super.onResume()
        // onStop stopped the player, so a resumed video is loaded again and starts from the
        // beginning.
        mediaSelected?.let { if (it.isVideo) playVideo() }
        setFavoriteIcon()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }

    override fun onStop() {
        super.onStop()
        exoPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset so the next time the pager opens without a chosen position, it starts at the first
        // item; a pager recreated for a configuration change keeps the viewed one.
        if (!isChangingConfigurations) LibraryFragment.currentPosition = 0
        exoPlayer.removeListener(this)
        exoPlayer.release()
    }

    /**
     * Starting playback requires the page's view to be laid out, because the player is placed
     * inside that page's card.
     */
    private fun playCurrentVideo(position: Int) {
        mediaSelected = adapter.getMedia(position)
        // Reselecting the page that is already playing returns here, so the video does not
        // restart; if it is paused, the item is loaded again.
        if (position == currentPlayPosition) {
            if (exoPlayer.isPlaying) return
        }
        LibraryFragment.currentPosition = position
        val layoutManager = binding.recyclerView.layoutManager
        // If the page view is not laid out yet, this returns with currentPlayPosition unchanged,
        // so a later call for the same position retries. For example, selecting page 3 while the
        // last played page was 2 leaves 2 stored until page 3's view exists.
        val view = layoutManager?.findViewByPosition(position) ?: return
        val currentBinding = CardGalleryPagerBinding.bind(view).also {
            currentGalleryPagerBinding = it
        }

        currentPlayPosition = position

        mediaSelected?.let { mediaItem ->
            if (mediaItem.isVideo) {
                // Tapping the video pauses or resumes it, and the play button shows only while it
                // is paused.
                currentBinding.mediaPlayer.setOnClickListener {
                    if (exoPlayer.isPlaying) {
                        exoPlayer.pause()
                        currentBinding.btnPlay.visibility = View.VISIBLE
                    } else {
                        exoPlayer.play()
                        currentBinding.btnPlay.visibility = View.GONE
                    }
                }
                currentBinding.btnVolume.setOnClickListener {
                    // The volume flips 0 to 1 or 1 to 0; the adapter flag makes the volume icons
                    // follow the new value.
                    exoPlayer.volume = if (exoPlayer.volume == 1f) 0f else 1f
                    adapter.apply {
                        isVolumeEnabled = exoPlayer.volume == 1f
                        toggleIconVolume()
                    }
                }
                currentBinding.btnPlayVideo.setOnClickListener {
                    Intent(this, VideoPlayerActivity::class.java).apply { putExtra("MediaKey", mediaItem) }.also { startActivity(it) }
                }
                attachPlayerView(currentBinding.mediaPlayer)
                playVideo()
            } else {
                // On an image page the player is paused, so the previous page's video stops while
                // its view stays in that card.
                exoPlayer.pause()
            }
        }
    }

    private fun setFavoriteIcon() {
        mediaSelected?.let {
            binding.btnFavorite.setImageResource(
                if (favoritesKeys.contains(it.id)) R.drawable.ic_favorites
                else R.drawable.ic_not_favorite
            )
        }
    }

    // Moves the shared player view from its current parent into the given container.
    private fun attachPlayerView(rootView: ViewGroup) {
        // A view can have only one parent, so the player view is detached first; addView would
        // otherwise throw IllegalStateException.
        playerView.parent?.let { (it as ViewGroup).removeView(playerView) }
        // Index 0 puts the player beneath the card's other children, such as the thumbnail and
        // buttons.
        rootView.addView(playerView, 0)
    }

    private fun playVideo() {
        mediaSelected
            ?.uri
            ?.let {
                exoPlayer.apply {
                    setMediaItem(MediaItem.fromUri(it))
                    playWhenReady = true
                    // Every call starts from the beginning of the first item, whatever position
                    // was played before.
                    seekTo(0, 0L)
                    prepare()
                }
            }
    }

    override fun onMediaMenuBtnClicked(mediaMenuAction: MediaBottomSheet.MediaMenuAction) {
        when (mediaMenuAction) {
            MediaBottomSheet.MediaMenuAction.SET_AS_WALLPAPER -> {
                mediaSelected?.let { mediaItem ->
                    if (!mediaItem.isVideo)
                        SetWallpaperImageBottomSheet(this).show(supportFragmentManager, "wallpaper")
                }
            }
            MediaBottomSheet.MediaMenuAction.DETAILS -> {
                mediaSelected?.let {
                    Intent(this, DetailsMediaActivity::class.java)
                        .apply { putExtra("MediaKey", it) }
                        .also { startActivity(it) }
                }
            }
        }
    }

    override fun onSetWallpaperBtnClicked(typeScreen: SetWallpaperImageBottomSheet.TypeScreen) {
        mediaSelected?.let {
            this.typeScreen = typeScreen
            // The screen type is saved before the launch because the crop result callback reads
            // it.
            requestCropImage.launch(getCropIntent(this, it.uri, true))
        }
    }

    companion object {
        /**
         * -1 matches no page, so the first call to playCurrentVideo always continues past the
         * same-page check.
         */
        var currentPlayPosition: Int = -1
    }
}
