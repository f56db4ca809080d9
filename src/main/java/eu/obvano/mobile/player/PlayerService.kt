/*
 * Runs media playback as a bound, lifecycle-aware Android service. onCreate builds an ExoPlayer
 * and a media source factory, attaches a notification, a media session and a statistics listener,
 * and hands the local player (combined with a cast player when a cast context exists) to a
 * PlayerController. The public flows, the adapter and the play methods all delegate to that
 * controller, so none may be used before onCreate has run. In-process clients reach the service
 * through LocalBinder, and onDestroy unhooks the session and notification before stopping and
 * releasing the player.
 */
package eu.obvano.mobile.player

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.media3.cast.CastPlayer
import app.offline.DownloadTracker
import app.player3.PlaybackController
import app.player3.PlayerController
import app.player3.PlayerControls
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.PlaybackStatsListener
import eu.obvano.core.analytics.PlaybackStatisticsWorker
import eu.obvano.core.model.Stream
import androidx.media3.common.util.NotificationUtil
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.common.AdViewProvider
import androidx.media3.ui.PlayerNotificationManager
import com.google.android.gms.cast.framework.CastContext
import components.PlayerAdsLoaderProvider
import components.PlayerDescriptionAdapter
import components.PlayerNotificationListener
import components.PlayerServiceStartJob
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.player3.PlayerEvent
import kotlinx.coroutines.launch
import app.model.ContentType
import org.koin.android.ext.android.get
import player.PlayerState
import playback.CastLocalPlayerAdapter
import playback.CastMediaItemConverter
import playback.CastPlayerAdapter
import app.util4.PlaybackState
import playback.PlayerMediaSessionConnector
import playback.QueueHeartbeater
import reference.ServiceReference
import session.PlayerSessionHandler
import timber.log.Timber

class PlayerService : LifecycleService() {
    /**
     * Resolved from Koin on first use, which is onCreate; the synchronized lazy yields one
     * instance even if threads race.
     */
    private val lazyController = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<QueueHeartbeater>() }
    private val lazyService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PlayerSessionHandler>() }

    private val binder = LocalBinder()

    /**
     * Set only in onCreate; reading it, or any getter below that goes through it, before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var playerController: PlayerController
    private lateinit var playerNotificationManager: PlayerNotificationManager
    private lateinit var mediaDescriptionAdapter: PlayerDescriptionAdapter
    private lateinit var mediaSessionConnector: PlayerMediaSessionConnector

    var serviceRef: ServiceReference? = null

    val queueFlow: StateFlow<PlayerState> get() = playerController.queueFlow

    val playerAdapter: PlayerControls get() = playerController.playerAdapter

    val playbackStateFlow: StateFlow<PlaybackState?> get() = playerController.playbackStateFlow

    /**
     * With no replay, a collector that starts late misses earlier events; the eight extra slots
     * let emit succeed while a slow collector is still behind.
     */
    private val events = MutableSharedFlow<PlayerEvent>(extraBufferCapacity = 8)

    /** The service's events for the main screen (MainNavScreenCollector collects them). */
    @JvmName("playerEvents")
    fun getPlaybackStateFlow(): Flow<PlayerEvent> = events

    /** Hands [event] to the main screen (an item to open, playing: PlayerEvent.ProfileLoaded). */
    fun emit(event: PlayerEvent) {
        // The result is ignored: with no collector the event is simply dropped, and once eight
        // events are pending for a collector tryEmit returns false and the event is lost.
        events.tryEmit(event)
    }

    companion object {
        const val FLAGS_NONE = 0

        /** The id of the player's notification. */
        const val NOTIFICATION_ID = 1
    }

    override fun onBind(intent: Intent): IBinder {
        // LifecycleService needs its super call here so its lifecycle moves to started when a
        // client binds.
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        super.onCreate()

        val dataSourceFactory = get<DataSource.Factory>()
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

        val exoPlayer = ExoPlayer.Builder(this).apply {
            setMediaSourceFactory(mediaSourceFactory)
            // Seek back and forward move 10 000 ms, that is 10 seconds.
            setSeekBackIncrementMs(10_000)
            setSeekForwardIncrementMs(10_000)
            setTrackSelector(get<DefaultTrackSelector>())
            setUsePlatformDiagnostics(false)
        }.build().let {
            // Passing true lets the player request and give up audio focus on its own.
            it.setAudioAttributes(
                AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(),
                true
            )
            it
        }
        // Each playback session that ends (the item changes, the player is released) goes to the
        // middleware with media3's statistics of it, under the session of the stream it played.
        exoPlayer.addAnalyticsListener(PlaybackStatsListener(true) { started, stats ->
            val stream = started.timeline.getWindow(started.windowIndex, Timeline.Window()).mediaItem.localConfiguration?.tag as? Stream
            stream?.sessionUuid?.let { PlaybackStatisticsWorker.enqueue(applicationContext, it, stats) }
        })
        // Gives the heartbeater a handle on this service; onDestroy clears it again.
        lazyController.value.serviceRef = ServiceReference(this)

        mediaDescriptionAdapter = PlayerDescriptionAdapter(this)
        val mediaDescriptionAdapter = mediaDescriptionAdapter
        val notificationListener = PlayerNotificationListener(this)
        // The channel id must match the one given to the builder below, or the notification has no
        // channel to post to.
        NotificationUtil.createNotificationChannel(this, "player_notification_channel", 2131821014, 0, NotificationUtil.IMPORTANCE_LOW)
        val notificationManager = PlayerNotificationManager.Builder(this, NOTIFICATION_ID, "player_notification_channel")
            .setMediaDescriptionAdapter(mediaDescriptionAdapter)
            .setNotificationListener(notificationListener)
            .build().apply {
            // The notification follows the local ExoPlayer itself, while the session connector
            // below gets the combined adapter.
            setPlayer(exoPlayer)

        }
        playerNotificationManager = notificationManager

        // The session is made active at once, and its token lets the notification show media-style
        // controls.
        val mediaSession = MediaSessionCompat(this, "tvhub_media_session").apply { isActive = true }
        notificationManager.setMediaSessionToken(mediaSession.sessionToken)

        val localPlayer = PlaybackController(get(), get(), get<DownloadTracker>(), exoPlayer)
        // With a cast context, casting and local playback are combined in one adapter
        val remotePlayer: PlayerControls = CastContext.getSharedInstance()?.let { context ->
            Timber.d("cast context is not null, using CastLocalPlayerAdapter")
            val remotePlayer = CastPlayer(context, CastMediaItemConverter(get())).let { CastPlayerAdapter(it) }
            CastLocalPlayerAdapter(remotePlayer, localPlayer)
        } ?: let {
            Timber.d("cast context is null, using ContentInfoExoPlayerAdapter")
            localPlayer
        }

        playerController = PlayerController(
            get(),
            get(),
            get(),
            get(),
            get(),
            mediaSession,
            remotePlayer
        )

        // MediaSource
        val adsLoaderProvider = PlayerAdsLoaderProvider(this, remotePlayer, exoPlayer)
        // The service shows no views: ad overlays (never loaded here) go into a detached layout.
        val adViewProvider = AdViewProvider { FrameLayout(this) }
        // The player was built with this same factory instance, so media sources it creates
        // afterwards pick up the ad loader and DRM provider set here.
        mediaSourceFactory.apply {
            setLocalAdInsertionComponents(adsLoaderProvider, adViewProvider)
            setDrmSessionManagerProvider(get<DrmSessionManagerProvider>())
        }

        // ExoPlayer to MediaSession link
        mediaSessionConnector = PlayerMediaSessionConnector(mediaSession).also {
            it.setPlayer(remotePlayer)
        }

        // The job runs in lifecycleScope, so it is cancelled when the service is destroyed.
        lifecycleScope.launch(block = PlayerServiceStartJob(this@PlayerService))
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)
        // If the process is killed, the system does not recreate the service on its own.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are detached first, so the session and notification stop following the player
        // before it is stopped and released.
        lazyController.value.serviceRef = null
        mediaSessionConnector.setPlayer(null)
        playerNotificationManager.setPlayer(null)
        playerController.stop()
        if (playerController.playbackStateFlow.value != PlaybackState.Idle) {
            playerController.stop()
        }
        playerController.onDestroy()
        // Release comes last, after the controller's own teardown, through the adapter the
        // controller holds.
        playerAdapter.release()
    }


    fun playDownload(downloadId: String, positionMs: Long, itemType: ContentType) {
        playerController.playDownload(downloadId, positionMs, itemType)
    }

    fun play(id: Long, itemType: ContentType, selectedDate: Date? = null) {
        playerController.play(id, itemType, selectedDate, false, false)
    }

    /**
     * Hands the service object itself to clients bound in the same process, which then call play,
     * emit and the flows directly.
     */
    inner class LocalBinder : Binder() {
        val service: PlayerService get() = this@PlayerService
    }
}
