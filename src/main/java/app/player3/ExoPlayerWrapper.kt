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
import androidx.media3.exoplayer.e_2
import app.media.toRendererType
import app.model.StreamType
import app.model.TrackType
import app.offline.DownloadTracker
import app.time.isAfter
import com.google.ads.interactivemedia.v3.api.AdEvent
import eu.obvano.core.common.exceptions.MwException
import eu.obvano.core.model.Stream
import eu.obvano.player.PlaybackErrorMessages
import eu.obvano.player.PlayerException
import java.io.IOException
import java.time.Clock
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

open class ExoPlayerWrapper(
    private val bitrateLimiter: BitrateLimiter,
    private val clock: Clock,
    private val downloadTracker: DownloadTracker,
    private val player: e_2
) : PlayerControls {
    private var buffering = false

    private var clickThroughUrl: String? = null

    private val listeners = mutableSetOf<PlayerControls.Listener>()

    private var pendingTrackSelection = true

    private var initialPosition = 0L

    private val playerListener = PlayerEventListener()

    private val maxBitrateListener = MaxBitrateListener()

    private val monitor = PlaybackMonitor(this)

    private var positionOffset = 0L

    private var lastPeriodStart = 0L

    var stream: Stream? = null

    private var timelineStart: Date? = null

    private var resetTime: Date? = null

    private var seekPending = false

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        val analyticsForwarder = AnalyticsForwarder()
        bitrateLimiter.addListener(maxBitrateListener)
        player.r.U(analyticsForwarder)
        player.l.a(playerListener)
    }

    private fun updateClickThroughUrl(url: String?) {
        val changed = clickThroughUrl == url

        clickThroughUrl = url

        if (!changed) listeners.forEach { it.onClickThroughUrlChanged(this) }
    }

    override fun isPlaying(): Boolean {
        // 1 = idle, 4 = ended
        return player.v().run { this != 1 && this != 4 } && player.d()
    }

    override fun getAudioTracks(): List<PlayerTrack> {
        return buildTracks(TrackType.Audio).let { tracks ->
            when (stream?.type) {
                StreamType.Unicast -> {
                    val streamTracks = stream?.audioTracks ?: return@let tracks

                    // Stream metadata is matched by language, with "cze" treated as "cs", the same
                    // mapping used for labels. A match replaces the order with its channel count;
                    // unmatched tracks keep their discovery position.
                    tracks.map { t ->
                        streamTracks
                                .find { track ->
                                    val language = when (track.language) {
                                        "cze" -> "cs"
                                        else -> track.language
                                    }

                                    language == t.language
                                }
                                ?.let { t.copy(order = it.channelCount) } ?: t
                    }
                }

                // Only player tracks whose pid appears in the stream metadata are kept. Without
                // metadata, all player tracks are kept.
                StreamType.Multicast -> {
                    stream
                            ?.audioTracks
                            ?.mapNotNull { mt -> tracks.find { t -> t.pid == mt.pid }?.copy(order = mt.channelCount) }
                            ?: tracks
                }

                else -> tracks
            }
        }.sortedBy { it.order }
    }

    override fun isAudioOnly(): Boolean {
        // This is false before the player leaves the idle state, so an empty track list at start
        // is not reported as audio-only.
        return isReady() && buildTracks(TrackType.Video).isEmpty()
    }

    override fun isEnded(): Boolean {
        // 4 = ended
        return player.v() == 4
    }

    override fun getSelectedTextLanguage(): String? {
        return buildTracks(TrackType.Text).find { it.selected }?.language
    }

    /**
     * A profile matches when its bitrate equals the track bitrate divided by 1000. For example,
     * 2_500_000 matches a profile bitrate of 2500. A track with no bitrate matches no profile.
     */
    override fun getVideoTracks(): List<PlayerTrack> {
        return buildTracks(TrackType.Video).map { t ->
            stream
                    ?.videoProfiles
                    ?.find { it.bitrate == t.bitrate?.div(1000) }
                    ?.let { t.copy(label = it.name) }
                    ?: t
        }.sortedBy { it.order }
    }

    override fun addListener(callback: PlayerControls.Listener) {
        listeners.add(callback)
    }

    /**
     * Muted means player.Y is exactly 0F. mute() passes 0F to player.k and unmute() passes 1F.
     */
    override fun isMuted(): Boolean {
        player.t0()
        return player.Y == 0F
    }

    override fun getSelectedAudioLanguage(): String? {
        player.t0()
        return player.N?.d
    }

    override fun getTextTracks(): List<PlayerTrack> {
        return buildTracks(TrackType.Text).let { tracks ->
            when (stream?.type) {
                StreamType.Unicast -> {
                    val streamTracks = stream?.textTracks ?: return@let tracks

                    tracks.map { t ->
                        streamTracks
                                .find { track ->
                                    val language = when (track.language) {
                                        "cze" -> "cs"
                                        else -> track.language
                                    }

                                    language == t.language
                                }
                                ?.let { t.copy(order = it.channelCount) } ?: t
                    }
                }

                StreamType.Multicast -> {
                    // Tracks without a pid match in the stream metadata are dropped, except
                    // CEA-608 and CEA-708 caption tracks, which keep their discovery order.
                    tracks.mapNotNull { t ->
                        stream
                                ?.textTracks
                                ?.find { mt -> mt.pid == t.pid }
                                ?.let { t.copy(order = it.channelCount) }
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

    override fun getAdEventListener(): AdEvent.AdEventListener {
        return playerListener
    }

    override fun isReady(): Boolean {
        // 1 = idle
        return player.v() != 1
    }

    override fun hasAudioOverride(): Boolean {
        // 2 = video track type
        val mapped = player.b0().a.filter { group -> group.b.c == 2 }
        val overrides = player.f0().r

        return if (mapped.isNotEmpty())
            mapped.all { overrides[it.b] == null }
        else
            true
    }

    override fun removeListener(callback: PlayerControls.Listener) {
        listeners.remove(callback)
    }

    /**
     * This is true only when a text track is selected, not merely present.
     */
    override fun hasTextTracks(): Boolean {
        return buildTracks(TrackType.Text).any { it.selected }
    }

    override fun isLive(): Boolean {
        return player.I()
    }

    /**
     * Any negative duration, and any value before the player is ready, is reported as -1.
     */
    override fun getDuration(): Long {
        if (!isReady()) return -1L

        val duration = player.duration
        return if (duration < 0) -1 else duration
    }

    override fun getError(): PlayerException? {
        val exoPlaybackException = player.d0()
                ?: return null

        return when (exoPlaybackException.y) {
            ExoPlaybackException.TYPE_SOURCE -> {
                val cause = exoPlaybackException.sourceException
                val drmCause = cause.cause

                // InvalidResponseCodeException is a subclass of HttpDataSourceException, so it
                // must be matched first to keep its specific result. DRM failures are reported as
                // Mw when the callback's cause is an MwException. Otherwise they split by whether
                // MediaDrm supports the scheme: supported gives UnableToDecrypt, unsupported gives
                // UnsupportedDrm.
                when (cause) {
                    is DrmSession.DrmSessionException -> when (drmCause) {
                        is MediaDrmCallbackException -> {
                            val mwe = drmCause.cause

                            when (mwe) {
                                is MwException -> PlayerException.Mw(mwe)
                                else -> {
                                    when {
                                        MediaDrm.isCryptoSchemeSupported(t2.h_2.d) -> PlayerException.UnableToDecrypt(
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
                            when {
                                MediaDrm.isCryptoSchemeSupported(t2.h_2.d) -> PlayerException.UnableToDecrypt(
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
                            cause.z,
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

            // Among renderer failures, only MediaCodec.CryptoException is treated as a DRM
            // problem; every other cause becomes Unknown.
            ExoPlaybackException.TYPE_RENDERER -> {
                val cause = exoPlaybackException.rendererException

                when {
                    cause is MediaCodec.CryptoException -> when {
                        MediaDrm.isCryptoSchemeSupported(t2.h_2.d) -> PlayerException.UnableToDecrypt(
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
     * Only groups of the requested renderer type that pass it.a() are used. Video formats whose .t
     * exceeds player.f0().b are left out.
     */
    private fun buildTracks(type: TrackType): List<ExoTrack> {
        val rendererType = type.toRendererType()
        val mappedTracks = player.b0()
                .a
                .filter { it.b.c == rendererType }
                .filter { it.a() }

        // Non-video tracks are ordered by the position in which they were found.
        var position = 0

        return mappedTracks
                .flatMap { group ->
                    val trackGroup = group.b

                    (0 until trackGroup.a)
                            .filter { group.b(it) }
                            .filter { type != TrackType.Video || trackGroup.d[it].t <= player.f0().b }
                            .map { index ->
                                val format = trackGroup.d[index]

                                ExoTrack(
                                        format.i,
                                        format.A_3.takeIf { it != -1 },
                                        trackGroup,
                                        format.a,
                                        selected = when (type) {
                                            // Video selection compares format.a with player.M
                                            // rather than using the group's per-track flag.
                                            TrackType.Video -> {
                                                player.t0()
                                                player.M?.a == format.a
                                            }
                                            else -> group.e[index]
                                        },
                                        label = when (type) {
                                            // Integer division truncates. For example, 2_500_999
                                            // gives "2500 kbps".
                                            TrackType.Video -> "${format.i / 1000} kbps"
                                            else -> format
                                                    .d
                                                    ?.takeIf { it.isNotBlank() }
                                                    ?.split("-")
                                                    ?.let { parts ->
                                                        val first = parts.first().let { if (it == "cze") "cs" else it }
                                                        // A language such as "en-US" becomes the display
                                                        // name of "en" plus " (US)", for example "English
                                                        // (US)" in an English locale. "cze" is first mapped
                                                        // to "cs". A null or blank language gives a null
                                                        // label.
                                                        val rest = parts.takeIf { it.size > 1 }?.let { p -> " (${p.subList(1, p.size).joinToString("-")})" }.orEmpty()
                                                        Locale(first).displayLanguage.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + rest
                                                    }
                                        },
                                        language = format.d,
                                        order = when (type) {
                                            // Negating the bitrate puts the highest bitrate first
                                            // after sorting: -5_000_000 sorts before -1_000_000.
                                            // The shared position counter gives other types their
                                            // discovery order across all groups.
                                            TrackType.Video -> -format.i
                                            else -> position
                                        },
                                        pid = format.pid,
                                        sampleMimeType = format.m,
                                        trackIndex = index,
                                        trackType = type
                                ).also { position++ }
                            }
                }
                .sortedBy { it.order }
    }

    /**
     * This sets seekPending, not readiness, and notifies listeners only on a change.
     */
    private fun setReady(ready: Boolean) {
        val changed = seekPending != ready

        seekPending = ready

        if (changed) listeners.forEach { it.onSeekPendingChanged(this) }
    }

    /**
     * The result is timelineStart + (lastPeriodStart - initialPosition - positionOffset +
     * player.o()), in ms. For example, 1_000_000 + (60_000 - 50_000 - 20_000 + 25_000) =
     * 1_015_000. It is -1 until a source update has set timelineStart, and also while player.o()
     * returns the sentinel.
     */
    override fun getLiveEdgeTime(): Long {
        return timelineStart
                ?.time
                ?.plus(player.o()
                        .takeIf {
                            it != -9223372036854775807L
                        }
                        ?.let { lastPeriodStart - initialPosition - positionOffset + it }
                        ?: -1L)
                ?: -1L
    }

    override fun unmute() {
        player.k(1F)
    }

    override fun selectTrack(type: TrackType, t: PlayerTrack?) {
        if (t == null) {
            player.m0(
                    player.f0()
                            .a()
                            .b(type.toRendererType())
                            .l(type.toRendererType(), type == TrackType.Text)
                            .a()
            )

            // Clearing the video choice also clears the preferred bitrate that the first automatic
            // selection reads.
            if (type == TrackType.Video) bitrateLimiter.setPreferredBitrate(null)
        } else if (t is ExoTrack) {
            // Tracks that are not ExoTrack are ignored.
            player.m0(
                    player.f0()
                            .a()
                            .g(t2.B_2(t.group, listOf(t.trackIndex)))
                            .l(type.toRendererType(), false)
                            .a()
            )

            if (type == TrackType.Video) bitrateLimiter.setPreferredBitrate(t.bitrate)
        }
    }

    /**
     * Null is returned while player.y() is true or the timeline is empty. Otherwise there is one
     * entry per ad group whose time can be resolved, and total always equals the table size.
     */
    override fun getSeekTable(): PlayerControls.SeekTable? {
        if (player.y())
            return null

        val timeline = player.z()

        if (timeline.p())
            return null

        val table = mutableListOf<Long>()

        val flags = mutableListOf<Boolean>()

        var total = 0

        var position: Long

        for (i in 0 until timeline.o()) {
            val window = t2.z_2.c_2()

            timeline.n(i, window)

            for (periodIndex in window.n..window.o) {
                val period = t2.z_2.b_2()

                timeline.f(periodIndex, period, false)

                val adGroupCount = period.g.b

                for (a in 0 until adGroupCount) {
                    // If period.c(a) returns Long.MIN_VALUE, period.d is used instead. Groups for
                    // which neither gives a value are skipped.
                    position = period.c(a).takeIf { it != Long.MIN_VALUE } ?: period.d.takeIf { it != -9223372036854775807L } ?: continue

                    position += period.e

                    // Groups that land before zero after adding period.e are left out of the
                    // table.
                    if (position < 0) continue

                    table.add(w2.E_2.c0(position))

                    // The flag is true once the group has no unplayed ads left.
                    flags.add(!period.g.a(a).hasUnplayedAds())

                    total += 1
                }
            }
        }

        return PlayerControls.SeekTable(total, table, flags)
    }

    override fun isCasting(): Boolean {
        return false
    }

    override fun setVideoSurface(view: SurfaceView) {
        player.j(view)
    }

    override fun isBuffering(): Boolean {
        return buffering
    }

    override fun mute() {
        player.k(0F)
    }

    override fun pause() {
        player.m(false)
    }

    override fun getSubtitleCues(): List<v2.a_2> {
        player.t0()
        return player.a0.a
    }

    override fun stop() {
        player.i()
    }

    override fun getCurrentBitrate(): Int? {
        player.t0()
        return player.M?.i
    }

    override fun isSeekPending(): Boolean {
        return seekPending
    }

    override fun isPlayingNow(): Boolean {
        return player.y()
    }

    /**
     * A null stream or a null timeShiftable flag counts as not time-shiftable.
     */
    override fun isTimeShiftable(): Boolean {
        return player.J() && !player.y() && stream?.timeShiftable == true
    }

    /**
     * Every error callback forwarded here reports only onNonFatalError, without the exception.
     * Listeners must query state themselves.
     */
    private inner class AnalyticsForwarder : E2.b_2 {
        override fun A(
                player: e_2,
                events: E2.b_2.b_3
        ) {
        }

        override fun B(
                eventTime: E2.b_2.a_2,
                error: java.lang.Exception
        ) {
            listeners.forEach { it.onNonFatalError(this@ExoPlayerWrapper) }
        }

        override fun C(
                eventTime: E2.b_2.a_2,
                mediaLoadData: T2.m_2
        ) {
        }

        override fun D(
                eventTime: E2.b_2.a_2,
                error: java.lang.Exception
        ) {
            listeners.forEach { it.onNonFatalError(this@ExoPlayerWrapper) }
        }

        override fun E(
                eventTime: E2.b_2.a_2,
                loadEventInfo: T2.l_2,
                mediaLoadData: T2.m_2,
                error: IOException
        ) {
            listeners.forEach { it.onNonFatalError(this@ExoPlayerWrapper) }
        }

        override fun F(
                eventTime: E2.b_2.a_2,
                count: Int,
                elapsedMs: Long
        ) {
            listeners.forEach { it.onElapsedTimeReported(this@ExoPlayerWrapper, elapsedMs) }
        }

        override fun a(videoSize: t2.G_2) {
        }

        override fun b(counters: D2.k_2) {
        }

        override fun v(error: PlaybackException) {
        }

        override fun w(state: Int) {
        }

        override fun x(
                eventTime: E2.b_2.a_2,
                droppedFrames: Int
        ) {
            listeners.forEach { it.onDroppedFrames(this@ExoPlayerWrapper, droppedFrames) }
        }

        override fun y(
                eventTime: E2.b_2.a_2,
                error: java.lang.Exception
        ) {
            listeners.forEach { it.onNonFatalError(this@ExoPlayerWrapper) }
        }

        override fun z(
                eventTime: E2.b_2.a_2,
                error: java.lang.Exception
        ) {
            listeners.forEach { it.onNonFatalError(this@ExoPlayerWrapper) }
        }
    }

    private inner class MaxBitrateListener : BitrateLimiter.BitrateListener {
        private var lastBitrate = bitrateLimiter.getMaxBitrate()

        /**
         * lastBitrate starts from the cap at construction, so repeating the same value does
         * nothing.
         */
        override fun onBitrateChanged(bitrate: Int) {
            if (bitrate == lastBitrate) return

            lastBitrate = bitrate

            // lastBitrate is already updated when no stream is set. The skipped value is therefore
            // not applied to a later stream until the cap changes again.
            val stream = stream ?: return

            val unlimited = stream.isUnlimitedBitrate()

            val keepOffline = if (unlimited) null else stream.let { downloadTracker.find(it)?.a }

            // When downloadTracker reports a non-null entry for the stream, the cap is lifted to
            // Int.MAX_VALUE instead of the new bitrate.
            val maxBitrate = if (keepOffline == null) bitrate else Int.MAX_VALUE

            Kd.a_2.a.a("max bitrate changed: %s", maxBitrate)

            player.m0(
                    player.f0()
                            .a()
                            .e(maxBitrate)
                            .a()
            )
        }
    }

    private inner class PlayerEventListener : t2.w_2.c_2, AdEvent.AdEventListener {
        var ready = false
        var playing = false
        var muted = false
        var ended = false
        var timeShiftable = false
        var playingNow = false
        var resumePending = false

        override fun g(cueGroup: v2.b_2) {
            listeners.forEach { it.onCuesChanged(this@ExoPlayerWrapper) }
        }

        override fun H(state: Int, value: Boolean) {
            val isPlaying = this@ExoPlayerWrapper.isPlaying()

            if (playing != isPlaying) {
                playing = isPlaying

                listeners.forEach { it.onIsPlayingChanged(this@ExoPlayerWrapper) }
            }
        }

        /**
         * onPlaybackStateChanged fires on every state callback. The ready, playing, playingNow and
         * ended events fire only when their cached value changes.
         */
        override fun K(state: Int) {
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

            val playingNow = player.y()

            if (this.playingNow != playingNow) {
                this.playingNow = playingNow

                listeners.forEach { it.onPlayingNowChanged(this@ExoPlayerWrapper) }

                // Leaving the player.y() state clears the ad click-through URL.
                if (!playingNow) updateClickThroughUrl(null)
            }

            val ended = this@ExoPlayerWrapper.isEnded()

            if (this.ended != ended) {
                this.ended = ended

                listeners.forEach { it.onEndedChanged(this@ExoPlayerWrapper) }
            }
        }

        override fun P(error: t2.v_2) {
        }

        override fun f0(reason: Int, oldPosition: t2.w_2.d_2, newPosition: t2.w_2.d_2) {
            when (reason) {
                // automatic transition
                0 -> {
                    val playingNow = player.y()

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

        override fun R(parameters: t2.d_2) {
        }

        override fun o(shuffleModeEnabled: Boolean) {
        }

        override fun F(isLoading: Boolean) {
        }

        override fun i0(reason: Int, isPlaying: Int) {
        }

        override fun I(volume: Float) {
            val muted = this@ExoPlayerWrapper.isMuted()

            if (this.muted != muted) {
                this.muted = muted

                listeners.forEach { it.onMutedChanged(this@ExoPlayerWrapper) }
            }
        }

        override fun c0(reason: Int, isPlaying: Boolean) {
        }

        /**
         * setReady is called only from here and only with true, so seekPending is never reset by
         * this class.
         */
        override fun a0() {
            setReady(true)
        }

        override fun S(mediaItem: t2.q_2?, reason: Int) {
        }

        override fun e0(error: PlaybackException) {
            listeners.forEach { it.onPlayerError(this@ExoPlayerWrapper) }
        }

        override fun V(event: t2.w_2.a_2) {
        }

        override fun W(playbackParameters: t2.C_2) {
        }

        override fun G(positionInfo: t2.w_2.b_2) {
        }

        override fun onAdEvent(event: AdEvent) {
            when (event.getType()) {
                AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED -> {
                    listeners.forEach { it.onAdSkippableStateChanged(this@ExoPlayerWrapper) }
                }

                AdEvent.AdEventType.TAPPED -> listeners.forEach { it.onAdTapped(this@ExoPlayerWrapper) }

                AdEvent.AdEventType.STARTED -> {
                    val ad = event.getAd()

                    updateClickThroughUrl(
                        try {
                            // The field is read by reflection, so any failure (no such field, no
                            // access, or a non-String value) yields null and clears the URL.
                            val field = ad.javaClass.getDeclaredField("clickThroughUrl")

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

        override fun A(state: Int) {
        }

        override fun d(event: t2.t_2) {
        }

        override fun l0(enabled: Boolean) {
        }

        override fun Y(state: Int) {

        }

        override fun T(error: t2.s_2) {

        }

        override fun d0(trackGroups: t2.D_2) {
            // The automatic choice runs only on the first track change after construction.
            // pendingTrackSelection is never set back to true, so later track lists keep whatever
            // the user selected.
            if (pendingTrackSelection) {
                pendingTrackSelection = false

                when (stream?.type) {
                    StreamType.Unicast -> run unicast@{
                        // The preferred bitrate is honoured only if it does not exceed the current
                        // cap. Otherwise no override is made and the player keeps its own choice.
                        val maxBitrate = bitrateLimiter.getPreferredBitrate()?.toInt()?.takeIf { it <= bitrateLimiter.getMaxBitrate() }
                                ?: return@unicast

                        // 2 = video track type
                        val tracks = player.b0()
                                .a
                                .filter { it.b.c == 2 }
                                .filter { it.a() }
                                .flatMap { group ->
                                    val trackGroup = group.b

                                    (0 until trackGroup.a)
                                            .filter { group.b(it) }
                                            .filter { trackGroup.d[it].t <= player.f0().b && trackGroup.d[it].i <= maxBitrate }
                                            .map { index ->
                                                val format = trackGroup.d[index]

                                                ExoTrack(
                                                        format.i,
                                                        format.A_3,
                                                        trackGroup,
                                                        format.a,
                                                        selected = run {
                                                            player.t0()
                                                            player.M?.a == format.a
                                                        },
                                                        label = "${format.i / 1000} kbps",
                                                        language = format.d,
                                                        order = -format.i,
                                                        pid = format.pid,
                                                        sampleMimeType = format.m,
                                                        trackIndex = index,
                                                        trackType = TrackType.Video
                                                )
                                            }
                                }

                        // The highest-bitrate video track not above the preference wins. For
                        // example, a preference of 3_000_000 with tracks at 1_500_000, 2_500_000
                        // and 4_000_000 picks 2_500_000. If no track qualifies, nothing is
                        // overridden.
                        val track = tracks.maxByOrNull { it.bitrate ?: Int.MIN_VALUE } ?: return@unicast

                        player.m0(
                                player.f0()
                                        .a()
                                        .g(
                                                t2.B_2(
                                                        track.group,
                                                        listOf(track.trackIndex)
                                                )
                                        )
                                        .a()
                        )
                    }
                    StreamType.Multicast -> run multicast@{
                        val pid = stream
                                ?.defaultTrack
                                ?.pid

                        if (pid != null) {
                            player.t0()

                            // An override is made only when player.N differs from the stream's
                            // default pid. The first track with a matching pid is applied and the
                            // search stops.
                            if (player.N?.pid != pid) {
                                // 1 = audio track type
                                val mappedTracks = player.b0()
                                        .a
                                        .filter { it.b.c == 1 }
                                        .filter { it.a() }

                                mappedTracks
                                        .forEach { group ->
                                            val trackGroup = group.b

                                            (0 until trackGroup.a)
                                                    .filter { group.b(it) }
                                                    .forEach { index ->
                                                        if (trackGroup.d[index].pid == pid) {
                                                            player.m0(
                                                                    player.f0()
                                                                            .a()
                                                                            .l(1, false)
                                                                            .g(
                                                                                    t2.B_2(
                                                                                            trackGroup,
                                                                                            listOf(index)
                                                                                    )
                                                                            )
                                                                            .a()
                                                            )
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

            // Listeners hear about track changes on every call, after any automatic override has
            // been requested.
            listeners.forEach { it.onTracksChanged(this@ExoPlayerWrapper) }
        }

        override fun L(timeline: t2.z_2, reason: Int) {
            when (reason) {
                // playlist changed
                0 -> {
                    initialPosition = 0

                    lastPeriodStart = 0

                    positionOffset = 0

                    timelineStart = null

                    // The live-edge bookkeeping is cleared so the next source update captures
                    // fresh values. resetTime is the reference for the later resume jump.
                    resetTime = Date(clock.millis())
                }

                // source update
                1 -> {
                    // Only the first source update after a reset captures the offset and timeline
                    // start. Later updates keep them fixed, so the live edge time stays on the
                    // same reference. If player.o() returns 0 here, positionOffset stays 0 and the
                    // next update captures them again.
                    if (positionOffset == 0L || timelineStart == null) {
                        positionOffset = player.o()

                        // timelineStart is set back by the part of player.C() that lies ahead of
                        // the offset. For example, with now = 1_000_000, C() = 600_000 and o() =
                        // 580_000, timelineStart is 980_000. When C() is the -9223372036854775807
                        // sentinel, timelineStart is simply now.
                        timelineStart = Date(clock.millis())
                                .let { date ->
                                    val duration = player.C()

                                    if (duration == -9223372036854775807L) {
                                        Date(clock.millis())
                                    } else {
                                        Date(clock.millis() - (duration - positionOffset))
                                    }
                                }

                        val time = getLiveEdgeTime()

                        // Being more than 30000 ms behind the live edge while player.y() and
                        // player.I() hold marks a resume. The resume runs on a later update, once
                        // player.y() is false.
                        if (player.y() && player.I() && time > 0 && clock.millis() - time > 30000) resumePending = true
                    }

                    if (resumePending && !player.y()) {
                        resumePending = false

                        val date = resetTime

                        if (player.J() && player.I() && date != null && date.isAfter(1000)) {
                            // The elapsed time since the playlist reset is subtracted from
                            // player.o(). For example, o() = 580_000 with the reset 10_000 ms ago
                            // gives N(570_000).
                            val result = player.o() - (clock.millis() - date.time)

                            player.N(result)
                        }
                    }

                    // Every window is visited, so lastPeriodStart ends up from the last window.
                    // initialPosition is taken once, from the first non-zero value, and stays
                    // until the next playlist change.
                    for (i in 0 until timeline.o()) {
                        val window = t2.z_2.c_2()
                        timeline.n(i, window)

                        lastPeriodStart = w2.E_2.c0(window.p)

                        if (initialPosition == 0L) initialPosition = w2.E_2.c0(window.p)
                    }
                }
            }

            listeners.forEach { it.onTimelineChanged(this@ExoPlayerWrapper) }

            listeners.forEach { it.onLiveEdgeTimeChanged(this@ExoPlayerWrapper) }

            val playingNow = player.y()

            if (this.playingNow != playingNow) {
                this.playingNow = playingNow

                listeners.forEach { it.onPlayingNowChanged(this@ExoPlayerWrapper) }

                if (!playingNow) updateClickThroughUrl(null)
            }

            val timeShiftable = this@ExoPlayerWrapper.isTimeShiftable()

            if (this.timeShiftable != timeShiftable) {
                this.timeShiftable = timeShiftable

                listeners.forEach { it.onTimeShiftableChanged(this@ExoPlayerWrapper) }
            }
        }

        override fun q(cues: List<v2.a_2>) {
        }

        override fun v(error: PlaybackException) {
        }

        override fun a(videoSize: t2.G_2) {
            // Width is player.G_2.a scaled by .d when .d is positive. For example, 1440 *
            // 1.3333334 rounds to 1920, while .d = 0 leaves 1440.
            val width =
                    (videoSize.a * videoSize.d.takeIf { it > 0 }.let { it ?: 1F }).roundToInt()

            listeners.forEach { it.onVideoSizeChanged(this@ExoPlayerWrapper, width, videoSize.b) }
        }
    }
}
