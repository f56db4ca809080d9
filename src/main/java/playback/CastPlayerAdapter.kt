/*
 * Adapts a CastPlayer to the PlayerControls interface. Media3's state, playing and error callbacks
 * reach every registered listener with the adapter itself as the argument, and session
 * availability goes to onSessionChanged. loadStream is the entry point: it records the stream and
 * tells listeners it changed, then queues, prepares and starts it and tells them it loaded. What a
 * receiver lacks comes back as fixed answers: -1 for unknown times, and null or empty for tracks
 * and bitrate.
 */
package playback

import android.view.SurfaceView
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import app.model.TrackType
import app.player3.ExoPlayerTrack
import app.player3.PlayerControls
import app.player3.StreamPredicates
import app.player3.TrackInfo
import com.google.ads.interactivemedia.v3.api.AdEvent
import eu.obvano.core.model.Stream
import eu.obvano.player.PlayerException

/**
 * The player adapter over a cast receiver: the stream goes to the receiver's queue through the
 * [CastPlayer], which plays it there. A receiver shows no picture, offers no track choice, no ads
 * and no subtitles here, and its errors reach the listeners as Unknown player errors.
 */
class CastPlayerAdapter(private val player: CastPlayer) : PlayerControls {
    /**
     * A LinkedHashSet keeps listeners in the order they were added and ignores adding the same one
     * twice.
     */
    private val listeners = LinkedHashSet<PlayerControls.Listener>()
    private var stream: Stream? = null

    private val playerListener = object : Player.Listener {
        // Each callback iterates a copy of the set, so a listener that adds or removes listeners
        // while it is being told does not break the iteration.
        override fun onPlaybackStateChanged(playbackState: Int) = listeners.toList().forEach { it.onPlaybackStateChanged(this@CastPlayerAdapter) }
        override fun onIsPlayingChanged(isPlaying: Boolean) = listeners.toList().forEach { it.onIsPlayingChanged(this@CastPlayerAdapter) }
        override fun onPlayerError(error: PlaybackException) = listeners.toList().forEach { it.onPlayerError(this@CastPlayerAdapter) }
    }

    private val noAdEvents = AdEvent.AdEventListener { }

    /** Told with true when a cast session starts and with false when it ends. */
    var onSessionChanged: ((Boolean) -> Unit)? = null

    init {
        player.addListener(playerListener)
        player.setSessionAvailabilityListener(object : SessionAvailabilityListener {
            override fun onCastSessionAvailable() { onSessionChanged?.invoke(true) }
            override fun onCastSessionUnavailable() { onSessionChanged?.invoke(false) }
        })
    }

    override fun isPlaying() = player.isPlaying
    /**
     * Every state but idle counts as ready, so buffering and ended also answer true.
     */
    override fun isReady() = player.playbackState != Player.STATE_IDLE
    override fun isEnded() = player.playbackState == Player.STATE_ENDED
    override fun isBuffering() = player.playbackState == Player.STATE_BUFFERING
    override fun isLive() = stream?.isLive == true
    override fun isPlayingNow() = false
    override fun isTimeShiftable() = false
    override fun isSeekPending() = false

    /** Casting while the receiver has a session. */
    override fun isCasting() = player.isCastSessionAvailable()
    override fun isAudioOnly() = false
    /**
     * Muted means a volume of exactly 0; unmute always sets full volume, whatever the volume was
     * before muting.
     */
    override fun isMuted() = player.volume == 0f
    override fun mute() { player.volume = 0f }
    override fun unmute() { player.volume = 1f }
    override fun pause() = player.pause()
    override fun stop() = player.stop()
    override fun release() {
        listeners.clear()
        player.removeListener(playerListener)
        // The listeners are cleared and the player listener is detached before the player is
        // released, so callbacks fired during release reach nobody.
        player.release()
    }
    override fun rewind() = player.seekBack()
    override fun seekTo(position: Long) = player.seekTo(position)
    override fun resetPlayback() = player.seekToDefaultPosition()
    override fun applyPendingSeek() = player.play()

    override fun loadStream(newStream: Stream?) {
        stream = newStream
        // Listeners hear of the change before anything is queued, and they also hear of it when
        // the stream is null.
        listeners.toList().forEach { it.onStreamChanged(this) }
        if (newStream == null) {
            // A null stream empties the queue, and onStreamLoaded is not sent.
            player.clearMediaItems()
            return
        }
        // The media item and its start position both come from StreamPredicates; play right after
        // prepare starts playback without waiting for an outside call.
        player.setMediaItem(StreamPredicates.buildMediaSource(newStream, null), StreamPredicates.getStartPosition(newStream))
        player.prepare()
        player.play()
        listeners.toList().forEach { it.onStreamLoaded(this) }
    }

    override fun getStream() = stream
    /**
     * C.TIME_UNSET, an unknown duration, becomes -1.
     */
    override fun getDuration() = player.duration.takeIf { it != C.TIME_UNSET } ?: -1L
    /**
     * While the player is idle the position is -1, not the player's value.
     */
    override fun getPosition() = if (isReady()) player.currentPosition else -1L
    override fun getAbsolutePosition() = getPosition()
    override fun getLiveEdgeTime() = -1L
    override fun getCurrentBitrate(): Int? = null
    /**
     * Only the message of the player's error is kept, wrapped as Unknown.
     */
    override fun getError(): PlayerException? = player.playerError?.let { PlayerException.Unknown(it.message) }
    override fun getSeekTable(): PlayerControls.SeekTable? = null
    override fun getAudioTracks() = emptyList<ExoPlayerTrack>()
    override fun getVideoTracks() = emptyList<ExoPlayerTrack>()
    override fun getTextTracks() = emptyList<ExoPlayerTrack>()
    override fun getSelectedAudioLanguage(): String? = null
    override fun getSelectedTextLanguage(): String? = null
    override fun hasAudioOverride() = false
    override fun hasTextTracks() = false
    override fun selectTrack(type: TrackType, t: TrackInfo?) = Unit
    override fun getSubtitleCues() = emptyList<Cue>()
    override fun getAdEventListener() = noAdEvents
    override fun setVideoSurface(view: SurfaceView?) = Unit
    override fun addListener(callback: PlayerControls.Listener) { listeners.add(callback) }
    override fun removeListener(callback: PlayerControls.Listener) { listeners.remove(callback) }
}
