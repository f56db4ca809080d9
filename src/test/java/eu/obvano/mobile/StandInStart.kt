package eu.obvano.mobile

import app.data.AccountService
import app.session.Session
import app.session.ProviderStoreImpl
import eu.obvano.core.model.Provider
import middleware.MiddlewareServer
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

/**
 * The app started over the stand-in middleware as a user would have it: the provider setting (the
 * provider store) holds the stand-in's base URL, and MotvApp starts again over that storage.
 */
object StandInStart {
  fun start(server: MiddlewareServer): MotvApp {
    val baseUrl = server.start()
    val app = RuntimeEnvironment.getApplication() as MotvApp
    ProviderStoreImpl(app.getSharedPreferences("provider", 0))
      .setProvider(Provider(1L, 1L, "Stand-in middleware", baseUrl))
    AppStartReset.endStart()
    app.onCreate()
    return app
  }

  /** The start over [server], then anna logged in: the session holds her token. */
  fun loggedIn(server: MiddlewareServer): Koin {
    start(server)
    val koin = GlobalContext.get()
    runBlocking { koin.get<Session>().token = koin.get<AccountService>().login("anna", "secret1").token }
    return koin
  }
}
