package eu.obvano.mobile

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Bundle
import app.data.AccountService
import app.session.Session
import app.session.ProviderStoreImpl
import eu.obvano.core.model.Provider
import eu.obvano.mobile.player.PlayerDownloadService
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The app started over the stand-in middleware as a user would have it: the provider setting (the
 * provider store) holds the stand-in's base URL, the realtime setting its realtime stand-in, and
 * MotvApp starts again over that storage.
 */
object StandInStart {
  fun start(server: MiddlewareServer): MotvApp {
    val baseUrl = server.start()
    val app = RuntimeEnvironment.getApplication() as MotvApp
    ProviderStoreImpl(app.getSharedPreferences("provider", 0))
      .setProvider(Provider(1L, 1L, "Stand-in middleware", baseUrl))
    // The realtime setting (the live chat's server): the middleware stand-in's realtime stand-in,
    // which speaks plain WebSocket.
    val realtime = server.realtime()
    app.getSharedPreferences("realtime", 0).edit().putString("key", realtime.key)
      .putString("host", realtime.address.hostString).putInt("port", realtime.port).putBoolean("tls", false).commit()
    AppStartReset.endStart()
    AppStartReset.finishEarlierCompositions()
    onWifi(app)
    app.onCreate()
    downloadService = null
    app.registerActivityLifecycleCallbacks(DownloadServiceStarter(app))
    return app
  }

  /** The download service that the start created once MainActivity started it (null: not started). */
  var downloadService: ServiceController<PlayerDownloadService>? = null

  /**
   * The device on Wi-Fi, its connection validated and unmetered, as media3's download requirements
   * read it (Robolectric's default network is a mobile one that is never validated).
   */
  private fun onWifi(app: Application) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setActiveNetworkInfo(
      ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
      .forEach { shadowOf(capabilities).addCapability(it) }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
  }

  /**
   * Creates PlayerDownloadService as a device does once an activity has started it (MainActivity,
   * at every start, as the app allows downloads): Robolectric only notes the start.
   */
  private class DownloadServiceStarter(private val app: Application) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
      val started = shadowOf(app).allStartedServices.lastOrNull { it.component?.className == PlayerDownloadService::class.java.name }
      if (started != null && downloadService == null) {
        downloadService = Robolectric.buildService(PlayerDownloadService::class.java, started).create().startCommand(0, 1)
      }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
  }

  /**
   * The start over [server], then MainActivity opened on it as a user opens it (created, started,
   * resumed and shown; PlayerService is not bound); its screen.
   */
  fun screen(server: MiddlewareServer): ScreenDriver {
    val app = start(server)
    shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
    return ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
  }

  /** The start over [server], then anna logged in: the session holds her token. */
  fun loggedIn(server: MiddlewareServer): Koin {
    start(server)
    val koin = GlobalContext.get()
    runBlocking { koin.get<Session>().token = koin.get<AccountService>().login("anna", "secret1").token }
    return koin
  }
}
