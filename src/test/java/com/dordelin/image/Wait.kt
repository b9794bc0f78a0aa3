/*
 * Polls by idling the main looper, checking, then sleeping 20 ms, so waitUntil { true } just idles
 * once.
 */
package com.dordelin.image

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds; background work (IO coroutines, ffmpeg) runs meanwhile. */
fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Throws IllegalStateException past the deadline, after a last idle and check.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}
