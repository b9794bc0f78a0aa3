package com.dordelin.image.utils

/**
 * positionSelected 0 is the cell that opens the colour picker.
 */
interface ColorListener {
    fun onColorClicked(color: Int, positionSelected: Int)
}
