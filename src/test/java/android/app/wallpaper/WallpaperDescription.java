/*
 * Stands in for Android 16's WallpaperDescription, missing from the SDK 35 runtime: Robolectric's
 * ShadowWallpaperManager names it in some of its methods and cannot be loaded without it.
 */
package android.app.wallpaper;

/**
 * Has no members, only the implicit public no-argument constructor.
 */
public final class WallpaperDescription {}
