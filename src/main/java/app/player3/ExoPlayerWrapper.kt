/*
 * Adapts a media3 ExoPlayer to the PlayerControls interface. Queries read the player's state
 * directly, while player, analytics, ad and bitrate-limit events become PlayerControls.Listener
 * callbacks. Track lists come from the player's supported track groups and, when a Stream is set,
 * are matched against its audio, subtitle and video entries by language, pid or bitrate.
 * PlayerEventListener caches flags so listeners hear only changes and applies a one-time initial
 * track selection. It also keeps the offset, period start and timeline start values that
 * getLiveEdgeTime combines into a wall-clock time, while MaxBitrateListener pushes bitrate caps
 * from the BitrateLimiter into the track selection parameters.
 */
package app.player3

import android.media.MediaCodec
import android.media.MediaDrm
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import androidx.media3.common.ParserException
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import app.media.toRendererType
import eu.obvano.core.model.StreamType
import app.model.TrackType
import app.offline.DownloadTracker
import app.time.isAfter
import com.google.ads.interactivemedia.v3.api.AdEvent
import eu.obvano.core.common.exceptions.MwException
import eu.obvano.core.model.Stream
import eu.obvano.player.PlaybackErrorMessages
import eu.obvano.player.PlayerException
import timber.log.Timber
import java.io.IOException
import java.time.Clock
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * stream starts null. While it is null, track lists come straight from the player, the initial
 * track selection does nothing and bitrate caps are not applied.
 */
abstract class ExoPlayerWrapper(
    @JvmField protected val bitrateLimiter: BitrateLimiter,
    private val clock: Clock,
    @JvmField protected val downloadTracker: DownloadTracker,
    @JvmField val player: ExoPlayer
) : PlayerControls {
    /**
     * Mirrors whether the last state passed to onPlaybackStateChanged was buffering (2). It is
     * false until the first state change.
     */
    private var buffering = false

    /**
     * Written only through updateClickThroughUrl, from an ad's STARTED event, and cleared whenever
     * ad playback is seen to stop.
     */
    private var clickThroughUrl: String? = null

    /**
     * A set, so adding the same listener twice registers it once and a single remove drops it.
     * Every callback loop iterates this set.
     */
    @JvmField protected val listeners = mutableSetOf<PlayerControls.Listener>()

    /**
     * Private and only cleared in onTracksChanged, so the initial track selection there is
     * attempted on the first tracks change of this wrapper only.
     */
    private var pendingTrackSelection = true

    /**
     * The window's position in its first period, captured on the first source update where it is
     * non-zero and reset to 0 on a playlist change. getLiveEdgeTime subtracts it.
     */
    @JvmField protected var initialPosition = 0L

    /**
     * Registered with the player in init and also returned by getAdEventListener, so player and ad
     * events share its cached flags.
     */
    @JvmField protected val playerListener = PlayerEventListener()

    /**
     * Built by this initializer before init runs, so it already exists when init registers it with
     * the bitrateLimiter.
     */
    @JvmField protected val maxBitrateListener: BitrateLimiter.BitrateListener = MaxBitrateListener()

    @JvmField protected val monitor = PlaybackMonitor(this)

    /**
     * The player position captured on the first source update after a reset. It anchors
     * timelineStart and is subtracted in getLiveEdgeTime.
     */
    @JvmField protected var positionOffset = 0L

    /**
     * Position of the last timeline window within its first period, in ms, refreshed on every
     * source update.
     */
    @JvmField protected var lastPeriodStart = 0L

    @JvmField protected var stream: Stream? = null

    /**
     * Wall-clock start computed on the first source update after a reset. While it is null,
     * getLiveEdgeTime returns -1.
     */
    @JvmField protected var timelineStart: Date? = null

    /**
     * Wall-clock time of the last playlist change. The pending-resume seek subtracts the time
     * elapsed since then.
     */
    private var resetTime: Date? = null

    /**
     * Read by isSeekPending and written only through setReady, which notifies listeners on a
     * change.
     */
    private var seekPending = false

    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs after the property initializers above, so every listener it registers is already built.
     * Registering here means events reach the wrapper from construction on.
     */
    init {
        val analyticsForwarder = AnalyticsForwarder()
        bitrateLimiter.addListener(maxBitrateListener)
        player.addAnalyticsListener(analyticsForwarder)
        player.addListener(playerListener)
    }

    /**
     * Tells every listener that the live edge time changed, in addition to the timeline and seek
     * events that already do so.
     */
    internal fun notifyPositionMoved() = listeners.forEach { it.onLiveEdgeTimeChanged(this) }

    /** An MPEG-TS track's format id is "program/pid"; multicast tracks are matched by the pid. */
    private val Format.pid: String? get() = id?.substringAfterLast('/')

    /**
     * Listeners are notified only when the new URL differs from the stored one. changed holds the
     * result of the equality test, and the notification runs when that result is false. Storing
     * the same URL again, null to null included, is silent.
     */
    private fun updateClickThroughUrl(url: String?) {
        val changed = clickThroughUrl == url

        clickThroughUrl = url

        if (!changed) listeners.forEach { it.onClickThroughUrlChanged(this) }
    }

    /**
     * A player that is buffering or ready with playWhenReady set counts as playing, even before
     * frames advance.
     */
    override fun isPlaying(): Boolean {
        // 1 = idle, 4 = ended
        return player.playbackState.run { this != 1 && this != 4 } && player.playWhenReady
    }

    /**
     * For unicast, each player track is paired with the first stream audio whose language matches,
     * with "cze" treated as "cs", and a match is copied with that entry's channelCount. Unmatched
     * tracks stay as they are. For multicast, the list follows the stream's audio entries instead:
     * each entry whose pid matches a player track yields a copy of that track, and player tracks
     * without an entry are dropped. The result is sorted by order, the discovery position from
     * buildTracks.
     */
    override fun getAudioTracks(): List<ExoPlayerTrack> {
        return buildTracks(TrackType.Audio).let { tracks ->
            when (stream?.streamType) {
                StreamType.Unicast -> {
                    // A stream without an audio list returns the player's tracks unchanged from
                    // the let block.
                    val streamTracks = stream?.audios ?: return@let tracks

                    tracks.map { t ->
                        streamTracks
                                .find { track ->
                                    val language = when (track.language) {
                                        "cze" -> "cs"
                                        else -> track.language
                                    }

                                    language == t.language
                                }
                                ?.let { ExoPlayerTrack.`copy$default`(t, null, it.channelCount, 32) } ?: t
                    }
                }

                StreamType.Multicast -> {
                    // A missing stream or audio list falls back to all of the player's tracks.
                    stream
                            ?.audios
                            ?.mapNotNull { mt -> tracks.find { t -> t.pid == mt.pid?.toString() }?.let { ExoPlayerTrack.`copy$default`(it, null, mt.channelCount, 32) } }
                            ?: tracks
                }

                else -> tracks
            }
        }.sortedBy { it.order }
    }

    /**
     * Ready with no supported video track within the maximum video height counts as audio-only. A
     * stream whose video formats are all taller than that limit therefore reports true.
     */
    override fun isAudioOnly(): Boolean {
        return isReady() && buildTracks(TrackType.Video).isEmpty()
    }

    override fun isEnded(): Boolean {
        // 4 = ended
        return player.playbackState == 4
    }

    /**
     * The language of the first text track flagged as selected in its group, or null when none is.
     */
    override fun getSelectedTextLanguage(): String? {
        return buildTracks(TrackType.Text).find { it.selected }?.language
    }

    /**
     * A player track is copied with the name of the first stream video profile whose bitrate
     * equals the track's bitrate divided by 1000 with integer division, so 2_500_999 matches a
     * profile of 2500. Unmatched tracks keep their "kbps" label. Sorting by order puts the highest
     * bitrate first.
     */
    override fun getVideoTracks(): List<ExoPlayerTrack> {
        return buildTracks(TrackType.Video).map { t ->
            stream
                    ?.videoProfiles
                    ?.find { it.bitrate == t.bitrate?.div(1000) }
                    ?.let { ExoPlayerTrack.`copy$default`(t, it.name, 0, 128) }
                    ?: t
        }.sortedBy { it.order }
    }

    override fun addListener(callback: PlayerControls.Listener) {
        listeners.add(callback)
    }

    /**
     * Muted means the volume is exactly 0F. mute() sets 0F and unmute() sets 1F.
     */
    override fun isMuted(): Boolean {
        return player.volume == 0F
    }

    /**
     * Reads the format actually being played rather than the selection flags, so it is null while
     * no audio format is active.
     */
    override fun getSelectedAudioLanguage(): String? {
        return player.audioFormat?.language
    }

    /**
     * For unicast, text tracks are matched to stream subtitles by language in the same way as
     * audio. For multicast, a player track is kept as a copy when a stream subtitle has the same
     * pid. Otherwise it survives only as a CEA-608 or CEA-708 caption track, so with no subtitle
     * list only those caption tracks remain.
     */
    override fun getTextTracks(): List<ExoPlayerTrack> {
        return buildTracks(TrackType.Text).let { tracks ->
            when (stream?.streamType) {
                StreamType.Unicast -> {
                    val streamTracks = stream?.subtitles ?: return@let tracks

                    tracks.map { t ->
                        streamTracks
                                .find { track ->
                                    val language = when (track.language) {
                                        "cze" -> "cs"
                                        else -> track.language
                                    }

                                    language == t.language
                                }
                                ?.let { ExoPlayerTrack.`copy$default`(t, null, it.channelCount, 32) } ?: t
                    }
                }

                StreamType.Multicast -> {
                    tracks.mapNotNull { t ->
                        stream
                                ?.subtitles
                                ?.find { mt -> mt.pid?.toString() == t.pid }
                                ?.let { ExoPlayerTrack.`copy$default`(t, null, it.channelCount, 32) }
                                ?: when (t.sampleMimeType) {
                                    "application/cea-608", "application/cea-708" -> t
                                    else -> null
                                }
                    }
                }

                else -> tracks
            }
        }.sortedBy { it.order }
    }

    /**
     * Returns the same instance that listens to the player, so ad events and player events work on
     * shared state.
     */
    override fun getAdEventListener(): AdEvent.AdEventListener {
        return playerListener
    }

    /**
     * Any state other than idle counts as ready, including buffering and ended.
     */
    override fun isReady(): Boolean {
        // 1 = idle
        return player.playbackState != 1
    }

    /**
     * True when any current audio group, supported or not, has an entry in the selection
     * parameters' overrides. No audio groups gives false.
     */
    override fun hasAudioOverride(): Boolean {
        // 1 = audio track type
        val mapped = player.currentTracks.groups.filter { group -> group.mediaTrackGroup.type == 1 }
        val overrides = player.trackSelectionParameters.overrides

        return if (mapped.isNotEmpty())
            mapped.any { overrides[it.mediaTrackGroup] != null }
        else
            false
    }

    override fun removeListener(callback: PlayerControls.Listener) {
        listeners.remove(callback)
    }

    /**
     * True only when a text track is selected. Text tracks that exist but are switched off give
     * false.
     */
    override fun hasTextTracks(): Boolean {
        return buildTracks(TrackType.Text).any { it.selected }
    }

    override fun isLive(): Boolean {
        return player.isCurrentMediaItemLive
    }

    /**
     * Returns -1 while idle and whenever the player's duration is negative, which covers
     * C.TIME_UNSET.
     */
    override fun getDuration(): Long {
        if (!isReady()) return -1L

        val duration = player.duration
        return if (duration < 0) -1 else duration
    }

    /**
     * Maps the player's current error to a PlayerException, or returns null when there is none.
     * Source errors are sorted by cause type and renderer errors by whether they are codec crypto
     * failures. Any other error type becomes Unknown. Every result except Mw carries the message
     * from PlaybackErrorMessages.extractExceptionMessage.
     */
    override fun getError(): PlayerException? {
        val exoPlaybackException = player.playerError
                ?: return null

        return when (exoPlaybackException.type) {
            ExoPlaybackException.TYPE_SOURCE -> {
                // sourceException is read only inside the TYPE_SOURCE branch, the one type for
                // which media3 provides it.
                val cause = exoPlaybackException.sourceException
                val drmCause = cause.cause

                // InvalidResponseCodeException is a subclass of HttpDataSourceException, so it is
                // tested first to keep its response code. Swapping the two branches would report
                // it as a connectivity issue.
                when (cause) {
                    is DrmSession.DrmSessionException -> when (drmCause) {
                        is MediaDrmCallbackException -> {
                            // A DRM key request that failed with an MwException, nested under
                            // MediaDrmCallbackException and DrmSessionException, is reported as
                            // that MwException itself.
                            val mwe = drmCause.cause

                            when (mwe) {
                                is MwException -> PlayerException.Mw(mwe)
                                else -> {
                                    when {
                                        // On a device that supports Widevine, the failure is
                                        // treated as a decryption error. Without Widevine support,
                                        // it is reported as unsupported DRM.
                                        MediaDrm.isCryptoSchemeSupported(C.WIDEVINE_UUID) -> PlayerException.UnableToDecrypt(
                                                PlaybackErrorMessages.extractExceptionMessage(
                                                        exoPlaybackException
                                                ))

                                        else -> PlayerException.UnsupportedDrm(
                                                PlaybackErrorMessages.extractExceptionMessage(
                                                        exoPlaybackException
                                                ))
                                    }
                                }
                            }
                        }

                        else -> {
                            // Other DRM session failures get the same Widevine-based split.
                            when {
                                MediaDrm.isCryptoSchemeSupported(C.WIDEVINE_UUID) -> PlayerException.UnableToDecrypt(
                                        PlaybackErrorMessages.extractExceptionMessage(
                                                exoPlaybackException
                                        ))

                                else -> PlayerException.UnsupportedDrm(
                                        PlaybackErrorMessages.extractExceptionMessage(
                                                exoPlaybackException
                                        ))
                            }
                        }
                    }
                    is InvalidResponseCodeException -> PlayerException.InvalidResponseCode(
                            cause.responseCode,
                            PlaybackErrorMessages.extractExceptionMessage(exoPlaybackException)
                    )

                    is HttpDataSourceException -> PlayerException.ConnectivityIssue(
                            PlaybackErrorMessages.extractExceptionMessage(exoPlaybackException)
                    )

                    is ParserException -> PlayerException.InvalidContent(
                            PlaybackErrorMessages.extractExceptionMessage(
                                    exoPlaybackException
                            ))

                    else -> PlayerException.Unknown(
                            PlaybackErrorMessages.extractExceptionMessage(exoPlaybackException)
                    )
                }
            }

            // Renderer failures count as DRM problems only for MediaCodec.CryptoException; all
            // others are Unknown.
            ExoPlaybackException.TYPE_RENDERER -> {
                val cause = exoPlaybackException.rendererException

                when {
                    cause is MediaCodec.CryptoException -> when {
                        MediaDrm.isCryptoSchemeSupported(C.WIDEVINE_UUID) -> PlayerException.UnableToDecrypt(
                                PlaybackErrorMessages.extractExceptionMessage(
                                        exoPlaybackException
                                ))

                        else -> PlayerException.UnsupportedDrm(
                                PlaybackErrorMessages.extractExceptionMessage(
                                        exoPlaybackException
                                ))
                    }

                    else -> PlayerException.Unknown(
                            PlaybackErrorMessages.extractExceptionMessage(exoPlaybackException)
                    )
                }
            }

            else -> PlayerException.Unknown(
                    PlaybackErrorMessages.extractExceptionMessage(
                            exoPlaybackException
                    ))
        }
    }

    /**
     * Only supported groups of the requested renderer type are used. Video formats whose height
     * exceeds the selection's maximum video height are left out.
     */
    private fun buildTracks(type: TrackType): List<ExoPlayerTrack> {
        val rendererType = type.toRendererType()
        // Keeps only groups of the renderer type that the device supports. Unsupported tracks
        // inside those groups are filtered next.
        val mappedTracks = player.currentTracks
                .groups
                .filter { it.mediaTrackGroup.type == rendererType }
                .filter { it.isSupported }

        // Non-video tracks are ordered by the position in which they were found.
        var position = 0

        // position increases once per track across all groups, video included. A non-video track's
        // order is therefore its index in the flattened list.
        return mappedTracks
                .flatMap { group ->
                    val trackGroup = group.mediaTrackGroup

                    (0 until trackGroup.length)
                            .filter { group.isTrackSupported(it) }
                            .filter { type != TrackType.Video || trackGroup.getFormat(it).height <= player.trackSelectionParameters.maxVideoHeight }
                            .map { index ->
                                val format = trackGroup.getFormat(index)

                                // A channelCount of -1, the library's no-value mark, becomes null.
                                ExoPlayerTrack(
                                        format.bitrate,
                                        format.channelCount.takeIf { it != -1 },
                                        trackGroup,
                                        format.id,
                                        when (type) {
                                            // Video selection compares the format's id with the
                                            // playing video format's rather than using the group's
                                            // per-track flag.
                                            TrackType.Video -> {
                                                player.videoFormat?.id == format.id
                                            }
                                            else -> group.isTrackSelected(index)
                                        },
                                        when (type) {
                                            // The video label is the bitrate in whole kbps, so
                                            // 2_500_000 gives "2500 kbps".
                                            TrackType.Video -> "${format.bitrate / 1000} kbps"
                                            else -> format
                                                    .language
                                                    ?.takeIf { it.isNotBlank() }
                                                    ?.split("-")
                                                    ?.let { parts ->
                                                        val first = parts.first().let { if (it == "cze") "cs" else it }
                                                        // A tag such as "en-GB" splits into "en" and "
                                                        // (GB)". Longer tags rejoin the remaining parts with
                                                        // "-", so "zh-Hant-TW" adds " (Hant-TW)".
                                                        val rest = parts.takeIf { it.size > 1 }?.let { p -> " (${p.subList(1, p.size).joinToString("-")})" }.orEmpty()
                                                        // displayLanguage names the language in the device's
                                                        // default locale, and the first letter is
                                                        // title-cased. Under an English default, "cze-x"
                                                        // gives "Czech (x)". A null or blank language leaves
                                                        // the label null.
                                                        Locale(first).displayLanguage.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + rest
                                                    }
                                        },
                                        format.language,
                                        when (type) {
                                            // The negated bitrate makes the ascending sort put the
                                            // highest bitrate first: 5_000_000 orders as
                                            // -5_000_000, ahead of 1_000_000 at -1_000_000.
                                            TrackType.Video -> -format.bitrate
                                            else -> position
                                        },
                                        format.pid,
                                        format.sampleMimeType,
                                        index,
                                        type
                                ).also { position++ }
                            }
                }
                .sortedBy { it.order }
    }

    /**
     * Stores its argument in seekPending, whatever the parameter name suggests, and notifies
     * onSeekPendingChanged only on a change. onRenderedFirstFrame calls it with true.
     */
    protected fun setReady(ready: Boolean) {
        val changed = seekPending != ready

        seekPending = ready

        if (changed) listeners.forEach { it.onSeekPendingChanged(this) }
    }

    /**
     * The result is timelineStart + (lastPeriodStart - initialPosition - positionOffset +
     * position), in ms. For example, 1_000_000 + (60_000 - 50_000 - 20_000 + 25_000) =
     * 1_015_000. It is -1 until a source update has set timelineStart, and also while the position
     * is the sentinel.
     */
    override fun getLiveEdgeTime(): Long {
        return timelineStart
                ?.time
                ?.plus(player.currentPosition
                        .takeIf {
                            // This value is C.TIME_UNSET.
                            it != -9223372036854775807L
                        }
                        ?.let { lastPeriodStart - initialPosition - positionOffset + it }
                        ?: -1L)
                ?: -1L
    }

    override fun unmute() {
        player.volume = 1F
    }

    /**
     * A null track resets the type to automatic selection: overrides of that type are cleared,
     * text is switched off and other types are switched on. An ExoPlayerTrack becomes the single
     * override for its type and switches the type on.
     */
    override fun selectTrack(type: TrackType, t: TrackInfo?) {
        if (t == null) {
            player.trackSelectionParameters =
                    player.trackSelectionParameters
                            .buildUpon()
                            .clearOverridesOfType(type.toRendererType())
                            .setTrackTypeDisabled(type.toRendererType(), type == TrackType.Text)
                            .build()

            if (type == TrackType.Video) bitrateLimiter.setPreferredBitrate(null)
        } else if (t is ExoPlayerTrack) {
            // Tracks that are not ExoPlayerTrack are ignored.
            player.trackSelectionParameters =
                    player.trackSelectionParameters
                            .buildUpon()
                            .setOverrideForType(TrackSelectionOverride(t.group, listOf(t.trackIndex)))
                            .setTrackTypeDisabled(type.toRendererType(), false)
                            .build()

            // The chosen video bitrate is stored as the limiter's preferred bitrate, which the
            // initial unicast selection in onTracksChanged reads. The null branch above clears it.
            if (type == TrackType.Video) bitrateLimiter.setPreferredBitrate(t.bitrate)
        }
    }

    /**
     * Null is returned while an ad plays or the timeline is empty. Otherwise there is one
     * entry per ad group whose time can be resolved, and total always equals the table size.
     */
    override fun getSeekTable(): PlayerControls.SeekTable? {
        if (player.isPlayingAd)
            return null

        val timeline = player.currentTimeline

        if (timeline.isEmpty)
            return null

        val table = mutableListOf<Long>()

        val flags = mutableListOf<Boolean>()

        var total = 0

        var position: Long

        // Every window and every period within it is scanned, so ad groups from all periods end up
        // in one list in timeline order.
        for (i in 0 until timeline.windowCount) {
            val window = Timeline.Window()

            timeline.getWindow(i, window)

            for (periodIndex in window.firstPeriodIndex..window.lastPeriodIndex) {
                val period = Timeline.Period()

                timeline.getPeriod(periodIndex, period, false)

                val adGroupCount = period.adGroupCount

                for (a in 0 until adGroupCount) {
                    // A post-roll (Long.MIN_VALUE) stands at the period's duration instead. Groups
                    // for which neither gives a value are skipped.
                    position = period.getAdGroupTimeUs(a).takeIf { it != Long.MIN_VALUE } ?: period.durationUs.takeIf { it != -9223372036854775807L } ?: continue

                    // Ad group times are relative to their period, so the period's offset in its
                    // window is added. For example, 30_000_000 µs in a period at -10_000_000 µs
                    // gives 20_000_000 µs, which becomes 20_000 ms in the table.
                    position += period.positionInWindowUs

                    // Groups that land before zero in the window are left out of the table.
                    if (position < 0) continue

                    table.add(Util.usToMs(position))

                    // flags stays parallel to table, so each time's played state sits at the same
                    // index.
                    flags.add(period.hasPlayedAdGroup(a))

                    total += 1
                }
            }
        }

        return PlayerControls.SeekTable(total, table, flags)
    }

    override fun isCasting(): Boolean {
        return false
    }

    override fun setVideoSurface(view: SurfaceView?) {
        player.setVideoSurfaceView(view)
    }

    override fun isBuffering(): Boolean {
        return buffering
    }

    override fun mute() {
        player.volume = 0F
    }

    override fun pause() {
        player.playWhenReady = false
    }

    override fun getSubtitleCues(): List<Cue> {
        return player.currentCues.cues
    }

    override fun stop() {
        player.stop()
    }

    override fun getCurrentBitrate(): Int? {
        return player.videoFormat?.bitrate
    }

    override fun isSeekPending(): Boolean {
        return seekPending
    }

    /**
     * True exactly while an ad is playing.
     */
    override fun isPlayingNow(): Boolean {
        return player.isPlayingAd
    }

    /**
     * Requires a seekable current item, no ad playing and a stream marked timeShiftable. With no
     * stream, the result is false.
     */
    override fun isTimeShiftable(): Boolean {
        return player.isCurrentMediaItemSeekable && !player.isPlayingAd && stream?.timeShiftable == true
    }

    /**
     * Forwards codec, audio sink, load and DRM errors to listeners as onNonFatalError, without
     * passing the exception itself. Dropped-frame reports become two callbacks. Errors that stop
     * playback arrive separately through PlayerEventListener.onPlayerError.
     */
    private inner class AnalyticsForwarder : AnalyticsListener {
        override fun onAudioSinkError(
                eventTime: AnalyticsListener.EventTime,
                error: java.lang.Exception
        ) {
            listeners.forEach { it.onNonFatalError(this@ExoPlayerWrapper) }
        }

        override fun onAudioCodecError(
                eventTime: AnalyticsListener.EventTime,
                error: java.lang.Exception
        ) {
            listeners.forEach { it.onNonFatalError(this@ExoPlayerWrapper) }
        }

        /**
         * Fires for every failed load, canceled ones included, since wasCanceled is not checked.
         */
        override fun onLoadError(
                eventTime: AnalyticsListener.EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData,
                error: IOException,
                wasCanceled: Boolean
        ) {
            listeners.forEach { it.onNonFatalError(this@ExoPlayerWrapper) }
        }

        override fun onDroppedVideoFrames(
                eventTime: AnalyticsListener.EventTime,
                droppedFrames: Int,
                elapsedMs: Long
        ) {
            // Every listener gets the elapsed time first; a second pass then delivers the
            // dropped-frame count.
            listeners.forEach { it.onElapsedTimeReported(this@ExoPlayerWrapper, elapsedMs) }
            listeners.forEach { it.onDroppedFrames(this@ExoPlayerWrapper, droppedFrames) }
        }

        override fun onVideoCodecError(
                eventTime: AnalyticsListener.EventTime,
                error: java.lang.Exception
        ) {
            listeners.forEach { it.onNonFatalError(this@ExoPlayerWrapper) }
        }

        override fun onDrmSessionManagerError(
                eventTime: AnalyticsListener.EventTime,
                error: java.lang.Exception
        ) {
            listeners.forEach { it.onNonFatalError(this@ExoPlayerWrapper) }
        }
    }

    /**
     * Applies bitrate caps from the BitrateLimiter to the player's maximum video bitrate.
     */
    private inner class MaxBitrateListener : BitrateLimiter.BitrateListener {
        /**
         * Starts at the cap in force when the wrapper is built, so a first report of that same cap
         * is ignored.
         */
        private var lastBitrate = bitrateLimiter.computeBitrateCap()

        override fun onBitrateChanged(bitrate: Int) {
            if (bitrate == lastBitrate) return

            lastBitrate = bitrate

            // lastBitrate is updated before the stream check. A cap reported while no stream is
            // set is therefore remembered but not applied, and repeating the same value later is
            // ignored.
            val stream = stream ?: return

            // Streams accepted by StreamPredicates.isLocal skip the download lookup, so their
            // keepOffline is null.
            val unlimited = StreamPredicates.isLocal(stream)

            val keepOffline = if (unlimited) null else stream.let { downloadTracker.getDownload(it)?.request }

            // Only a stream with a download request lifts the cap to Int.MAX_VALUE; every other
            // stream gets the reported bitrate. For example, a cap of 3_000_000 on a stream
            // without a download sets maxVideoBitrate to 3_000_000.
            val maxBitrate = if (keepOffline == null) bitrate else Int.MAX_VALUE

            Timber.d("max bitrate changed: %s", maxBitrate)

            // Only maxVideoBitrate changes; buildUpon keeps the other selection settings and
            // overrides.
            player.trackSelectionParameters =
                    player.trackSelectionParameters
                            .buildUpon()
                            .setMaxVideoBitrate(maxBitrate)
                            .build()
        }
    }

    /**
     * Caches the last reported ready, playing, muted, ended, time-shiftable and ad-playing values,
     * so each matching listener callback fires only on a transition. Every flag starts false, so
     * the first true value is always reported.
     */
    protected inner class PlayerEventListener : Player.Listener, AdEvent.AdEventListener {
        var ready = false
        var playing = false
        var muted = false
        var ended = false
        var timeShiftable = false
        var playingNow = false
        /**
         * Set during an ad on a live item far behind the live edge, and consumed by a later source
         * update once the ad is over.
         */
        var resumePending = false

        /**
         * Listeners read the cues back through getSubtitleCues; the CueGroup itself is not passed
         * on.
         */
        override fun onCues(cueGroup: CueGroup) {
            listeners.forEach { it.onCuesChanged(this@ExoPlayerWrapper) }
        }

        /**
         * Recomputes isPlaying from the player rather than from the arguments, and notifies only
         * if the result differs from the cached value.
         */
        override fun onPlayWhenReadyChanged(value: Boolean, state: Int) {
            val isPlaying = this@ExoPlayerWrapper.isPlaying()

            if (playing != isPlaying) {
                playing = isPlaying

                listeners.forEach { it.onIsPlayingChanged(this@ExoPlayerWrapper) }
            }
        }

        /**
         * onPlaybackStateChanged always fires first, followed by ready, playing, ad and ended
         * changes as they occur. buffering is updated before any callback, so isBuffering already
         * gives the new value inside the first one.
         */
        override fun onPlaybackStateChanged(state: Int) {
            // 2 = buffering
            buffering = state == 2

            listeners.forEach { it.onPlaybackStateChanged(this@ExoPlayerWrapper) }

            val isReady = this@ExoPlayerWrapper.isReady()

            if (ready != isReady) {
                ready = isReady

                listeners.forEach { it.onReadyChanged(this@ExoPlayerWrapper) }
            }

            val isPlaying = this@ExoPlayerWrapper.isPlaying()

            if (playing != isPlaying) {
                playing = isPlaying

                listeners.forEach { it.onIsPlayingChanged(this@ExoPlayerWrapper) }
            }

            // Ad start and end are also checked in onPositionDiscontinuity and onTimelineChanged.
            // All three update the same cached value, so a change is reported once, by whichever
            // callback sees it first.
            val playingNow = player.isPlayingAd

            if (this.playingNow != playingNow) {
                this.playingNow = playingNow

                listeners.forEach { it.onPlayingNowChanged(this@ExoPlayerWrapper) }

                // Leaving the ad clears its click-through URL.
                if (!playingNow) updateClickThroughUrl(null)
            }

            val ended = this@ExoPlayerWrapper.isEnded()

            if (this.ended != ended) {
                this.ended = ended

                listeners.forEach { it.onEndedChanged(this@ExoPlayerWrapper) }
            }
        }

        /**
         * Automatic transitions update the ad flag. Seeks notify seek, timeline and live-edge
         * listeners in that order. Other reasons are ignored.
         */
        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            when (reason) {
                // automatic transition
                0 -> {
                    val playingNow = player.isPlayingAd

                    if (this.playingNow != playingNow) {
                        this.playingNow = playingNow

                        listeners.forEach { it.onPlayingNowChanged(this@ExoPlayerWrapper) }

                        if (!playingNow) updateClickThroughUrl(null)
                    }
                }

                // seek
                1 -> {
                    listeners.forEach { it.onSeekProcessed(this@ExoPlayerWrapper) }

                    listeners.forEach { it.onTimelineChanged(this@ExoPlayerWrapper) }

                    listeners.forEach { it.onLiveEdgeTimeChanged(this@ExoPlayerWrapper) }
                }
            }
        }

        /**
         * Muted is derived from isMuted, so any volume other than exactly 0F, such as 0.01F,
         * counts as unmuted.
         */
        override fun onVolumeChanged(volume: Float) {
            val muted = this@ExoPlayerWrapper.isMuted()

            if (this.muted != muted) {
                this.muted = muted

                listeners.forEach { it.onMutedChanged(this@ExoPlayerWrapper) }
            }
        }

        override fun onRenderedFirstFrame() {
            setReady(true)
        }

        /**
         * Listeners get no error object; they read the mapped error through getError.
         */
        override fun onPlayerError(error: PlaybackException) {
            listeners.forEach { it.onPlayerError(this@ExoPlayerWrapper) }
        }

        /**
         * Only skippable-state, tap and start events are handled; all other ad events are ignored.
         */
        override fun onAdEvent(event: AdEvent) {
            when (event.getType()) {
                AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED -> {
                    listeners.forEach { it.onAdSkippableStateChanged(this@ExoPlayerWrapper) }
                }

                AdEvent.AdEventType.TAPPED -> listeners.forEach { it.onAdTapped(this@ExoPlayerWrapper) }

                // The click-through URL is read by reflection from the ad object's declared field
                // named clickThroughUrl. A null ad throws at !!, a missing field throws, and a
                // non-String value casts to null; each of these ends in null, which clears the
                // URL.
                AdEvent.AdEventType.STARTED -> {
                    val ad = event.getAd()

                    updateClickThroughUrl(
                        try {
                            val field = ad!!.javaClass.getDeclaredField("clickThroughUrl")

                            field.isAccessible = true

                            field.get(ad) as? String
                        } catch (e: Throwable) {
                            null
                        }
                    )
                }
                else -> Unit
            }
        }

        override fun onTracksChanged(trackGroups: Tracks) {
            // The flag is cleared before any selection, so an early return, an unknown stream type
            // or a null stream still uses up the one initial attempt.
            if (pendingTrackSelection) {
                pendingTrackSelection = false

                when (stream?.streamType) {
                    StreamType.Unicast -> run unicast@{
                        // The preferred bitrate is used only if it is at or below the current cap.
                        // With no preference, or one above the cap, the player's own selection
                        // stays.
                        val maxBitrate = bitrateLimiter.getPreferredBitrate()?.toInt()?.takeIf { it <= bitrateLimiter.computeBitrateCap() }
                                ?: return@unicast

                        // 2 = video track type
                        val tracks = player.currentTracks
                                .groups
                                .filter { it.mediaTrackGroup.type == 2 }
                                .filter { it.isSupported }
                                .flatMap { group ->
                                    val trackGroup = group.mediaTrackGroup

                                    (0 until trackGroup.length)
                                            .filter { group.isTrackSupported(it) }
                                            .filter { trackGroup.getFormat(it).height <= player.trackSelectionParameters.maxVideoHeight && trackGroup.getFormat(it).bitrate <= maxBitrate }
                                            .map { index ->
                                                val format = trackGroup.getFormat(index)

                                                ExoPlayerTrack(
                                                        format.bitrate,
                                                        format.channelCount,
                                                        trackGroup,
                                                        format.id,
                                                        run {
                                                            player.videoFormat?.id == format.id
                                                        },
                                                        "${format.bitrate / 1000} kbps",
                                                        format.language,
                                                        -format.bitrate,
                                                        format.pid,
                                                        format.sampleMimeType,
                                                        index,
                                                        TrackType.Video
                                                )
                                            }
                                }

                        // The highest bitrate not above the preferred one wins. With a preference
                        // of 3_000_000 and tracks of 1_500_000, 2_800_000 and 4_000_000, the
                        // 2_800_000 track is chosen. No candidate leaves the selection unchanged.
                        val track = tracks.maxByOrNull { it.bitrate ?: Int.MIN_VALUE } ?: return@unicast

                        player.trackSelectionParameters =
                                player.trackSelectionParameters
                                        .buildUpon()
                                        .setOverrideForType(
                                                TrackSelectionOverride(
                                                        track.group,
                                                        listOf(track.trackIndex)
                                                )
                                        )
                                        .build()
                    }
                    StreamType.Multicast -> run multicast@{
                        // The target pid comes from the stream's default track. Without one, no
                        // audio override is made.
                        val pid = stream
                                ?.defaultTrack
                                ?.pid
                                ?.toString()

                        if (pid != null) {
                            // An override is made only when the playing audio format differs from
                            // the stream's default pid. The first track with a matching pid is
                            // applied and the search stops.
                            if (player.audioFormat?.pid != pid) {
                                // 1 = audio track type
                                val mappedTracks = player.currentTracks
                                        .groups
                                        .filter { it.mediaTrackGroup.type == 1 }
                                        .filter { it.isSupported }

                                mappedTracks
                                        .forEach { group ->
                                            val trackGroup = group.mediaTrackGroup

                                            (0 until trackGroup.length)
                                                    .filter { group.isTrackSupported(it) }
                                                    .forEach { index ->
                                                        if (trackGroup.getFormat(index).pid == pid) {
                                                            // Audio is switched on together with the override,
                                                            // so the choice takes effect even if audio was
                                                            // disabled in the parameters.
                                                            player.trackSelectionParameters =
                                                                    player.trackSelectionParameters
                                                                            .buildUpon()
                                                                            .setTrackTypeDisabled(1, false)
                                                                            .setOverrideForType(
                                                                                    TrackSelectionOverride(
                                                                                            trackGroup,
                                                                                            listOf(index)
                                                                                    )
                                                                            )
                                                                            .build()
                                                            return@multicast
                                                        }
                                                    }
                                        }
                            }
                        }
                    }
                    else -> Unit
                }
            }

            // Runs on every tracks change, after any initial selection above has been set.
            listeners.forEach { it.onTracksChanged(this@ExoPlayerWrapper) }
        }

        /**
         * Playlist changes clear the live-edge inputs and stamp resetTime. Source updates capture
         * those inputs and may perform a pending resume. Whatever the reason, listeners then hear
         * of timeline and live-edge changes, followed by ad and time-shift transitions.
         */
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            when (reason) {
                // playlist changed
                0 -> {
                    initialPosition = 0

                    lastPeriodStart = 0

                    positionOffset = 0

                    timelineStart = null

                    // The only value a playlist change sets rather than clears; the resume seek
                    // measures from it.
                    resetTime = Date(clock.millis())
                }

                // source update
                1 -> {
                    // Only the first source update after a reset captures the offset and timeline
                    // start. Later updates keep them fixed, so the live edge time stays on the
                    // same reference. If the position is 0 here, positionOffset stays 0 and the
                    // next update captures them again.
                    if (positionOffset == 0L || timelineStart == null) {
                        positionOffset = player.currentPosition

                        // timelineStart is set back by the part of the duration that lies ahead of
                        // the offset. For example, with now = 1_000_000, duration = 600_000 and
                        // position = 580_000, timelineStart is 980_000. When the duration is the
                        // -9223372036854775807 sentinel, timelineStart is simply now.
                        timelineStart = Date(clock.millis())
                                .let { date ->
                                    val duration = player.duration

                                    if (duration == -9223372036854775807L) {
                                        Date(clock.millis())
                                    } else {
                                        Date(clock.millis() - (duration - positionOffset))
                                    }
                                }

                        // At this point getLiveEdgeTime still uses lastPeriodStart and
                        // initialPosition from before this update, since the window loop below
                        // refreshes them afterwards.
                        val time = getLiveEdgeTime()

                        // Being more than 30000 ms behind the live edge while an ad plays on a
                        // live item marks a resume. The resume runs on a later update, once the ad
                        // is over.
                        if (player.isPlayingAd && player.isCurrentMediaItemLive && time > 0 && clock.millis() - time > 30000) resumePending = true
                    }

                    // Checked on every source update. resumePending is cleared before the seek
                    // conditions are tested, so a resume whose conditions fail is dropped, not
                    // retried.
                    if (resumePending && !player.isPlayingAd) {
                        resumePending = false

                        val date = resetTime

                        if (player.isCurrentMediaItemSeekable && player.isCurrentMediaItemLive && date != null && date.isAfter(1000)) {
                            // The elapsed time since the playlist reset is subtracted from the
                            // position. For example, 580_000 with the reset 10_000 ms ago seeks to
                            // 570_000.
                            val result = player.currentPosition - (clock.millis() - date.time)

                            player.seekTo(result)
                        }
                    }

                    // Each window overwrites lastPeriodStart, so the last window's value is kept;
                    // positionInFirstPeriodUs of 60_000_000 gives 60_000 ms. initialPosition takes
                    // the first non-zero value after a reset, since 0 means not yet captured.
                    for (i in 0 until timeline.windowCount) {
                        val window = Timeline.Window()
                        timeline.getWindow(i, window)

                        lastPeriodStart = Util.usToMs(window.positionInFirstPeriodUs)

                        if (initialPosition == 0L) initialPosition = Util.usToMs(window.positionInFirstPeriodUs)
                    }
                }
            }

            listeners.forEach { it.onTimelineChanged(this@ExoPlayerWrapper) }

            listeners.forEach { it.onLiveEdgeTimeChanged(this@ExoPlayerWrapper) }

            val playingNow = player.isPlayingAd

            if (this.playingNow != playingNow) {
                this.playingNow = playingNow

                listeners.forEach { it.onPlayingNowChanged(this@ExoPlayerWrapper) }

                if (!playingNow) updateClickThroughUrl(null)
            }

            // Time-shiftability depends on the item's seekability and on ad playback, so it is
            // rechecked after every timeline change.
            val timeShiftable = this@ExoPlayerWrapper.isTimeShiftable()

            if (this.timeShiftable != timeShiftable) {
                this.timeShiftable = timeShiftable

                listeners.forEach { it.onTimeShiftableChanged(this@ExoPlayerWrapper) }
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // Width is scaled by the pixel aspect ratio when it is positive. For example, 1440 *
            // 1.3333334 rounds to 1920, while a ratio of 0 leaves 1440.
            val width =
                    (videoSize.width * videoSize.pixelWidthHeightRatio.takeIf { it > 0 }.let { it ?: 1F }).roundToInt()

            // Height is passed on unscaled; only the width carries the pixel aspect ratio.
            listeners.forEach { it.onVideoSizeChanged(this@ExoPlayerWrapper, width, videoSize.height) }
        }
    }
}
