/*
 * Hosts a media3 PlayerView in Compose. The view is created once with its built-in controller
 * turned off, so only the app's own controls show. On each update it is rebound to the current
 * player and set to fit scaling.
 */
@file:JvmName("PlayerScreenKt")

package app.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.video.VideoScale

/**
 * The video of [player], fitted to its place (VideoScale.Fit), that PlayerScreenContent restarts.
 * Its one caller names no event that the screen sends, so none reaches [onEvent].
 */
@Composable
fun PlayerScreen(player: ExoPlayer, @Suppress("UNUSED_PARAMETER") onEvent: (Any?) -> Unit, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { PlayerView(it).apply { useController = false } },
        modifier = modifier,
        update = { it.player = player; it.resizeMode = VideoScale.Fit.resizeMode },
    )
}
