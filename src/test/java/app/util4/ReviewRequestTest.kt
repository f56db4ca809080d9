package app.util4

import app.ui2.ScreenInMainActivity
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The review prompt's request from MainActivity after the app's start, as the vendor allows it. */
@RunWith(RobolectricTestRunner::class)
class ReviewRequestTest {

  /** The version stored as last prompted after a request over a vendor with [reviewEnabled]. */
  private fun promptedVersion(reviewEnabled: Boolean): Int = MiddlewareServer().use { server ->
    server.data().reviewEnabled = reviewEnabled
    val helper = StandInStart.loggedIn(server).get<ReviewHelper>()
    ScreenInMainActivity {}.use { screen -> runBlocking { helper.requestReview(screen.activity) } }
    helper.preferences.getInt("last_version_prompted_for_review", 0)
  }

  @Test
  fun theReviewIsRequestedOnlyWhenTheVendorAllowsIt() {
    assertEquals(0, promptedVersion(false))
    assertEquals(235003, promptedVersion(true))
  }
}
