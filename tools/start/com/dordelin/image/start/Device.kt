/*
 * Sets up a Robolectric application as a device would and starts it; call setUp before launch so
 * the started activity finds the media provider and the granted permissions.
 */
package com.dordelin.image.start

import android.Manifest
import android.app.Activity
import android.app.Application
import com.dordelin.image.stubs.MediaStoreProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/**
 * What a device gives the app and Robolectric does not: the media provider (the stand-in in
 * stubs/, over a fresh copy of stubs/media so that runs never change the samples) and the storage
 * permissions a user grants.
 */
object Device {
    fun setUp(app: Application, media: File = File("stubs/media")): File {
        // Each call copies the samples into a new temporary folder, which is returned and never
        // deleted here; a missing media folder makes copyRecursively throw.
        val dir = Files.createTempDirectory("media").toFile()
        media.copyRecursively(dir)
        // The provider reads this property on every file access, so it must be set before any
        // query, and a later setUp redirects the provider to the newer copy.
        System.setProperty("media.dir", dir.absolutePath)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return dir
    }

    /** Starts the manifest's launcher activity as the home screen does. */
    fun launch(app: Application): Activity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(launcher, launch).setup().get()
    }
}
