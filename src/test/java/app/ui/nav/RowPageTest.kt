package app.ui.nav

import eu.obvano.mobile.R
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A search result row's page from the app's start: the row's header opens it, its cards open as the search's do; back at the search, its field keeps the query. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class RowPageTest {

  @Test
  fun aResultRowsHeaderOpensItsPageWhoseCardOpensItsDetail() {
    MiddlewareServer().use { server ->
      val screen = StandInStart.screen(server)
      // ben starts with no devices on record on the server.
      server.data().customers.single { it.login == "ben" }.devices.clear()
      screen.logIn("ben", "secret2")
      val app = RuntimeEnvironment.getApplication()
      // Waits until either the saved-search entry or Sport Live is on screen after the login.
      assertTrue(screen.texts().toString(), screen.waitFor { app.getString(R.string.saved_search) in screen.texts() || "Sport Live" in screen.texts() })
      screen.tap(app.getString(R.string.saved_search))
      // Popular searches are shown before anything is typed.
      assertTrue(screen.waitFor { "Popular searches" in screen.texts() })
      // Types road into the first text field.
      screen.type(0, "road")
      assertTrue(screen.waitFor { "Movies and series" in screen.texts() })
      // The row's page: its title above its cards (found again for the query), and in the bar over them.
      screen.tap("Movies and series")
      assertTrue(screen.texts().toString(), screen.waitFor { "Popular searches" !in screen.texts() && "Road to the Cup" in screen.texts() })
      // Only the texts before the first Home are compared, and the row's title appears both before
      // and after the cards.
      assertEquals(listOf("Movies and series", "The Long Road", "Road to the Cup", "Movies and series"), screen.texts().takeWhile { it != "Home" })
      screen.tap("The Long Road")
      assertTrue(screen.texts().toString(), screen.waitFor { "Add to my list" in screen.texts() })
      // Back from the detail and the row's page, the search field still shows the query its results are for.
      repeat(2) { (screen.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); screen.settle() }
      // After two backs the search results show again, with road appearing exactly once, in the
      // field.
      assertTrue(screen.texts().toString(), screen.waitFor { "Popular searches" !in screen.texts() && screen.texts().count { it == "road" } == 1 })
    }
  }
}
