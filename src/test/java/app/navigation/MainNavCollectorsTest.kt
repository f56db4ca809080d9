/*
 * Starts the app over the MiddlewareServer and drives MainActivity to check what reaches the main
 * screen after a login: the view model's recorded states, an event that the bound player service
 * emits, the sessions cache across a stop and a restart, and the use cases that Koin resolves.
 * benAtHome does the setup shared by the first two tests. It registers either an unbindable
 * component or the service's own binder before the activity is built, so whatever bind the
 * activity makes finds it. Each test holds its server through use, so the server is closed when
 * the test ends, whether it passes or fails.
 */
package app.navigation

import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.model.ContentType
import app.player3.PlayerEvent
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.AppViewModel
import eu.obvano.mobile.ui.MainActivity
import eu.obvano.mobile.ui.UiState
import app.session.ProfileIdCache
import app.session.ProfileIdCacheImpl
import middleware.MiddlewareServer
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import app.usecase.ChannelRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The main screen's collectors from the app's start: AppViewModel's states, the player service's events. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class MainNavCollectorsTest {

  /** Ben (one profile without a PIN) logged in through the form at the start; the player service binds when there is one. */
  private fun benAtHome(server: MiddlewareServer, service: PlayerService?): Pair<ActivityController<MainActivity>, ScreenDriver> {
    // StandInStart.start returns the Application. The component's binding is set up on its shadow
    // before the activity exists, so the activity's bind already meets it.
    val app = StandInStart.start(server)
    val component = ComponentName(app, PlayerService::class.java)
    // With no service, the component is declared unbindable, so a bind to it fails and the
    // activity gets no connection. Otherwise a bind to it hands over the binder from the service's
    // own onBind.
    if (service == null) shadowOf(app).declareComponentUnbindable(component)
    else shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(app, PlayerService::class.java)))
    // The controller is taken through create, start, resume and visible, so the window is attached
    // before the driver settles it.
    val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
    val screen = ScreenDriver(controller.get()).also { it.settle() }
    // The customer's device list in the server's data is emptied before the login, so the login
    // finds no device already on record for that customer.
    server.data().customers.single { it.login == "ben" }.devices.clear()
    screen.logIn("ben", "secret2")
    // waitFor polls until the channel title shows on the home screen. The texts on screen become
    // the failure message.
    assertTrue(screen.texts().toString(), screen.waitFor { "Sport Live" in screen.texts() })
    return controller to screen
  }

  @Test
  fun theStatesOfALoginAreRecordedInTurnAndAnItemThePlayerServiceHandsOnOpensItsPage() {
    MiddlewareServer().use { server ->
      val serviceController = Robolectric.buildService(PlayerService::class.java).create()
      val service = serviceController.get()
      val (controller, screen) = benAtHome(server, service)
      val activity = controller.get()

      // AppViewModelStateJob: the states in turn, the last the login with Ben's profile.
      val states = ViewModelProvider(activity)[AppViewModel::class.java].stateSink.entries()
      // Each entry is a pair of a name and a value. Every recorded entry must be named state, and
      // the last value must be a logged-in state whose profile id is 31.
      assertTrue(states.toString(), states.all { it.first == "state" })
      assertEquals(31L, (states.last().second as UiState.LoggedIn).profile.id)

      // MainNavScreenCollector: the bound service's event opens the item's page.
      assertTrue(screen.waitFor { activity.playerService === service })
      // Item 502 of type VOD, with null as its second value. Its page is recognised by the text
      // asserted next.
      service.emit(PlayerEvent.ProfileLoaded(PlayerEvent.Item(502L, null, ContentType.VOD)))
      assertTrue(screen.texts().toString(), screen.waitFor { "Cats in orbit." in screen.texts() })
      // The service is destroyed inside use, before the server closes.
      serviceController.destroy()
    }
  }

  @Test
  fun theAppGoingToTheBackgroundStopsTheSessionsCacheAndComingBackStartsIt() {
    MiddlewareServer().use { server ->
      val (controller, screen) = benAtHome(server, null)
      // The cache comes from the global Koin context and is cast to the implementation, whose
      // active flag is what this test reads. The cast throws if Koin gives another type.
      val cache = GlobalContext.get().get<ProfileIdCache>() as ProfileIdCacheImpl

      // Back soon, logged in: PlayerStopAction stopped the cache, PlaybackTimeoutChecker starts it again.
      controller.pause().stop()
      controller.restart().start().resume()
      screen.settle()
      assertTrue(cache.active)
      // Stopping a second time must turn the cache off again, so the flag follows every stop, not
      // only the first.
      controller.pause().stop()
      assertFalse(cache.active)
    }
  }

  @Test
  fun koinGivesTheUseCasesThatNavModuleConfigurerRegistersOverTheAppsParts() {
    MiddlewareServer().use { server ->
      StandInStart.start(server)
      val koin = GlobalContext.get()
      val names = listOf("Account", "Authentication", "Bookmarks", "Categories", "Channels", "Devices", "Epg", "Favorites",
        "History", "Languages", "Login", "Logout", "Messages", "Payments", "Portal", "Profiles", "Providers", "Recordings",
        "Reminders", "Search", "Settings", "Subscriptions", "Timeshift", "Vod", "Watchlist")
      // Each name is turned into a class under usecases and resolved. A missing class throws
      // ClassNotFoundException, and a class with no Koin definition makes get throw, so the loop
      // fails on the first name that is not registered.
      names.forEach { koin.get<Any>(Class.forName("usecases.${it}UseCase").kotlin) }
      val channels = koin.get<usecases.ChannelsUseCase>()
      // Two lookups return the same instance, so the channels use case is kept as one shared
      // instance. Its repository is the same ChannelRepository that Koin gives directly.
      assertSame(channels, koin.get<usecases.ChannelsUseCase>())
      assertSame(koin.get<ChannelRepository>(), channels.repository)
    }
  }
}
