package com.dordelin.image.utils

/**
 * Where an FFmpeg edit of the video editor stands.
 */
enum class FFmpegProcessState {
    ON_START, PROCESSED, ERROR
}
