/*
 * Implements PlayerControls by sending nearly every call to whichever player current picks at that
 * moment, decided afresh on each call by asking the remote adapter whether it is casting. A
 * session handler installed at construction moves the loaded stream between the two players. Ad
 * events, the video surface and the PlaybackControl calls always go to the local player, while
 * release and listener changes reach both.
 */
package playback

import android.view.SurfaceView
import app.model.TrackType
import app.player3.PlaybackControl
import app.player3.PlayerController
import app.player3.PlayerControls
import app.player3.SeekListener
import app.player3.TrackInfo
import eu.obvano.core.model.Stream
import java.util.Date

/**
 * Casting and local playback in one adapter: while the receiver has a cast session the calls go
 * to [remotePlayer], else to [localPlayer]. Listeners hear both, each telling which adapter
 * changed. Loading a stream sends it to the one in use, and what plays moves with the session: to
 * the receiver when one starts (the local player stops), back to the local player when it ends.
 * The date-based moves of multicast streams (PlaybackControl) stay with the local adapter.
 */
class CastLocalPlayerAdapter(
    private val remotePlayer: CastPlayerAdapter,
    private val localPlayer: PlayerControls,
) : PlayerControls, PlaybackControl {
    /**
     * This is a getter, not a stored value, so each call follows the session at that instant; two
     * calls in a row can reach different players if the session changes between them.
     */
    private val current: PlayerControls get() = if (remotePlayer.isCasting()) remotePlayer else localPlayer
    /**
     * The value is null when the local player does not implement PlaybackControl. The setters
     * below then do nothing, and getStartTime returns null.
     */
    private val localControl: PlaybackControl? get() = localPlayer as? PlaybackControl

    init {
        // Assigning onSessionChanged here replaces any handler set earlier on the same remote
        // adapter. When casting starts, the stream is read from the local player, the local player
        // is stopped, and the stream is loaded on the remote player; when casting ends, the same
        // steps run in the other direction. The stream is read before stop, while the source still
        // holds it. With no stream, the source is still stopped but nothing is loaded.
        remotePlayer.onSessionChanged = { casting ->
            val from = if (casting) localPlayer else remotePlayer
            val to = if (casting) remotePlayer else localPlayer
            val stream = from.getStream()
            from.stop()
            if (stream != null) to.loadStream(stream)
        }
    }

    override fun isPlaying() = current.isPlaying()
    override fun isReady() = current.isReady()
    override fun isEnded() = current.isEnded()
    override fun isBuffering() = current.isBuffering()
    override fun isLive() = current.isLive()
    override fun isPlayingNow() = current.isPlayingNow()
    override fun isTimeShiftable() = current.isTimeShiftable()
    override fun isSeekPending() = current.isSeekPending()
    /**
     * The remote adapter answers this directly, with the same test that current uses.
     */
    override fun isCasting() = remotePlayer.isCasting()
    override fun isAudioOnly() = current.isAudioOnly()
    override fun isMuted() = current.isMuted()
    override fun mute() = current.mute()
    override fun unmute() = current.unmute()
    override fun pause() = current.pause()
    override fun stop() = current.stop()
    /**
     * Both players are released, whichever one is in use.
     */
    override fun release() {
        remotePlayer.release()
        localPlayer.release()
    }
    override fun rewind() = current.rewind()
    override fun seekTo(position: Long) = current.seekTo(position)
    override fun resetPlayback() = current.resetPlayback()
    override fun applyPendingSeek() = current.applyPendingSeek()
    override fun loadStream(newStream: Stream?) = current.loadStream(newStream)
    override fun getStream() = current.getStream()
    override fun getDuration() = current.getDuration()
    override fun getPosition() = current.getPosition()
    override fun getAbsolutePosition() = current.getAbsolutePosition()
    override fun getLiveEdgeTime() = current.getLiveEdgeTime()
    override fun getCurrentBitrate() = current.getCurrentBitrate()
    override fun getError() = current.getError()
    override fun getSeekTable() = current.getSeekTable()
    override fun getAudioTracks() = current.getAudioTracks()
    override fun getVideoTracks() = current.getVideoTracks()
    override fun getTextTracks() = current.getTextTracks()
    override fun getSelectedAudioLanguage() = current.getSelectedAudioLanguage()
    override fun getSelectedTextLanguage() = current.getSelectedTextLanguage()
    override fun hasAudioOverride() = current.hasAudioOverride()
    override fun hasTextTracks() = current.hasTextTracks()
    override fun selectTrack(type: TrackType, t: TrackInfo?) = current.selectTrack(type, t)
    override fun getSubtitleCues() = current.getSubtitleCues()
    /**
     * Ads and the video surface stay with the local player even while casting.
     */
    override fun getAdEventListener() = localPlayer.getAdEventListener()
    override fun setVideoSurface(view: SurfaceView?) = localPlayer.setVideoSurface(view)

    /**
     * Registering on both players means a listener keeps hearing events across a session change
     * without being added again.
     */
    override fun addListener(callback: PlayerControls.Listener) {
        localPlayer.addListener(callback)
        remotePlayer.addListener(callback)
    }

    override fun removeListener(callback: PlayerControls.Listener) {
        localPlayer.removeListener(callback)
        remotePlayer.removeListener(callback)
    }

    override fun setListener(listener: SeekListener) { localControl?.setListener(listener) }
    override fun setSeekPosition(position: Long?) { localControl?.setSeekPosition(position) }
    override fun setSession(session: PlayerController) { localControl?.setSession(session) }
    override fun setStartTime(date: Date?) { localControl?.setStartTime(date) }
    override fun getStartTime(): Date? = localControl?.startTime
}
