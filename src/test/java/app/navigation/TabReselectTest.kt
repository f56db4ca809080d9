/*
 * Checks the bottom bar's reselect behaviour from the app's start. After going one screen deeper
 * under the Library tab, a tap on that tab again must bring back its first screen and keep the tab
 * selected. Another tab must still switch sections. The player service is made unbindable, so no
 * service takes part.
 */
package app.navigation

import android.content.ComponentName
import androidx.compose.ui.semantics.SemanticsActions
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The bottom bar's tabs from the app's start (StateChangeHandler): the selected tab again goes back to its section's first screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TabReselectTest {

  /**
   * Bottom bar items carry a test tag made of this prefix and the route node's route.
   */
  private fun tag(section: RouteNode) = "bottom_navigation_item:" + section.route

  @Test
  fun theSelectedTabAgainReturnsToItsFirstScreen() {
    MiddlewareServer().use { server ->
      val app = StandInStart.start(server)
      shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
      val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
      val screen = ScreenDriver(controller.get()).also { it.settle() }
      screen.logIn("anna", "secret1")
      assertTrue(screen.texts().toString(), screen.waitFor { "Anna" in screen.texts() })
      screen.tap("Anna")
      assertTrue(screen.waitFor { screen.selected() == tag(RouteNode.HomeRoute.INSTANCE) })

      // Library, then a channel's past events under the same tab.
      screen.tap(tag(RouteNode.LibraryRoute.INSTANCE))
      // The Library's first screen is known by three clickables without titles. The second of them
      // is opened by calling its click action straight from the semantics.
      assertTrue(screen.waitFor { screen.untitledClickables().size == 3 })
      screen.untitledClickables()[1].config[SemanticsActions.OnClick].action!!()
      // A Back text marks the deeper screen.
      assertTrue(screen.texts().toString(), screen.waitFor { "Back" in screen.texts() })

      // Library again: its channels, not the past events.
      screen.tap(tag(RouteNode.LibraryRoute.INSTANCE))
      // Both conditions are in one wait: the three clickables are back, and the deeper screen's
      // Back text is gone.
      assertTrue(screen.texts().toString(), screen.waitFor { screen.untitledClickables().size == 3 && "Back" !in screen.texts() })
      assertEquals(tag(RouteNode.LibraryRoute.INSTANCE), screen.selected())
      // Another tab still opens its own section.
      screen.tap(tag(RouteNode.HomeRoute.INSTANCE))
      assertTrue(screen.waitFor { screen.selected() == tag(RouteNode.HomeRoute.INSTANCE) })
    }
  }
}
