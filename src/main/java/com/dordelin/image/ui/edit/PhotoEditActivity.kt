/*
 * Runs a photo editing screen. It reads a MediaItemObj from the launching intent and shows its
 * image in a PhotoEditor view. User actions from buttons, dialogs and the filter bottom sheet go
 * to the PhotoEditor or the PhotoEdit helpers. The dialogs call back through the listener
 * interfaces the activity implements, so text, stickers, emoji and brush settings all reach the
 * one lazily built photoEditor. A crop replaces photoRaw's uri, and later filter and slider calls
 * read that uri. Saving turns the view into a bitmap for SaveImageViewModel, whose boolean result
 * appears as a toast.
 */
package com.dordelin.image.ui.edit

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.dordelin.image.R
import com.dordelin.image.adapter.FilterAdapter
import com.dordelin.image.databinding.ActivityPhotoEditBinding
import com.dordelin.image.model.Filter
import com.dordelin.image.model.MediaItemObj
import com.dordelin.image.ui.edit.photo.BrushDialog
import com.dordelin.image.ui.edit.photo.EmojiDialog
import com.dordelin.image.ui.edit.photo.StickerDialog
import com.dordelin.image.ui.edit.photo.TextDialog
import com.dordelin.image.utils.BrushListener
import com.dordelin.image.utils.EmojiListener
import com.dordelin.image.utils.FilterListener
import com.dordelin.image.utils.PhotoEdit
import com.dordelin.image.utils.StickerListener
import com.dordelin.image.utils.applyFilter
import com.dordelin.image.utils.getBitmap
import com.dordelin.image.utils.getCropIntent
import com.dordelin.image.utils.setThumbnailSkippingCache
import com.dordelin.image.viewmodel.SaveImageViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yalantis.ucrop.UCrop
import ja.burhanrashid52.photoeditor.PhotoEditor

/**
 * Each dialog and the FilterAdapter get this activity as their listener, so all of their callbacks
 * arrive here.
 */
class PhotoEditActivity : AppCompatActivity(),
    TextDialog.TextListener, StickerListener, EmojiListener, BrushListener, FilterListener {
    private val binding by lazy { ActivityPhotoEditBinding.inflate(layoutInflater) }
    private val saveImageViewModel: SaveImageViewModel by viewModels()
    private val photoEditorView by lazy { binding.photoEditorView }

    /**
     * Stays null if the "MediaKey" extra is missing. setImage and the crop button then do nothing,
     * but filterAdapter and onFilterClicked dereference it with !!.
     */
    private var photoRaw: MediaItemObj? = null
    /**
     * Built on first access, which requires photoRaw to be non-null; onCreate reaches it only
     * after getExtras, and it throws if the "MediaKey" extra is absent.
     */
    private val filterAdapter by lazy {
        FilterAdapter(
            photoRaw!!.uri,
            this@PhotoEditActivity
        )
    }
    /**
     * All edits, undo/redo and brush state go through this single instance, which is bound to
     * photoEditorView and allows pinch scaling of text.
     */
    private val photoEditor by lazy {
        PhotoEditor.Builder(this, photoEditorView)
            .setPinchTextScalable(true)
            .build()
    }
    private val bottomSheetFilter by lazy {
        BottomSheetBehavior.from(binding.bottomSheet.parent as View)
    }
    /**
     * Null until a filter is clicked. Until then the slider passes a null filter type, and
     * expanding the sheet shows neither the slider nor the colour list.
     */
    private var filterSelected: Filter? = null
    /**
     * Mirrors the brush mode pushed into filterAdapter and photoEditor. toggleBrushMode and the
     * STATE_HIDDEN branch update all three together.
     */
    private var brushEnabled: Boolean = false

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val requestCropImage = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val resultUri: Uri? = result.data?.let { UCrop.getOutput(it) }
            // A cancelled crop or a missing output uri leaves the current image as it is.
            if (resultUri != null) {
                // The uri is changed in place, so later crops, filters and slider changes start
                // from the cropped image.
                photoRaw?.uri = resultUri
                setImage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before setupRecyclerViewFilters, because the first access to filterAdapter
        // reads photoRaw.
        getExtras()
        setImage() // Set image on ImageView
        setupRecyclerViewFilters()
        setListeners()
        setObservers()
    }

    private fun setupRecyclerViewFilters() {
        binding.bottomSheet.recyclerViewFilters.adapter = filterAdapter
    }

    private fun setObservers() {
        // The activity is the lifecycle owner, so results are observed only while it is active.
        saveImageViewModel.saveImage.observe(this) { result ->
            if (result)
                Toast.makeText(this, "Image saved", Toast.LENGTH_SHORT).show()
            else
                Toast.makeText(this, "Error saving image", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setListeners() {
        binding.btnSave.setOnClickListener {
            photoEditor.apply {
                // Removes the selection frame from the view first, so it does not appear in the
                // bitmap that is captured and saved.
                clearHelperBox()
                saveImageViewModel.saveBitmap(photoEditorView.getBitmap())
            }
        }

        binding.btnUndo.setOnClickListener {
            photoEditor.undo()
        }

        binding.btnRedo.setOnClickListener {
            photoEditor.redo()
        }

        binding.bottomSheet.btnText.setOnClickListener {
            TextDialog(this).show(supportFragmentManager, null)
        }

        binding.bottomSheet.btnCrop.setOnClickListener {
            photoRaw?.let {
                requestCropImage.launch(getCropIntent(it.uri))
            }
        }

        binding.bottomSheet.btnSticker.setOnClickListener {
            StickerDialog(this).show(supportFragmentManager, null)
        }

        binding.bottomSheet.btnEmoji.setOnClickListener {
            EmojiDialog(this).show(supportFragmentManager, null)
        }

        binding.bottomSheet.btnBrush.setOnClickListener {
            toggleBrushMode()
        }

        binding.bottomSheet.btnEraser.setOnClickListener {
            photoEditor.brushEraser()
        }

        binding.bottomSheet.sliderFilter.addOnChangeListener { _, value, fromUser ->
            if (fromUser && photoEditor.brushDrawableMode != true)
                PhotoEdit.applyNewFilterValues(
                    value,
                    filterSelected?.filterType,
                    photoRaw?.uri,
                    photoEditorView.source
                )
        }

        bottomSheetFilter.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Editing buttons are only usable while the filter sheet is not expanded
                val enabled = newState != BottomSheetBehavior.STATE_EXPANDED
                binding.bottomSheet.apply {
                    btnText.isEnabled = enabled
                    btnCrop.isEnabled = enabled
                    btnSticker.isEnabled = enabled
                    btnEmoji.isEnabled = enabled
                    btnBrush.isEnabled = enabled
                    btnEraser.isEnabled = enabled
                }

                binding.btnRedo.isEnabled = enabled
                binding.btnUndo.isEnabled = enabled
                binding.btnSave.isEnabled = enabled

                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        filterSelected?.apply {
                            PhotoEdit.showSlider(
                                binding.bottomSheet.sliderFilter,
                                filterType
                            )
                            PhotoEdit.showRecyclerView(
                                binding.bottomSheet.recyclerViewColors,
                                filterType
                            )
                        }
                    }
                    // Hiding the sheet always turns brush mode off and resets the brush tint to
                    // white, whatever the state was before.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.bottomSheet.btnBrush.imageTintList =
                            ColorStateList.valueOf(Color.WHITE)
                        brushEnabled = false
                        filterAdapter.brushModeEnabled = false
                        photoEditor.setBrushDrawingMode(false)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets occur between hidden and collapsed and are not animated. At 0.5
                // the arrow turns 90°, the image scales to 0.875 and moves up 125 px, and the
                // buttons fade to alpha 0.5. At 1 these become 180°, 0.75, 250 px and 0.
                if (slideOffset > 0) {
                    binding.bottomSheet.apply {
                        imgArrow.rotation = 180 * slideOffset
                    }
                    val scale = 1 - 0.25f * slideOffset
                    binding.photoEditorView.apply {
                        scaleX = scale
                        scaleY = scale
                        translationY = -250 * slideOffset
                    }
                    binding.layoutButtonsTop.alpha = 1 - slideOffset
                    binding.bottomSheet.layoutButtons.alpha = 1 - slideOffset
                }
                // The slider and colour list hide on every slide. Reaching STATE_EXPANDED shows
                // them again only if a filter is selected.
                binding.bottomSheet.sliderFilter.visibility = View.GONE
                binding.bottomSheet.recyclerViewColors.visibility = View.GONE
            }
        })
    }

    private fun toggleBrushMode() {
        // The settings dialog opens only when brush mode is being turned on.
        if (!brushEnabled) {
            BrushDialog(this).show(supportFragmentManager, null)
        }
        binding.bottomSheet.btnBrush
            .imageTintList = ColorStateList.valueOf(
            if (brushEnabled) Color.WHITE else ResourcesCompat.getColor(
                resources,
                R.color.blue_500,
                null
            )
        )
        brushEnabled = !brushEnabled
        filterAdapter.brushModeEnabled = brushEnabled
        photoEditor.setBrushDrawingMode(brushEnabled)
    }

    private fun setImage() {
        // Loads through setThumbnailSkippingCache, so the image reloads after a crop even though
        // the view is the same.
        photoRaw?.let { photoEditorView.source.setThumbnailSkippingCache(it.uri) }
    }

    @Suppress("DEPRECATION")
    private fun getExtras() {
        // Uses the untyped, deprecated getParcelable. The result is null when the intent has no
        // extras.
        photoRaw = intent.extras?.getParcelable("MediaKey")
    }

    override fun onTextChanged(text: String, colorCode: Int) {
        photoEditor.addText(
            text,
            colorCode
        )
    }

    override fun onStickerClicked(imgRes: Int) {
        // Decodes the drawable resource into a new bitmap on every click.
        photoEditor.addImage(BitmapFactory.decodeResource(resources, imgRes))
    }

    override fun onEmojiClicked(emoji: String) {
        photoEditor.addEmoji(emoji)
    }

    override fun onColorChanged(colorCode: Int) {
        // Brush colour, opacity and size are applied to photoEditor directly, whether or not brush
        // mode is on.
        photoEditor.brushColor = colorCode
    }

    override fun onOpacityChanged(opacity: Int) {
        photoEditor.setOpacity(opacity)
    }

    override fun onBrushSizeChanged(brushSize: Float) {
        photoEditor.brushSize = brushSize
    }

    override fun onFilterClicked(filter: Filter) {
        filterSelected = filter
        // The filter is built from photoRaw's current uri, which is the cropped one after a crop.
        // The call throws if photoRaw is null.
        photoEditorView.source.applyFilter(photoRaw!!.uri, filter.transformation)
        // The slider is configured for the filter type before PhotoEdit decides whether to show
        // it.
        PhotoEdit.configSlider(binding.bottomSheet.sliderFilter, filter.filterType)
        PhotoEdit.showSlider(
            binding.bottomSheet.sliderFilter,
            filter.filterType
        )
        PhotoEdit.showRecyclerView(
            binding.bottomSheet.recyclerViewColors,
            filter.filterType
        )
    }

    override fun onBackPressed() {
        // When the sheet is expanded, Back collapses it instead of leaving the screen.
        if (bottomSheetFilter.state == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetFilter.state = BottomSheetBehavior.STATE_COLLAPSED
        else
            super.onBackPressed()
    }
}
