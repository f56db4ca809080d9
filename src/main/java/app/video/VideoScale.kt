/*
 * Ties each scale choice to a media3 frame-layout resize constant. Fit is the only entry.
 */
package app.video

import androidx.media3.ui.AspectRatioFrameLayout

/** How PlayerSurface fits the video in its frame: the frame layout's resize mode. */
enum class VideoScale(@JvmField val resizeMode: Int) {
    Fit(AspectRatioFrameLayout.RESIZE_MODE_FIT),
}
