/*
 * Drives the search screen in a Robolectric activity against a local MiddlewareServer, with a
 * logged-in Koin graph supplying the view model's dependencies. Every screen callback, the
 * analytics tracker and the keyboard controller append a tagged line to routed. That one list
 * records navigation, tracking and keyboard hides in the order they happen. The test moves from
 * the empty query through a typed query, drags over the results and a tapped channel card. It
 * checks routed after each step and clears it before the step whose exact output is asserted.
 */
package app.search.ui

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.model.ContentType
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsActions
import app.ui2.ScreenInMainActivity
import app.ui2.text
import eu.obvano.core.model.RowSource
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Content search from the app's start: popular searches and the bottom banner, then the middleware's result rows for a query. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SearchTest {

  @Test
  fun popularSearchesThenResultRowsWhoseCardsRouteAsASearchsClicks() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val routed = mutableListOf<String>()
      // The track line carries whether the origin is RowSource.Search, the section id and the
      // position, so one equality check covers where a card was clicked from.
      val tracker = object : AnalyticsTracker {
        override fun track(contentType: ContentType, contentId: Long, event: AnalyticsEvent, position: Int?, sectionTitle: String?, sectionId: Long?, origin: Any?) {
          routed += "track $event ${origin is RowSource.Search} $sectionId $position"
        }

        override fun track(searchTerm: String) {
          routed += "term $searchTerm"
        }
      }
      // Both koin.get() calls resolve by the types the constructor's first two parameters require.
      val viewModel = SearchViewModel(koin.get(), koin.get(), tracker)
      // show does nothing; only hide is recorded, because hides are what the drag assertions
      // count.
      val keyboard = object : SoftwareKeyboardController {
        override fun show() = Unit

        override fun hide() {
          routed += "hide keyboard"
        }
      }
      ScreenInMainActivity {
        CompositionLocalProvider(LocalSoftwareKeyboardController provides keyboard) {
          // Each callback writes its own prefix ("back", "detail", "genre", "play" and so on), so
          // routed shows which one fired and with what arguments.
          SearchScreen.Content({ routed += "back" }, { id, type -> routed += "detail $type $id" }, { id, _ -> routed += "genre $id" },
          { routed += "image $it" }, { routed += "row $it" }, { url, _ -> routed += "web $url" }, { routed += "link $it" },
          { id, type, date -> routed += "play $type $id $date" }, null, viewModel, null)
        }
      }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        // An empty query: the popular searches, the item on a my list first.
        assertTrue(driver.waitFor { driver.texts().contains("The Long Road") })
        // dropWhile discards the texts before the section heading, leaving exactly the heading
        // followed by its items in screen order.
        assertEquals(listOf("Popular searches", "The Long Road", "Space Cats", "Night Train", "Road to the Cup"),
          driver.texts().dropWhile { it != "Popular searches" })
        // The bottom slot's banner below them (the ad unit the middleware places there).
        assertTrue(driver.waitFor { driver.tags("search:") == listOf("search:popular_searches", "search:ad_banner") })

        // Types into the first text field; the results section's heading appearing is what the
        // wait looks for.
        driver.type(0, "road")
        assertTrue(driver.waitFor { driver.texts().contains("Movies and series") })
        // The VOD items whose names hold the query, in one row; no channel or programme matches.
        assertEquals(listOf("Movies and series", "The Long Road", "Road to the Cup"), driver.texts().dropWhile { it != "Movies and series" })
        // Dragging the results down keeps the keyboard; dragging them up hides it.
        val results = screen.nodes().first { it.text() == "Movies and series" }.boundsInWindow
        // Sends down, three moves and up at the results' centre, with each move a third further;
        // minOf keeps the up at the last move's offset. For dy 120 the y offsets are 0, 40, 80,
        // 120, 120. The looper is idled 16 ms after each event, about one frame.
        fun drag(dy: Float) {
          val view = screen.activity.window.decorView
          val down = SystemClock.uptimeMillis()
          val x = results.center.x
          for ((step, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, results.center.y + dy * minOf(step, 3) / 3, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
          }
        }
        // A positive dy moves the finger down the screen, and nothing at all may be recorded.
        drag(120f)
        assertTrue(routed.toString(), routed.isEmpty())
        drag(-120f)
        // routed must be non-empty and hold only hides, so the upward drag hid the keyboard and
        // fired no click or navigation.
        assertTrue(routed.toString(), routed.isNotEmpty() && routed.all { it == "hide keyboard" })
        // Cleared so the next assertion sees only what the channel tap produces.
        routed.clear()

        driver.type(0, "news")
        assertTrue(driver.waitFor { driver.texts().contains("Channels") })
        // The expected list also fixes the order: the tracker is called before the play callback.
        driver.tap("News 24")
        // A channel card plays its channel, the click tracked as a search result's (row 1, card 0).
        assertEquals(listOf("track PlayChannel true 1 0", "play Channel 102 null"), routed)
        // The top bar's back arrow (its first untitled button) goes back.
        driver.untitledClickables().first().config[SemanticsActions.OnClick].action?.invoke()
        // The OnClick action is invoked directly rather than by touch; last() is used because
        // routed still holds the tap's entries.
        assertEquals("back", routed.last())
      }
    }
  }
}
