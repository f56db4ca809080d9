/*
 * Wraps a PlayerController so a preview can start and stop playback. It also gives the preview's
 * DisposableEffect a result that stops playback when the effect is disposed.
 */
package app.player

import androidx.compose.runtime.DisposableEffectResult
import app.model.ContentType
import app.player3.PlayerController

/**
 * What a player preview plays (PlayerPreview): [start] plays item [key] of its type on the
 * controller (PlayerEffect as the preview shows, PlayerStartAction again on each call), [stop]
 * ends it (PlaybackStateDisposer as the preview leaves).
 */
class PlaybackState(@JvmField val controller: PlayerController) {
    fun start(key: Long, source: ContentType) = controller.play(key, source)

    fun stop() = controller.stop()
}

/** The preview's DisposableEffect result: leaving stops what [state] plays. */
class PlaybackStateDisposer(private val state: PlaybackState, @Suppress("UNUSED_PARAMETER") kind: Int) : DisposableEffectResult {
    /**
     * Runs when the effect's keys change or when the preview leaves the composition.
     */
    override fun dispose() = state.stop()
}
