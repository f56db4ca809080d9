/*
 * Hosts the app's Compose UI and connects it to the bound PlayerService. onCreate prepares the
 * window, records a notification open, takes the launch deep link, sets the content with date
 * formatters, picture-in-picture state and Koin, binds to the service if it already runs, and may
 * start the download service. play() uses the bound service at once, or stores the request and
 * binds with auto-create, so that onServiceConnected runs it. Picture-in-picture is entered from
 * the leave hint or a system request, and only while playback is Ready. onStart and onStop start
 * and stop the two monitors, and onDestroy releases and unbinds.
 */
package eu.obvano.mobile.ui

import android.app.PictureInPictureParams
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Rational
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.offline.DownloadService
import dates.DateFormatters
import dates.LocalDateFormatters
import app.util4.PlayerModel
import app.model.ContentType
import app.player.screen.PlayerItemEventHandler
import java.util.Date
import eu.obvano.mobile.R
import eu.obvano.mobile.player.PlayerDownloadService
import eu.obvano.mobile.player.PlayerService
import kotlinx.coroutines.launch
import logging.Logger
import network.NetworkCallbacks
import notification.NotificationEventType
import notification.NotificationRepository
import org.koin.android.ext.android.inject
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import pip.LocalIsInPictureInPicture
import app.util4.PlaybackState
import app.session.NetworkMonitor
import app.session.SessionHolder
import app.session.UserSession
import style.LocalAppTheme
import theme.NavigationStyle
import video.VideoQuality
import java.text.SimpleDateFormat
import java.util.Locale

class MainActivity : ComponentActivity() {

  private val appSettings: UserSession by inject()
  private val playerModel: PlayerModel by inject()
  private val playerController: NetworkMonitor by inject()
  private val notificationRepository: NotificationRepository by inject()
  private val networkMonitor: NetworkCallbacks by inject()
  /** The bound player service: a state, so the scaffold's collector (MainNavScreenCollector) follows it. */
  var playerService: PlayerService? by mutableStateOf(null)
    private set
  /** The deep link to open: the launch intent's data, then a new intent's. */
  private var deepLink by mutableStateOf<android.net.Uri?>(null)
  /** An item picked before the player service was bound: played once it is. */
  private var pendingPlay: (() -> Unit)? = null
  private val serviceConnection = object : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
      // A binder of another type leaves the service null, and the pending play below is then
      // dropped unrun.
      playerService = (binder as? PlayerService.LocalBinder)?.service
      if (playerService != null) pendingPlay?.invoke()
      pendingPlay = null
    }

    override fun onServiceDisconnected(name: ComponentName) {
      playerService = null
    }
  }

  /**
   * Plays an item picked on a screen (its id, type and date) on the player service, which is
   * created and bound first when it does not run yet.
   */
  fun play(id: Long, itemType: ContentType, date: Date?) {
    // Copied to a local because a delegated state property can't be smart-cast after the null
    // check.
    val service = playerService
    if (service != null) {
      PlayerItemEventHandler(service).invoke(id, itemType, date)
    } else {
      // The lambda reads playerService when it runs, which is after the connection sets it, and
      // not the null seen here.
      pendingPlay = { PlayerItemEventHandler(playerService).invoke(id, itemType, date) }
      // BIND_AUTO_CREATE creates the service if needed, unlike the flag 0 bind in onCreate.
      bindService(Intent(this, PlayerService::class.java), serviceConnection, BIND_AUTO_CREATE)
    }
  }

  fun enterPictureInPictureIfSupported() {
    // PictureInPictureParams needs API 26.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return

    // Only the Ready state counts, so buffering, idle or a missing service keeps the app out of
    // picture-in-picture.
    val isPlaying = playerService?.playbackStateFlow?.value is PlaybackState.Ready
    if (!isPlaying) return

    // Skipped when the adapter already reports picture-in-picture. The window is requested at a
    // 16:9 ratio.
    if (playerService?.playerAdapter?.isPictureInPictureActive() != true) {
      enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
    }
  }

  @OptIn(KoinInternalApi::class) // scopeRegistry.rootScope below
  override fun onCreate(savedInstanceState: Bundle?) {
    // Reached only when the IS_TESTING system property is "true". valueOf throws for a name that
    // VideoQuality lacks.
    if (System.getProperty("IS_TESTING") == "true") {
      intent.getStringExtra("downloads_video_quality")?.let {
        playerModel.setState(playerModel.state.copy(quality = VideoQuality.valueOf(it)))
      }
    }

    enableEdgeToEdge(
      statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
      navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
    )

    // Set before super.onCreate.
    if (!resources.getBoolean(R.bool.isTablet)) { // Force the portrait orientation on phones.
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    super.onCreate(savedInstanceState)

    handleNotificationIntent(intent)

    deepLink = intent?.data
    // The data is cleared after it is taken, so a later read of this intent, such as after
    // recreation, doesn't open the link again.
    intent?.data = null

    val content: @Composable () -> Unit = {
      val activity = LocalContext.current as ComponentActivity

      var isInPip by remember {
        // isInPictureInPictureMode exists from API 24. Below that the start value is false.
        mutableStateOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInPictureInPictureMode)
      }
      DisposableEffect(activity) {
        // Keeps isInPip current. The listener is removed on dispose, so a replaced activity is not
        // left with a stale listener.
        val listener = Consumer<PictureInPictureModeChangedInfo> { info ->
          isInPip = info.isInPictureInPictureMode
        }
        activity.addOnPictureInPictureModeChangedListener(listener)
        onDispose {
          activity.removeOnPictureInPictureModeChangedListener(listener)
        }
      }

      val dateFormatters = remember {
        // Built once per composition with the locale current at that time. "MMMd" and "dd-MM-yyyy"
        // are skeletons that the platform turns into locale-specific patterns.
        DateFormatters(
          eventsAdapterDateFormat = SimpleDateFormat(
            android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMd"),
            Locale.getDefault(),
          ),
          eventsDetailsDateFormat = SimpleDateFormat(
            android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "dd-MM-yyyy"),
            Locale.getDefault(),
          ),
          timeFormat = android.text.format.DateFormat.getTimeFormat(this@MainActivity),
        )
      }

      // Provide date formatters, PiP state and the Koin context to the whole UI.
      CompositionLocalProvider(
        LocalDateFormatters provides dateFormatters,
        LocalAppTheme provides NavigationStyle.default,
        LocalIsInPictureInPicture provides isInPip,
        LocalKoinApplication provides GlobalContext.get(),
        LocalKoinScope provides GlobalContext.get().scopeRegistry.rootScope,
      ) {
        // The screen composable is invoked directly with the current composer and a changed mask
        // of 0.
        MainScreenContent(deepLink, this@MainActivity).invoke(currentComposer, 0)
      }
    }

    setContent(content = content)

    lifecycleScope.launch {
      // Runs until the lifecycle scope is cancelled on destroy, and only logs each value.
      SessionHolder.stateHolder.collect { notification ->
        val log = Logger
        log.log("MainActivity.onNotification(notification: %s)", notification)
      }
    }

    // With flags 0 this binds only to a service that already exists. onServiceConnected fires once
    // it is created elsewhere.
    bindService(
      Intent(this, PlayerService::class.java),
      serviceConnection,
      0,
    )

    if (appSettings.isDownloadsAllowed) {
      try {
        startService(Intent(this, PlayerDownloadService::class.java).setAction(DownloadService.ACTION_INIT))
      } catch (e: IllegalStateException) { // Background start not allowed.
        DownloadService.startForeground(this, PlayerDownloadService::class.java) // Use foreground.
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Released after super.onDestroy. The service is then unbound and the state cleared, so the UI
    // stops using it.
    playerController.release()
    unbindService(serviceConnection)
    playerService = null
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    // A reused activity gets notification taps here instead of in onCreate; their link opens.
    handleNotificationIntent(intent)
    // A new intent without data keeps the current deep link. A new one updates the state and
    // recomposes the screen.
    intent.data?.let { deepLink = it }
  }

  override fun onPictureInPictureRequested(): Boolean {
    enterPictureInPictureIfSupported()

    // Returns true even when the checks above declined to enter picture-in-picture.
    return true
  }

  override fun onStart() {
    super.onStart()
    playerController.start()
    networkMonitor.start()
  }

  override fun onStop() {
    super.onStop()
    playerController.stop()
    networkMonitor.stop()
  }

  override fun onUserLeaveHint() {
    super.onUserLeaveHint()

    enterPictureInPictureIfSupported()
  }

  fun handleNotificationIntent(intent: Intent) {
    // A missing extra yields 0, so only positive ids are recorded as Opened.
    intent.getLongExtra("notificationId", 0L).takeIf { it > 0 }?.let {
      notificationRepository.recordEvent(it, NotificationEventType.Opened)
    }
  }
}
