/*
 * Keeps one adapter at a time attached to a MediaSessionCompat. setPlayer moves the listener to
 * the new adapter and installs the session callback, so transport commands reach the current
 * adapter. Each playing or state change publishes the session's playback state again.
 */
package playback

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.player3.PlayerControls

/**
 * Joins the media session to the player adapter: media buttons and controllers play, pause and
 * stop the adapter, and the session's playback state follows the adapter's.
 */
class PlayerMediaSessionConnector(private val mediaSession: MediaSessionCompat) {
    private var player: PlayerControls? = null

    private val listener = object : PlayerControls.Listener {
        override fun onIsPlayingChanged(player: PlayerControls) = publish(player)
        override fun onPlaybackStateChanged(player: PlayerControls) = publish(player)
    }

    private val callback = object : MediaSessionCompat.Callback() {
        override fun onPlay() {
            player?.resume()
        }

        override fun onPause() {
            player?.pause()
        }

        override fun onStop() {
            player?.stop()
        }
    }

    /** Connects [player], or with null disconnects the session from the adapter it had. */
    fun setPlayer(player: PlayerControls?) {
        // The old adapter loses the listener first, so its later changes no longer publish.
        this.player?.removeListener(listener)
        this.player = player
        if (player == null) {
            // With no adapter the callback is removed; the last published playback state stays as
            // it was.
            mediaSession.setCallback(null)
            return
        }
        player.addListener(listener)
        mediaSession.setCallback(callback)
        // Publishing at once gives the session the new adapter's state without waiting for its
        // next change.
        publish(player)
    }

    private fun publish(player: PlayerControls) {
        // The checks run in order: playing wins over buffering, a ready adapter that is neither
        // counts as paused, and an idle one counts as stopped.
        val state = when {
            player.isPlaying() -> PlaybackStateCompat.STATE_PLAYING
            player.isBuffering() -> PlaybackStateCompat.STATE_BUFFERING
            player.isReady() -> PlaybackStateCompat.STATE_PAUSED
            else -> PlaybackStateCompat.STATE_STOPPED
        }
        // A negative position, such as the -1 that CastPlayerAdapter reports while idle, is
        // published as 0; the speed is always 1.
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP)
                .setState(state, player.getPosition().coerceAtLeast(0), 1f)
                .build()
        )
    }
}
