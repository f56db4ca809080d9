package eu.obvano.mobile

import android.content.ComponentName
import app.data.AccountService
import app.session.Session
import app.session.ProviderStoreImpl
import eu.obvano.core.model.Provider
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
    // The realtime setting (the live chat's server): the middleware stand-in's realtime stand-in.
    val realtime = server.realtime()
    app.getSharedPreferences("realtime", 0).edit().putString("key", realtime.key)
      .putString("host", realtime.address.hostString).putInt("port", realtime.port).commit()
    AppStartReset.endStart()
    AppStartReset.finishEarlierCompositions()
    app.onCreate()
    return app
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
