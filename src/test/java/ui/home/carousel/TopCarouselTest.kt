/*
 * Drives the app from its start, logs in, taps Anna and then follows the home carousel page by
 * page. Two polling lambdas built on screen.waitFor carry the checks: shows waits for a text
 * anywhere on the screen, and restsOn waits for a carousel_page node that holds the title and has
 * its left edge at x = 0. Delays are measured with System.currentTimeMillis from one page showing
 * to the next. The root view's keepScreenOn rising and falling marks when a preview starts and
 * ends.
 */
package ui.home.carousel

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import eu.obvano.mobile.logIn
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's top carousel from the app's start: anna's featured row, its previews asked of the middleware and played muted, a whole page on after each, round to the first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TopCarouselTest {

  @Test
  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  fun theFeaturedRowShowsFromTheStartAndMovesOnAWholePageFiveSecondsAfterARefusedPreviewAndAMomentAfterOneEnds() {
    MiddlewareServer().use { server ->
      val screen = StandInStart.screen(server)
      val activity = screen.activity
      screen.logIn("anna", "secret1")
      screen.tap("Anna")

      // A page that comes in on a recomposition only invalidates the view, which Robolectric never
      // draws: the pending measure and layout runs as Compose's test rule runs it.
      val shows = { text: String -> screen.waitFor { screen.root.measureAndLayoutForTest(); text in screen.texts() } }
      // Each move is of a whole page: the page showing the title comes to rest where the carousel starts.
      val restsOn = { title: String ->
        screen.waitFor {
          screen.root.measureAndLayoutForTest()
          // Merged semantics put a page's texts onto the tagged node itself, so one node answers
          // both the tag and the title; a page still mid-move has a left edge other than 0 and
          // does not match.
          screen.root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).any {
            it.config.getOrNull(SemanticsProperties.TestTag) == "carousel_page" && it.boundsInRoot.left == 0f &&
              it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == title }
          }
        }
      }
      // The featured row, newest first: Road to the Cup is locked and anna has not bought it, so
      // its preview is refused; a second after the page shows, then five after the failure, the
      // carousel moves on (the carousel's delays run on the wall clock, the looper's clock faster).
      assertTrue(screen.texts().toString(), shows("Road to the Cup"))
      // Taken once the first page is seen, so the time spent reaching it is not counted.
      val shown = System.currentTimeMillis()
      assertTrue(shows("Night Train"))
      val refusedFor = System.currentTimeMillis() - shown
      // Example: one second after showing plus five after the refusal is about 6,000 ms; the range
      // leaves slack for when the refusal arrives and for polling.
      assertTrue("moved on after $refusedFor ms", refusedFor in 5_000..9_000)
      // Night Train: anna bought it, so its preview plays (the screen kept on meanwhile) to its end,
      // and 1.4 s later the carousel moves on to Space Cats.
      val view = screen.root.view
      // Waiting for the flag to rise first makes the next wait catch the end of this preview, not
      // the moment before it started.
      assertTrue(screen.waitFor { view.keepScreenOn })
      assertTrue(screen.waitFor { !view.keepScreenOn })
      val ended = System.currentTimeMillis()
      assertTrue(shows("Space Cats"))
      val endedFor = System.currentTimeMillis() - ended
      // The end is noticed by polling, possibly late, so the measured gap can fall short of 1.4 s;
      // hence a lower bound of 1,300.
      assertTrue("moved on $endedFor ms after the preview ended", endedFor in 1_300..4_000)
      // shows only finds the title on the tree, which a neighbouring page may already put there;
      // this confirms that the move ended with Space Cats at the start.
      assertTrue(restsOn("Space Cats"))
      // Its preview ends in turn, then The Long Road's, and the carousel comes round to the first page.
      assertTrue(restsOn("The Long Road"))
      assertTrue(restsOn("Road to the Cup"))

      activity.finish()
    }
  }
}
