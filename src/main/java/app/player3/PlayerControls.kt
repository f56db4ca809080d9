/*
 * Defines the one interface through which screens and the service query and command playback:
 * state checks, transport commands, stream loading, positions, tracks, cues, ad events and the
 * video surface. Several members have defaults built on others, so changing an implementation's
 * core checks changes them too. play calls resume, which calls applyPendingSeek. setSurfaceView
 * forwards to setVideoSurface. isIdle, isStopped, isActive and isPictureInPictureActive derive
 * from isReady, isEnded and isCasting. Listeners are added with addListener and taken off with
 * removeListener, and every callback receives the player that changed.
 */
package app.player3

import android.view.SurfaceView
import androidx.media3.common.text.Cue
import app.model.TrackType
import com.google.ads.interactivemedia.v3.api.AdEvent
import eu.obvano.core.model.Stream
import eu.obvano.player.PlayerException

/**
 * The player as the screens and the service drive it: ExoPlayerWrapper implements it (its
 * PlaybackController subclass plays the service's streams), and PlayerService hands its
 * playerAdapter on as one. Members are the ones the wrapper implements and the callers use.
 */
interface PlayerControls {
    fun isPlaying(): Boolean
    fun isReady(): Boolean
    fun isEnded(): Boolean
    fun isBuffering(): Boolean
    fun isLive(): Boolean
    fun isPlayingNow(): Boolean
    fun isTimeShiftable(): Boolean
    fun isSeekPending(): Boolean
    fun isCasting(): Boolean
    fun isAudioOnly(): Boolean
    fun isMuted(): Boolean
    fun mute()
    fun unmute()
    fun pause()
    fun stop()
    fun release()
    fun rewind()
    fun seekTo(position: Long)
    fun resetPlayback()
    fun applyPendingSeek()
    fun loadStream(newStream: Stream?)
    fun getStream(): Stream?
    fun getDuration(): Long
    fun getPosition(): Long
    fun getAbsolutePosition(): Long
    fun getLiveEdgeTime(): Long
    fun getCurrentBitrate(): Int?
    fun getError(): PlayerException?
    fun getSeekTable(): SeekTable?
    fun getAudioTracks(): List<ExoPlayerTrack>
    fun getVideoTracks(): List<ExoPlayerTrack>
    fun getTextTracks(): List<ExoPlayerTrack>
    fun getSelectedAudioLanguage(): String?
    fun getSelectedTextLanguage(): String?
    fun hasAudioOverride(): Boolean
    fun hasTextTracks(): Boolean
    fun selectTrack(type: TrackType, t: TrackInfo?)
    fun getSubtitleCues(): List<Cue>
    fun getAdEventListener(): AdEvent.AdEventListener
    /** Shows the video on [view]; null takes it off its surface. */
    fun setVideoSurface(view: SurfaceView?)

    /** The player view (SurfaceViewFactory) hands its surface on under this name. */
    fun setSurfaceView(view: SurfaceView) = setVideoSurface(view)
    /**
     * Callbacks pass the player itself, so a listener reads the new state back through this
     * interface. Only elapsed time, dropped frames and video size carry their own values. One
     * listener can therefore follow several players.
     */
    fun addListener(callback: Listener)
    fun removeListener(callback: Listener)

    /** Playing again after a pause: the pending seek (multicast) or play-when-ready. */
    fun resume() = applyPendingSeek()

    /** The player screen's play button: playing again, as [resume]. */
    fun play() = resume()

    /** Idle is the player's state before a stream is loaded or after a stop. */
    fun isIdle(): Boolean = !isReady()

    /**
     * Defaults to isEnded, so an implementation that does not override it reports stopped exactly
     * when it reports ended.
     */
    fun isStopped(): Boolean = isEnded()

    /**
     * True only when ready and not ended. With isIdle defined as !isReady(), the defaults never
     * report a player as both idle and active, and a player that is ready and ended is neither.
     */
    fun isActive(): Boolean = isReady() && !isEnded()

    /** A casting adapter shows no local picture, so the activity does not go into PiP for it. */
    fun isPictureInPictureActive(): Boolean = isCasting()

    /**
     * The ad groups of the current timeline: total entries, their times in ms, and whether each
     * group has been played.
     */
    data class SeekTable(val total: Int, val table: List<Long>, val played: List<Boolean>)

    /** Told of the player's changes; each does nothing unless overridden. */
    interface Listener {
        fun onStreamChanged(player: PlayerControls) {}
        fun onStreamLoaded(player: PlayerControls) {}
        fun onStartTimeChanged(player: PlayerControls) {}
        fun onDurationChanged(player: PlayerControls) {}
        fun onClickThroughUrlChanged(player: PlayerControls) {}
        fun onSeekPendingChanged(player: PlayerControls) {}
        fun onNonFatalError(player: PlayerControls) {}
        fun onElapsedTimeReported(player: PlayerControls, elapsedMs: Long) {}
        fun onDroppedFrames(player: PlayerControls, droppedFrames: Int) {}
        fun onCuesChanged(player: PlayerControls) {}
        fun onIsPlayingChanged(player: PlayerControls) {}
        fun onPlaybackStateChanged(player: PlayerControls) {}
        fun onReadyChanged(player: PlayerControls) {}
        fun onPlayingNowChanged(player: PlayerControls) {}
        fun onEndedChanged(player: PlayerControls) {}
        fun onSeekProcessed(player: PlayerControls) {}
        fun onTimelineChanged(player: PlayerControls) {}
        fun onLiveEdgeTimeChanged(player: PlayerControls) {}
        fun onMutedChanged(player: PlayerControls) {}
        fun onPlayerError(player: PlayerControls) {}
        fun onAdSkippableStateChanged(player: PlayerControls) {}
        fun onAdTapped(player: PlayerControls) {}
        fun onTracksChanged(player: PlayerControls) {}
        fun onTimeShiftableChanged(player: PlayerControls) {}
        fun onVideoSizeChanged(player: PlayerControls, width: Int, height: Int) {}
    }
}
