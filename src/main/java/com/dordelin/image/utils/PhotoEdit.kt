/*
 * Maps each photo filter type to a Glide bitmap transformation and drives the filter sheet's
 * controls. The ranges table decides which filters get a strength slider and what its bounds are.
 * getTransformation turns a type and a slider value into a transformation, and
 * applyNewFilterValues hands that transformation to the image view. configSlider, showSlider and
 * showRecyclerView set up the controls for a chosen filter. The COLOR filter's colour is kept in
 * shared state on the object, so a colour click only shows on the next call that rebuilds the
 * transformation.
 */
package com.dordelin.image.utils

import android.graphics.Bitmap
import android.graphics.PointF
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.Transformation
import com.dordelin.image.adapter.ColorAdapter
import com.google.android.material.slider.Slider
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation
import jp.wasabeef.glide.transformations.gpu.InvertFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SketchFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SwirlFilterTransformation
import jp.wasabeef.glide.transformations.gpu.ToonFilterTransformation
import jp.wasabeef.glide.transformations.gpu.VignetteFilterTransformation

/**
 * A singleton, so [color] lives as long as the process and carries into the next edit session
 * unless showRecyclerView resets it when it sets a new adapter.
 */
object PhotoEdit {
    /**
     * Slider range and starting value of a filter's strength; step 0 slides freely.
     */
    private class Range(val from: Float, val to: Float, val value: Float, val step: Float = 0f)

    /**
     * Filters missing here have no strength, and no slider.
     */
    private val ranges = mapOf(
        FilterType.CONTRAST to Range(0f, 4f, 2f),
        FilterType.BRIGHTNESS to Range(-1f, 1f, 0.3f),
        FilterType.BLUR to Range(1f, 25f, 10f, 1f),
        FilterType.COLOR to Range(0f, 100f, 50f, 1f),
        FilterType.VIGNETTE to Range(0.1f, 1f, 0.75f),
        FilterType.PIXELATION to Range(1f, 50f, 10f, 1f),
        FilterType.SEPIA to Range(0f, 2f, 1f),
        FilterType.TOON to Range(2f, 20f, 10f, 1f),
        FilterType.SWIRL to Range(0f, 2f, 1f),
        FilterType.GAMMA to Range(0f, 3f, 1.5f),
        FilterType.SATURATION to Range(0f, 2f, 1.5f),
        FilterType.HUE to Range(0f, 360f, 90f, 1f),
        FilterType.CROSSHATCH to Range(0.01f, 0.1f, 0.03f),
        FilterType.SOBE to Range(0.5f, 5f, 1f),
        FilterType.HALFTONE to Range(0.005f, 0.05f, 0.01f),
        FilterType.KUWAHARA to Range(1f, 10f, 5f, 1f),
        FilterType.WHITE_BALANCE to Range(2000f, 8000f, 4000f, 100f)
    )

    /**
     * Colour of the COLOR filter, chosen in the sheet's colour list; the slider sets its opacity
     * in percent.
     */
    var color = Data.colors[ColorAdapter.COLOR_POSITION]

    /**
     * The transformation of [filterType] at strength [value] (the slider's starting value unless
     * given); null for NONE.
     */
    fun getTransformation(
        filterType: FilterType,
        value: Float = ranges[filterType]?.value ?: 0f
    ): Transformation<Bitmap>? = when (filterType) {
        FilterType.NONE -> null
        // The label embeds the value, e.g. "CONTRAST(2.0)" at the slider's start, so each strength
        // yields a distinct label.
        FilterType.CONTRAST ->
            GPUImageFilterTransformation("CONTRAST($value)", GPUImageContrastFilter(value))
        FilterType.BRIGHTNESS -> BrightnessFilterTransformation(value)
        // The blur radius is truncated to an integer; the slider steps by 1 across 1..25, so no
        // fraction reaches here from the slider.
        FilterType.BLUR -> BlurTransformation(value.toInt())
        FilterType.GRAY -> GrayscaleTransformation()
        // Slider percent 0..100 becomes alpha 0..255. At the default 50, 50 × 2.55 = 127.5,
        // truncated to 127; at 100 it gives 255.
        FilterType.COLOR ->
            ColorFilterTransformation(ColorUtils.setAlphaComponent(color, (value * 2.55f).toInt()))
        // The vignette is centred, black and starts at 0; the slider moves only where it ends,
        // within 0.1..1.
        FilterType.VIGNETTE ->
            VignetteFilterTransformation(PointF(0.5f, 0.5f), floatArrayOf(0f, 0f, 0f), 0f, value)
        FilterType.INVERT -> InvertFilterTransformation()
        // setPixel gives the pixel block size, 1..50 in whole steps on the slider.
        FilterType.PIXELATION -> GPUImageFilterTransformation(
            "PIXELATION($value)", GPUImagePixelationFilter().apply { setPixel(value) }
        )
        FilterType.SEPIA ->
            GPUImageFilterTransformation("SEPIA($value)", GPUImageSepiaToneFilter(value))
        FilterType.SKETCH -> SketchFilterTransformation()
        // The threshold is fixed at 0.2; the slider sets the quantization levels, 2..20.
        FilterType.TOON -> ToonFilterTransformation(0.2f, value)
        // The radius is fixed at 0.5 and the centre at the middle; the slider sets the swirl
        // angle, 0..2.
        FilterType.SWIRL -> SwirlFilterTransformation(0.5f, value, PointF(0.5f, 0.5f))
        FilterType.GAMMA -> GPUImageFilterTransformation("GAMMA($value)", GPUImageGammaFilter(value))
        FilterType.SATURATION ->
            GPUImageFilterTransformation("SATURATION($value)", GPUImageSaturationFilter(value))
        // LUMINANCE and FALSE_COLOR take no value and have no ranges entry, so their labels are
        // fixed and no slider shows for them.
        FilterType.LUMINANCE -> GPUImageFilterTransformation("LUMINANCE", GPUImageLuminanceFilter())
        FilterType.HUE -> GPUImageFilterTransformation("HUE($value)", GPUImageHueFilter(value))
        // The slider sets the crosshatch spacing; the line width stays at 0.003.
        FilterType.CROSSHATCH ->
            GPUImageFilterTransformation("CROSSHATCH($value)", GPUImageCrosshatchFilter(value, 0.003f))
        FilterType.SOBE -> GPUImageFilterTransformation(
            "SOBEL($value)", GPUImageSobelEdgeDetectionFilter().apply { setLineSize(value) }
        )
        FilterType.FALSE_COLOR ->
            GPUImageFilterTransformation("FALSE_COLOR", GPUImageFalseColorFilter())
        FilterType.HALFTONE ->
            GPUImageFilterTransformation("HALFTONE($value)", GPUImageHalftoneFilter(value))
        // The filter takes an integer radius, so the label and the filter both use the truncated
        // value; the slider's step of 1 keeps them equal to the slider.
        FilterType.KUWAHARA -> GPUImageFilterTransformation(
            "KUWAHARA(${value.toInt()})", GPUImageKuwaharaFilter(value.toInt())
        )
        // The slider sets the colour temperature, 2000..8000 in steps of 100; the tint stays 0.
        FilterType.WHITE_BALANCE -> GPUImageFilterTransformation(
            "WHITE_BALANCE($value)", GPUImageWhiteBalanceFilter(value, 0f)
        )
    }

    /**
     * Sets the slider's range, step and value to those of [filterType]; a filter without strength
     * leaves it as it is.
     */
    fun configSlider(slider: Slider, filterType: FilterType) {
        // Filters absent from ranges return here and keep the previous filter's bounds; showSlider
        // hides the slider for them.
        val range = ranges[filterType] ?: return
        slider.valueFrom = range.from
        slider.valueTo = range.to
        slider.stepSize = range.step
        // The value is set last, after the range it must lie in and the step it must land on; e.g.
        // WHITE_BALANCE 4000 is 20 steps of 100 from 2000.
        slider.value = range.value
    }

    /**
     * Uses the same ranges table as configSlider, so a filter has a slider exactly when it has a
     * strength.
     */
    fun showSlider(slider: Slider, filterType: FilterType) {
        slider.visibility = if (filterType in ranges) View.VISIBLE else View.GONE
    }

    /**
     * Shows the colour list for the COLOR filter only. Its adapter is set on first showing; a click
     * sets [color], which the next slider change applies, and the first cell opens the picker.
     */
    fun showRecyclerView(recyclerView: RecyclerView, filterType: FilterType) {
        // The adapter is made only once per RecyclerView; later calls with COLOR keep the existing
        // adapter and the colour last chosen.
        if (filterType == FilterType.COLOR && recyclerView.adapter == null) {
            // Resets [color] to the colour at the adapter's starting position, so the shown
            // selection and the applied colour match.
            color = Data.colors[ColorAdapter.COLOR_POSITION]
            recyclerView.adapter = ColorAdapter(object : ColorListener {
                override fun onColorClicked(color: Int, positionSelected: Int) {
                    // Position 0 opens the picker instead of using the cell's colour; the picked
                    // colour is stored only when the dialog's callback fires.
                    if (positionSelected == 0)
                        // this@PhotoEdit reaches the object's field, because a bare color here
                        // would name the click's parameter.
                        recyclerView.context.showColorPickerDialog { this@PhotoEdit.color = it }
                    else this@PhotoEdit.color = color
                }
            })
        }
        // Hidden for every other filter, but the adapter is kept, so coming back to COLOR shows
        // the same list.
        recyclerView.visibility = if (filterType == FilterType.COLOR) View.VISIBLE else View.GONE
    }

    /**
     * Shows the image at [uri] in [imageView] with [filterType] at strength [value]; does nothing
     * before a filter is chosen.
     */
    fun applyNewFilterValues(value: Float, filterType: FilterType?, uri: Uri?, imageView: ImageView) {
        // Returning leaves the image view unchanged until both a filter and an image exist.
        if (filterType == null || uri == null) return
        // The transformation is rebuilt on every call, so a changed [color] or value shows on the
        // next slider move.
        imageView.applyFilter(uri, getTransformation(filterType, value))
    }
}
