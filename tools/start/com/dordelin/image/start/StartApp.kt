/*
 * Runs start-up in a Robolectric test: Device prepares and launches the app, the main looper runs
 * two seconds of due work, and the window is saved as PNG.
 */
package com.dordelin.image.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dordelin.image.main.App
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as Android does: App first (Robolectric creates it), then the manifest's
 * launcher activity. Saves the screen it shows to target/screen.png and prints the activity on
 * top. Run with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Device.setUp(app)
        val activity = Device.launch(app)
        // The paused main looper runs only work that is due; idleFor advances its clock so work
        // posted with delays up to two seconds runs before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val view = activity.window.decorView
        // At xhdpi a dp is 2 pixels, so the 360dp width gives a 720-pixel bitmap; a window never
        // laid out has zero size and createBitmap throws.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Activity on top: ${activity.javaClass.name}; screen saved to target/screen.png")
    }
}
