/*
 * Drives the Channels tab against a local MiddlewareServer in two ways. The first test calls
 * ChannelsViewModel directly, taking it from the Koin started for the test. The second goes
 * through MainActivity with a ScreenDriver that logs in, taps and reads the texts on screen. Both
 * tests wait on asynchronous work by polling: loaded suspends on channelsState until a Loaded list
 * passes a predicate, and waitFor repeats a check on the screen. Each test owns its server through
 * use, so the server closes even when an assertion fails.
 */
package app.ui2

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.data.SessionManager
import app.navigation.RouteNode
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.logIn
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import app.model.ChannelFilter
import app.state.DevicesState
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Channels tab's view model from the app's start, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class ChannelsTest {

  /**
   * Blocks until channelsState emits a Loaded state whose list is non-null and satisfies check,
   * then returns that list. With the default check, the first loaded list wins. withTimeout turns
   * a state that never arrives into a failure after ten seconds rather than a hung test. The
   * non-null assertion at the end cannot fail, because first already required a non-null value.
   */
  private fun ChannelsViewModel.loaded(check: (List<ChannelItem>) -> Boolean = { true }) = runBlocking {
    withTimeout(10_000) { channelsState.first { it is DevicesState.Loaded && it.value != null && check(it.value!!) } }.value!!
  }

  @Test
  fun channelsWithTheirCurrentEventsAndFavouritesToggledAtOnce() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // The favourite is added before the view model is created, so the first loaded list must
      // already mark channel 102 as a favourite.
      runBlocking { koin.get<SessionManager>().addFavorite(102L) }
      val viewModel = koin.get<ChannelsViewModel>()
      // The All filter is set explicitly so that the expected ids do not depend on the filter the
      // view model starts with.
      viewModel.setFilter(ChannelFilter.All)
      val channels = viewModel.loaded()
      // Anna's channels with an IP stream, each with the programme airing now.
      assertEquals(listOf(101L, 102L, 103L), channels.map { it.id })
      assertTrue(channels.all { it.title != null && it.progress in 0f..1f })
      assertEquals(listOf(false, true, false), channels.map { it.isFavorite })

      // Each toggle is followed by a wait until the view model shows it. Indices 0 and 1 refer to
      // the list loaded above, that is, channels 101 and 102.
      FavouriteAction(viewModel, channels[0]).invoke()
      viewModel.loaded { it[0].isFavorite }
      UnfavouriteAction(viewModel, channels[1]).invoke()
      // After this wait the middleware is polled every 50 ms until its favourites are exactly 101:
      // one channel added, the other removed.
      viewModel.loaded { !it[1].isFavorite }
      // The middleware has both changes.
      runBlocking { withTimeout(10_000) { while (koin.get<SessionManager>().fetchFavorites().map { it.id } != listOf(101L)) Thread.sleep(50) } }
    }
  }

  /**
   * A fixed 360 by 740 dp xhdpi screen keeps the same layout, and so the same cards on screen at
   * once, on every machine.
   */
  @Test
  @Config(qualifiers = "w360dp-h740dp-xhdpi")
  fun theTabsCardsShowTheProgrammesProgressAndAFavouriteAndAFilterChange() {
    MiddlewareServer().use { server ->
      val screen = StandInStart.screen(server)
      screen.logIn("anna", "secret1")
      assertTrue(screen.texts().toString(), screen.waitFor { "Anna" in screen.texts() })
      // The profile name is tapped to enter the main screen. The bottom navigation item is then
      // found by a test tag built from the Channels route.
      screen.tap("Anna")
      screen.tap("bottom_navigation_item:" + RouteNode.ChannelsRoute.INSTANCE.route)
      // Counts the cards whose button offers to add a favourite. Three means every channel card is
      // shown and none of them is a favourite.
      val adds = { screen.texts().count { it == "Add to favourites" } }
      assertTrue(screen.texts().toString(), screen.waitFor { adds() == 3 })

      // The first card's bar (the first commit's ProgressBar) shows how far its programme has run.
      val now = System.currentTimeMillis()
      // The list comes from the global Koin the screen uses, with the All filter, so index 0 is
      // expected to be the first card on screen.
      val first = GlobalContext.get().get<ChannelsViewModel>().apply { setFilter(ChannelFilter.All) }.loaded()[0]
      // The expected progress is elapsed time over length. For example, start 0, end 3,600,000 and
      // now 900,000 give 900,000 / 3,600,000 = 0.25. The 0.01 tolerance covers the time between
      // reading now and measuring the bar.
      assertEquals((now - first.start!!.time).toFloat() / (first.end!!.time - first.start!!.time), screen.firstBar(), 0.01f)

      // A favourite shows at once and reaches the middleware, and so does its removal.
      val favourites = server.data().customers.single { it.login == "anna" }.favoriteChannelIds
      // favourites is the server's live list, read again on every waitFor check, so the condition
      // sees the server change when it arrives.
      screen.tap("Add to favourites")
      assertTrue(screen.waitFor { "Remove from favourites" in screen.texts() && favourites.toList() == listOf(101L) })
      screen.tap("Remove from favourites")
      assertTrue(screen.waitFor { adds() == 3 && favourites.isEmpty() })

      // The News filter keeps News 24 alone.
      screen.tap("News")
      // A single card remains: one add button, the text 2 present and the text 1 gone.
      assertTrue(screen.texts().toString(), screen.waitFor { adds() == 1 && "2" in screen.texts() && "1" !in screen.texts() })

      // A minute on, the list loads again (the first commit's ViewModelHandler): the bar has moved with the clock.
      val before = screen.firstBar()
      // The main looper is moved 61 seconds on, so that work scheduled on it a minute ahead runs.
      // The bar is checked only for a change, not for a value.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
      assertTrue(screen.waitFor { screen.firstBar() != before })
    }
  }

  /** The first programme bar's progress on screen, after the pending measure and layout. */
  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  private fun ScreenDriver.firstBar() = root.let { root ->
    root.measureAndLayoutForTest()
    // Measures first so that the semantics reflect pending state. It then returns the current
    // value of the first node carrying ProgressBarRangeInfo; firstNotNullOf throws if no progress
    // bar is on screen.
    root.semanticsOwner.getAllSemanticsNodes(false).firstNotNullOf { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }.current
  }
}
