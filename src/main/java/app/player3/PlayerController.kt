/*
 * Each play request records the item, publishes it on controllerStateFlow, cancels the previous
 * job and launches one that fetches the stream by type. That job loads the stream into the
 * adapter, then republishes position() every second until cancelled. A failed fetch falls back to
 * a kept download stream; without one it stops the adapter and publishes an error. The adapter
 * listener moves Loading to Ready and reports errors, and every state change goes to
 * playbackStateFlow and to the player model's listeners. stop and release cancel the job, and
 * onDestroy ends the scope.
 */
package app.player3

import android.support.v4.media.session.MediaSessionCompat
import app.model.ContentType
import app.offline.DownloadTracker
import app.repository.PlayerRepository
import app.repository.PvrPlaybackService
import app.repository.TimeshiftPlaybackService
import app.util4.PlaybackState
import app.util4.PlayerModel
import eu.obvano.core.model.Stream
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import player.ControllerState
import player.PlayerState
import timber.log.Timber

/**
 * What PlayerService plays: fetches the stream of an item (a live channel or one at a past
 * moment, a VOD item, a recording) from the middleware and loads it into the player adapter,
 * keeping what it plays (channelId, contentType, date, downloadId) and where playback is
 * (playbackStateFlow). The adapter's PlaybackControl moves multicast streams by date through this
 * controller.
 */
class PlayerController(
    private val playerRepository: PlayerRepository,
    private val timeshiftPlaybackService: TimeshiftPlaybackService,
    private val pvrPlaybackService: PvrPlaybackService,
    private val downloadTracker: DownloadTracker,
    private val playerModel: PlayerModel,
    private val mediaSession: MediaSessionCompat,
    val playerAdapter: PlayerControls,
) {
    @JvmField var channelId: Long? = null
    @JvmField var contentType: ContentType? = null
    @JvmField var date: Date? = null
    /**
     * Set only by playDownload and cleared when a different item starts, so the fallback in start
     * looks for the kept download by it.
     */
    @JvmField var downloadId: String? = null
    /** Set by playChannel: the item plays from its download when it has one. */
    @JvmField var preferDownload = false

    /**
     * The supervisor job keeps the scope usable after one coroutine fails, and Main.immediate runs
     * a launched body at once when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var job: Job? = null

    private val _streamFlow = MutableStateFlow<Stream?>(null)
    /** The stream loaded into the player, null before the first and after a release. */
    val streamFlow: StateFlow<Stream?> get() = _streamFlow

    private val _queueFlow = MutableStateFlow<PlayerState>(PlayerState.Duration(null))
    /** Where playback stands in what is loaded, each second while it is loaded (position()). */
    val queueFlow: StateFlow<PlayerState> get() = _queueFlow

    private val _controllerStateFlow = MutableStateFlow(ControllerState(null, null, null))
    /** The item asked for: its id, type and moment, as channelId, contentType and date hold them. */
    val controllerStateFlow: StateFlow<ControllerState> get() = _controllerStateFlow

    private val _playbackStateFlow = MutableStateFlow<PlaybackState?>(PlaybackState.Idle)
    val playbackStateFlow: StateFlow<PlaybackState?> get() = _playbackStateFlow

    private val adapterListener = object : PlayerControls.Listener {
        override fun onPlaybackStateChanged(player: PlayerControls) {
            // Only a load in progress becomes ready, and only once the player is ready and not
            // buffering; other changes leave the state alone.
            if (_playbackStateFlow.value == PlaybackState.Loading && player.isReady() && !player.isBuffering()) {
                setState(PlaybackState.Ready)
            }
        }

        override fun onPlayerError(player: PlayerControls) {
            // An error from the adapter that carries no cause still shows as an error.
            setState(PlaybackState.Error(player.getError() ?: IllegalStateException("Playback failed")))
        }
    }

    init {
        playerAdapter.addListener(adapterListener)
        (playerAdapter as? PlaybackControl)?.setSession(this)
    }

    private fun setState(state: PlaybackState) {
        _playbackStateFlow.value = state
        // Copies the listeners first, so a listener that adds or removes listeners while it is
        // called does not disturb the loop.
        playerModel.playerListeners.toList().forEach { it.onPlaybackStateChanged(state) }
    }

    /**
     * Plays item [id] of [type]; a channel with a [date] plays from that moment. [sameItem] moves
     * within what plays (the adapter's seek by date), so the screen keeps showing it meanwhile;
     * an [automatic] move that fails leaves playback as it was instead of showing the error.
     */
    fun play(id: Long, type: ContentType, date: Date? = null, sameItem: Boolean = false, automatic: Boolean = false) {
        // A new item forgets any download; a move within the same item keeps it, so playback goes
        // on from the device.
        if (!sameItem) downloadId = null
        start(id, type, date, sameItem, automatic)
    }

    /** Plays [channelId] of [type], from its download when the device has one. */
    fun playChannel(channelId: Long, type: ContentType, date: Date? = null) {
        // Set before the lookup, so it holds even when no download is found.
        preferDownload = true
        // Downloads are keyed by the item id as a string, the same key the fallback in start uses
        // when no download id is set.
        val download = downloadTracker.getDownload(channelId.toString())
        if (download != null) playDownload(download.request.id, channelId, type, date)
        else play(channelId, type, date)
    }

    /**
     * Plays the download [downloadId] of item [channelId]: the item's stream, which the adapter
     * then plays from the device (its download is found by the item's id).
     */
    fun playDownload(downloadId: String, channelId: Long, type: ContentType, date: Date? = null) {
        this.downloadId = downloadId
        start(channelId, type, date, sameItem = false, automatic = false)
    }

    private fun start(id: Long, type: ContentType, date: Date?, sameItem: Boolean, automatic: Boolean) {
        channelId = id
        contentType = type
        this.date = date
        // Published before the fetch, so observers see the requested item while it loads.
        _controllerStateFlow.value = ControllerState(id, type, date)
        // Cancelling the previous job keeps an older, slower fetch from loading its stream over
        // this one.
        job?.cancel()
        if (!sameItem) setState(PlaybackState.Loading)
        job = scope.launch {
            val stream = try {
                fetchStream(id, type, date)
            } catch (e: CancellationException) {
                // Cancellation from a newer request, stop or release is passed on rather than
                // treated as a missing stream.
                throw e
            } catch (e: Exception) {
                Timber.d(e, "no stream for %s %s", type, id)
                // Without the middleware (offline), a completed download plays as its item was kept.
                downloadTracker.keptStream(downloadId ?: id.toString()) ?: run {
                    if (!automatic) {
                        playerAdapter.stop()
                        setState(PlaybackState.Error(e))
                    }
                    // Ends this job, so the position loop below never starts.
                    return@launch
                }
            }
            _streamFlow.value = stream
            playerAdapter.loadStream(stream)
            (playerAdapter as? PlaybackControl)?.setStartTime(date)
            // Runs until the job is cancelled by the next start, stop, release or onDestroy.
            while (true) {
                _queueFlow.value = position()
                delay(1000L)
            }
        }
    }

    /**
     * Where playback stands: a live stream behind its live edge (now less the moment shown, which
     * getLiveEdgeTime gives; none while that is unknown), a VOD item into it (once its length is
     * known), else (catch-up, a recording) the moment shown.
     */
    fun position(): PlayerState = when {
        // A shown moment 30000 ms before now gives Timeshift(30000). An unknown time (0 or less)
        // gives 0, and a moment ahead of now is clamped to 0.
        playerAdapter.isLive() -> PlayerState.Timeshift(playerAdapter.getLiveEdgeTime().let { shown -> if (shown > 0) maxOf(0L, System.currentTimeMillis() - shown) else 0L })
        // Until the length is known, the position is null.
        contentType == ContentType.VOD -> PlayerState.Duration(playerAdapter.getPosition().takeIf { playerAdapter.getDuration() > 0 })
        else -> PlayerState.Seek(playerAdapter.getAbsolutePosition())
    }

    /**
     * Other types throw here, and start handles that like any failed fetch.
     */
    private suspend fun fetchStream(id: Long, type: ContentType, date: Date?): Stream = when (type) {
        // A channel with a date asks the timeshift service with the moment in epoch milliseconds.
        ContentType.TV, ContentType.Channel ->
            if (date != null) timeshiftPlaybackService.stream(id, date.time) else playerRepository.liveStream(id)
        ContentType.VOD -> playerRepository.vodStream(id)
        ContentType.Recording -> pvrPlaybackService.recordingStream(id)
        else -> throw IllegalArgumentException("$type $id cannot be played")
    }

    /** Stops the player; it keeps what it played, so start can play it again. */
    fun stop() {
        // Cancelling the job also stops the position updates; the item fields stay set.
        job?.cancel()
        playerAdapter.stop()
        setState(PlaybackState.Idle)
    }

    /** Unloads what plays and forgets it. */
    fun release() {
        job?.cancel()
        // Loading null unloads the adapter before every kept value returns to its starting one.
        playerAdapter.loadStream(null)
        _streamFlow.value = null
        _queueFlow.value = PlayerState.Duration(null)
        _controllerStateFlow.value = ControllerState(null, null, null)
        channelId = null
        contentType = null
        date = null
        downloadId = null
        preferDownload = false
        setState(PlaybackState.Idle)
    }

    /** The service is going: no more work, and the media session ends. */
    fun onDestroy() {
        // Cancelling the scope ends the running job, and a launch after this does not run its
        // body.
        scope.cancel()
        playerAdapter.removeListener(adapterListener)
        mediaSession.release()
    }
}
