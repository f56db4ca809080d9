/*
 * Two tests of the VOD catalogue, each closing its MiddlewareServer through use. The first
 * composes VodScreen alone inside MainActivity. It takes the view model from the logged-in Koin
 * graph and keeps it in viewModel so the row count can be read from outside. Each navigation
 * callback records a line in routed. It checks the unfiltered rows, a further load on scrolling,
 * the Series filter and a card's route. The second starts the whole app and reaches a genre's VOD
 * page from home, then a detail.
 */
package vod

import app.ui2.ScreenInMainActivity
import eu.obvano.mobile.logIn
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The VOD catalogue inside MainActivity after the start: a tab's rows from the middleware, five more near the end; a card opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class VodScreenTest {

  @Test
  fun eachTabShowsItsRowsAndACardOpensItsDetail() {
    MiddlewareServer().use { server ->
      // Twelve more genres, a row each: ten rows load first, then five more once the last row in view is within five of the end.
      val vod = Class.forName("middleware.MiddlewareData\$Vod").declaredConstructors.single().apply { isAccessible = true }
      // The server answers from the list that server.data() holds. Its vods field is reached by
      // reflection and cast unchecked, so that instances of the Vod class can be appended.
      @Suppress("UNCHECKED_CAST") val vods = server.data().javaClass.getField("vods").get(server.data()) as MutableList<Any>
      // Each n gives a distinct id, title and genre, so each film forms a row of its own; n = 1
      // adds item 601, Film 1, in Genre 1. All twelve are added before the screen is composed and
      // first loads.
      for (n in 1..12) vods += vod.newInstance(600L + n, "Film $n", "A film.", 20L + n, "Genre $n", 90, false, listOf<Long>())
      val koin = StandInStart.loggedIn(server)
      val routed = mutableListOf<String>()
      var viewModel: VodViewModel? = null
      ScreenInMainActivity {
        // parametersOf(null) asks for no genre, so every genre gets a row; the callbacks record
        // lines such as detail VOD 502, which the card check compares against.
        VodScreen(koin.get<VodViewModel> { parametersOf(null) }.also { viewModel = it }, koin.get(), { routed += "back" }, { id, type -> routed += "detail $type $id" },
          { id, _ -> routed += "genre $id" }, { id, type, _ -> routed += "play $type $id" })
      }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        // No filter yet: a row a genre, movies and series together; the filter bar offers Movies and Series.
        assertTrue(driver.texts().toString(), driver.waitFor { "Series" in driver.texts() && "Kids" in driver.texts() })
        // Read from Drama on: each row's title followed by its card, with movies and series mixed
        // in one list.
        assertEquals(listOf("Drama", "The Long Road", "Kids", "Space Cats", "Thriller", "Night Train"),
          driver.texts().dropWhile { it != "Drama" }.take(6))
        // The list scrolled to its tenth row: five more rows load.
        val rows = { (viewModel?.scope?.value as? VodViewModel.ViewState.Loaded)?.items?.size }
        assertEquals(10, rows())
        // The list is the one node with a vertical scroll range. ScrollToIndex(9) brings the tenth
        // row into view, within five of the end, so five more load: 10 + 5 = 15.
        driver.root.semanticsOwner.getAllSemanticsNodes(true)
          .single { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }.config[SemanticsActions.ScrollToIndex].action!!(9)
        // The load runs asynchronously, so the count is polled.
        assertTrue("${rows()}", driver.waitFor { rows() == 15 })
        // The Series chip keeps the series' rows alone.
        driver.tap("Series")
        assertTrue(driver.texts().toString(), driver.waitFor { "Kids" in driver.texts() && "Drama" !in driver.texts() })
        // Nothing follows Space Cats, so Kids is the only series row.
        assertEquals(listOf("Kids", "Space Cats"), driver.texts().dropWhile { it != "Kids" })
        driver.tap("Space Cats")
        // Exactly one entry: the tap routed to the detail and called no other callback.
        assertEquals(listOf("detail VOD 502"), routed)
      }
    }
  }

  @Test
  fun homesGenreCardOpensItsVodPage() {
    MiddlewareServer().use { server ->
      val screen = StandInStart.screen(server)
      // Done before logIn, so the login runs with no devices on record for this customer.
      server.data().customers.single { it.login == "ben" }.devices.clear()
      screen.logIn("ben", "secret2")
      // Home's last row, the VOD genres: Thriller opens the VOD page of that genre alone.
      assertTrue(screen.texts().toString(), screen.waitFor { "Thriller" in screen.texts() })
      screen.tap("Thriller")
      // Night Train present and Sport Live gone show that the genre page has replaced home.
      assertTrue(screen.texts().toString(), screen.waitFor { "Night Train" in screen.texts() && "Sport Live" !in screen.texts() })
      // The Long Road belongs to another genre, so its absence shows that the page holds Thriller
      // alone.
      assertTrue("The Long Road" !in screen.texts())
      // Its card opens the item's detail (the first commit's NavigateToDetailAction).
      screen.tap("Night Train")
      // Add to my list appearing is the sign used here that the detail opened.
      assertTrue(screen.texts().toString(), screen.waitFor { "Add to my list" in screen.texts() })
    }
  }
}
