/*
 * The states a wallpaper change reports: start, then complete or error.
 */
package com.dordelin.image.utils

enum class WallpaperState { ON_START, ON_COMPLETE, ON_ERROR }
