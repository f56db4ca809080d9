/*
 * Starts the app over the MiddlewareServer, logs in with a profile pick, and checks how the player
 * sheet, driven through ScaffoldViewModel's sheetState, shows the player over the main screen and
 * takes it away. The first test binds a real PlayerService from the start and dismisses the sheet
 * twice, once with back and once with the guide link. The second test begins with a plain Binder
 * in place of the service, so the activity holds no player service. It then swaps in the real
 * binder before a channel is picked and checks that the pick still reaches playback. showControls
 * is needed because the controls hide on a timer while the test waits.
 */
package app.navigation

import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.model.ContentType
import app.scaffold.ScaffoldViewModel
import app.util4.PlaybackState
import eu.obvano.mobile.R
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sheet.PlayerSheetState

/** The player over the scaffold (PlayerScreenContent), from the start, after anna's login. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PlayerOverlayTest {
  /** The controls hide while it plays (the wait moves the clock on): a tap on the video shows them. */
  private fun showControls(screen: ScreenDriver) {
    // A tap on the video toggles the controls. It is made only when the guide link is missing,
    // since a tap while the controls show would hide them.
    if ("player_guide" !in screen.tags("")) screen.tap("player_video")
    assertTrue(screen.tags("").toString(), "player_guide" in screen.tags(""))
  }

  @Test
  fun theMaximizedSheetShowsThePlayerOverTheMainScreenAndItsGuideLinkOpensTheGuide() {
    MiddlewareServer().use { server ->
      val app = StandInStart.start(server)
      val serviceController = Robolectric.buildService(PlayerService::class.java).create()
      shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, PlayerService::class.java), serviceController.get().onBind(Intent(app, PlayerService::class.java)))
      val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
      val service = serviceController.get()
      val screen = ScreenDriver(activity)
      screen.settle()
      screen.logIn("anna", "secret1")
      assertTrue(screen.waitFor { "Anna" in screen.texts() })
      screen.tap("Anna")
      // The home item in the bottom bar marks the main screen as ready after the profile pick. No
      // player is on screen before anything plays.
      assertTrue(screen.waitFor { "bottom_navigation_item:" + RouteNode.HomeRoute.INSTANCE.route in screen.tags("") })
      assertTrue("player_screen" !in screen.tags(""))

      // A channel plays on the service; the sheet maximized shows the player over the main screen.
      service.play(101L, ContentType.TV)
      assertTrue(screen.waitFor { service.playbackStateFlow.value == PlaybackState.Ready })
      // The sheet is raised only after playback is Ready, and by writing sheetState directly
      // rather than through a gesture.
      val scaffold = ViewModelProvider(activity)[ScaffoldViewModel::class.java]
      scaffold.sheetState.value = PlayerSheetState.Maximized
      assertTrue(screen.tags("").toString(), screen.waitFor { "player_screen" in screen.tags("") })
      showControls(screen)

      // Back dismisses the sheet: the player goes, the main screen stays.
      screen.tap(app.getString(R.string.player_back))
      assertTrue(screen.waitFor { "player_screen" !in screen.tags("") })
      // Back must also set the view model's sheet state to Dismissed, not only remove the player
      // from the tree.
      assertTrue(scaffold.sheetState.value == PlayerSheetState.Dismissed)

      // Again; the channel's guide link dismisses it and opens the guide at the channel.
      scaffold.sheetState.value = PlayerSheetState.Maximized
      assertTrue(screen.waitFor { "player_screen" in screen.tags("") })
      showControls(screen)
      // The guide link's tag is present only while the controls show, which showControls has made
      // sure of.
      screen.tap("player_guide")
      // Both conditions are checked in one wait, so the guide must be open at the same moment the
      // player is gone.
      assertTrue(screen.waitFor { "tv_guide:screen" in screen.tags("") && "player_screen" !in screen.tags("") })
      assertTrue(scaffold.sheetState.value == PlayerSheetState.Dismissed)
      serviceController.destroy()
    }
  }

  @Test
  fun beforeThePlayerServiceRunsAChannelPickedPlaysOnceTheActivityCreatesAndBindsIt() {
    MiddlewareServer().use { server ->
      val app = StandInStart.start(server)
      // MainActivity's own bind (flags 0) finds no service running.
      val component = ComponentName(app, PlayerService::class.java)
      // A bare Binder stands in place of the service's own, so the activity ends up with no player
      // service, as the assertion before the pick checks.
      shadowOf(app).setComponentNameAndServiceForBindService(component, android.os.Binder())
      val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
      val screen = ScreenDriver(activity)
      screen.settle()
      screen.logIn("anna", "secret1")
      assertTrue(screen.waitFor { "Anna" in screen.texts() })
      screen.tap("Anna")
      // tap throws while the bottom bar item is not there yet. runCatching turns each failure into
      // another poll until waitFor gives up.
      assertTrue(screen.waitFor { runCatching { screen.tap("bottom_navigation_item:" + RouteNode.ChannelsRoute.INSTANCE.route) }.isSuccess })
      assertTrue(screen.waitFor { "2" in screen.texts() })
      assertTrue(activity.playerService == null)
      // The service exists once it is bound with BIND_AUTO_CREATE.
      val serviceController = Robolectric.buildService(PlayerService::class.java).create()
      val service = serviceController.get()
      // The binder registered for the component is replaced with the real service's before the
      // pick, so the next bind connects to this instance.
      shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(app, PlayerService::class.java)))
      screen.tap("2")
      // Both must hold at once: the activity holds this service, and its playback is Ready.
      assertTrue(screen.waitFor { activity.playerService === service && service.playbackStateFlow.value == PlaybackState.Ready })
      // Channel number 2 on the list plays item 102. The !! fails the test if no stream is set.
      assertTrue(service.playerAdapter.getStream()!!.itemId == 102L)
      serviceController.destroy()
    }
  }
}
