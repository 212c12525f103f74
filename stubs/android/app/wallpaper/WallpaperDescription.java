// Empty stand-in for an Android 16 class that SDK 35 lacks: Robolectric 4.18.1's wallpaper shadow
// names it, so WallpaperManager fails under SDK 35 without it. Not part of the app.
package android.app.wallpaper;

public final class WallpaperDescription {
}
