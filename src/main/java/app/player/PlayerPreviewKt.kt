/*
 * Plays an item inline while the preview is composed and layers caller content over the video. A
 * DisposableEffect keyed on state, key and source starts playback through PlayerEffect and returns
 * a result that stops it. Changing any key therefore stops the old item before the new one starts.
 * A tap first records an analytics event chosen by content type, then calls onClick.
 */
@file:JvmName("PlayerPreviewKt")

package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.model.ContentType
import app.video.VideoScale

/**
 * The video of item [key] of [source] playing in place while it shows (PlayerEffect starts it on
 * [state], PlaybackStateDisposer stops it), [content] over it; a tap is tracked as that item's
 * play and goes to [onClick]. PlayerRestart restarts it.
 */
@Composable
fun PlayerPreview(
    key: Long,
    source: ContentType,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
    modifier: Modifier.Companion,
    state: PlaybackState,
    extra: AnalyticsTracker,
) {
    DisposableEffect(state, key, source) { PlayerEffect(state, key, source).invoke(this) as DisposableEffectResult }
    // Example: ContentType.Recording maps to PlayRecording; any type not listed, Channel included,
    // gets PlayChannel.
    val event = when (source) {
        ContentType.VOD -> AnalyticsEvent.PlayVod
        ContentType.Recording -> AnalyticsEvent.PlayRecording
        ContentType.TV -> AnalyticsEvent.PlayTv
        else -> AnalyticsEvent.PlayChannel
    }
    Box(modifier.clickable { extra.track(source, key, event); onClick() }) {
        PlayerSurfaceKt.PlayerSurface(state.controller.playerAdapter, VideoScale.Fit, Modifier, currentComposer, 0)
        // Box draws later children on top, so the content sits over the video surface.
        content()
    }
}
