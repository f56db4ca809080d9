package mimedex

import app.navigation.RouteNode
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search among the catch-up channels from the app's start, over the stand-in middleware's channels. */
@RunWith(RobolectricTestRunner::class)
class MimeDexScreenTest {

  @Test
  fun theLibrarysSearchFindsCatchupChannelsInNameOrderAndOneOpensItsPastEvents() {
    // use closes the server when the block ends, even if an assertion fails.
    MiddlewareServer().use { server ->
      val screen = StandInStart.screen(server)
      screen.logIn("anna", "secret1")
      // The screen's texts are the failure message, so a timed-out wait reports what was on
      // screen.
      assertTrue(screen.texts().toString(), screen.waitFor { "Anna" in screen.texts() })
      screen.tap("Anna")
      screen.tap("bottom_navigation_item:" + RouteNode.LibraryRoute.INSTANCE.route)
      assertTrue(screen.texts().toString(), screen.waitFor { "Search" in screen.texts() })
      screen.tap("Search")
      // Anna's three channels with catch-up, by name.
      val found = { screen.texts().filter { it in listOf("One", "News 24", "Kids Club") } }
      // Sorted by name the order is "Kids Club" < "News 24" < "One", which differs from the
      // channel order the server gives.
      assertTrue(screen.texts().toString(), screen.waitFor { found() == listOf("Kids Club", "News 24", "One") })

      // "One" has no "s"; the two others come sorted by name, not in channel order.
      screen.type(0, "s")
      assertTrue(screen.texts().toString(), screen.waitFor { found() == listOf("Kids Club", "News 24") })
      screen.type(0, "sport")
      assertTrue(screen.texts().toString(), screen.waitFor { "Nothing found" in screen.texts() })

      // An accented query matches the name without its accent.
      screen.type(0, "néws")
      assertTrue(screen.texts().toString(), screen.waitFor { found() == listOf("News 24") })
      screen.type(0, "news")
      assertTrue(screen.waitFor { found() == listOf("News 24") })
      screen.tap("News 24")
      // An entry of the opened channel is recognised by text starting with a two-digit hour and
      // minute, as in "18:30 ...".
      assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().any { it.matches(Regex("""^\d\d:\d\d.*""")) } })
      // Opening a channel from the search must not switch the bottom navigation away from Library.
      assertEquals("bottom_navigation_item:" + RouteNode.LibraryRoute.INSTANCE.route, screen.selected())
    }
  }
}
