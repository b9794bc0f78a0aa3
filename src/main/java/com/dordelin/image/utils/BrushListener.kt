package com.dordelin.image.utils

interface BrushListener {
    fun onColorChanged(colorCode: Int)
    fun onOpacityChanged(opacity: Int)
    fun onBrushSizeChanged(brushSize: Float)
}
