/*
 * Checks ReviewHelper, which counts playback starts and asks for an in-app review, both on its own
 * and through the whole app. promptedVersion requests a review over a MainActivity with empty
 * content, then reads the version the helper stored. The second test plays a channel four times
 * through the app's screens with a bound PlayerService and waits for that version to be stored.
 * Both tests read the helper's shared preferences by key.
 */
package app.util4

import android.content.ComponentName
import android.content.Intent
import app.navigation.RouteNode
import app.ui2.ScreenInMainActivity
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The review prompt from the app's start: after four playback starts, as the vendor allows it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ReviewRequestTest {

  /** The version stored as last prompted after a request over a vendor with [reviewEnabled]. */
  private fun promptedVersion(reviewEnabled: Boolean): Int = MiddlewareServer().use { server ->
    server.data().reviewEnabled = reviewEnabled
    // The helper comes from the Koin started for this server.
    val helper = StandInStart.loggedIn(server).get<ReviewHelper>()
    ScreenInMainActivity {}.use { screen ->
      // On the main dispatcher, the looper idled until it ends (a blocking wait there can hang).
      val request = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch { helper.requestReview(screen.activity) }
      while (!request.isCompleted) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }
    // Read after the screen closes; 0 is the default when the key was never written.
    helper.preferences.getInt("last_version_prompted_for_review", 0)
  }

  @Test
  fun theReviewIsRequestedOnlyWhenTheVendorAllowsIt() {
    // With the vendor flag off nothing is stored; with it on, the expected version is written.
    assertEquals(0, promptedVersion(false))
    assertEquals(235003, promptedVersion(true))
  }

  @Test
  fun theMainScreenAsksForTheReviewOnceThePlayerHasShownFourTimes() {
    MiddlewareServer().use { server ->
      server.data().reviewEnabled = true
      val app = StandInStart.start(server)
      // The service is created through Robolectric and its binder registered for binds to
      // PlayerService, so MainActivity's bind connects, unlike in ScreenInMainActivity.
      val serviceController = Robolectric.buildService(PlayerService::class.java).create()
      val service = serviceController.get()
      shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, PlayerService::class.java), service.onBind(Intent(app, PlayerService::class.java)))
      // The activity goes through create, start, resume and visible, in that order.
      val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
      val screen = ScreenDriver(activity)
      screen.settle()
      screen.logIn("anna", "secret1")
      assertTrue(screen.texts().toString(), screen.waitFor { "Anna" in screen.texts() })
      screen.tap("Anna")
      // prefs comes from the global Koin after login: the same helper the screens use.
      val prefs = GlobalContext.get().get<ReviewHelper>().prefs
      screen.tap("bottom_navigation_item:" + RouteNode.ChannelsRoute.INSTANCE.route)
      for (start in 1..4) {
        // Each round starts from the channel list with no player shown.
        assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().containsAll(listOf("1", "2", "3")) && "player_screen" !in screen.tags("") })
        // Not yet asked: the fourth start is still to come, or the player still shows.
        assertEquals(0, prefs.getInt("last_version_prompted_for_review", 0))
        // Tapping the text 2 opens the player. The wait requires the stored start count to equal
        // the round number.
        screen.tap("2")
        assertTrue(screen.waitFor { "player_screen" in screen.tags("") && prefs.getInt("playback_started_count", 0) == start })
        // Back closes the player before the next round.
        activity.onBackPressedDispatcher.onBackPressed()
      }
      // After the fourth start and with the player closed, the prompted version must be stored.
      assertTrue(screen.waitFor { prefs.getInt("last_version_prompted_for_review", 0) == 235003 })
      // The service was created outside the activity, so the test destroys it itself.
      serviceController.destroy()
    }
  }
}
