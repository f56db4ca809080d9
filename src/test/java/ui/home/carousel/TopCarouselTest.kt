package ui.home.carousel

import android.content.ComponentName
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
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

/** Home's top carousel from the app's start: anna's featured row, previews from the middleware. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TopCarouselTest {

  @Test
  fun aRefusedPreviewMovesOnAfterFiveSecondsAndAPlayedOneMutedAfterItsEnd() {
    MiddlewareServer().use { server ->
      val app = StandInStart.start(server)
      shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
      val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
      val screen = ScreenDriver(activity)
      screen.settle()
      screen.logIn("anna", "secret1")
      screen.tap("Anna")

      // The featured row, newest first: Road to the Cup is locked and anna has not bought it, so
      // its preview is refused; a second after the page shows, then five after the failure, the
      // carousel moves on.
      assertTrue(screen.texts().toString(), screen.waitFor { "Road to the Cup" in screen.texts() })
      val shown = SystemClock.uptimeMillis()
      assertTrue(screen.waitFor { "Night Train" in screen.texts() })
      val refusedFor = SystemClock.uptimeMillis() - shown
      assertTrue("moved on after $refusedFor ms", refusedFor in 5_900..7_000)

      // Night Train, which anna bought, plays its preview muted over the page.
      assertTrue(screen.waitFor { playerView(activity.window.decorView)?.player?.isPlaying == true })
      val player = playerView(activity.window.decorView)!!.player!!
      assertEquals("${server.baseUrl()}streams/vod/503/preview.wav", player.currentMediaItem!!.localConfiguration!!.uri.toString())
      assertEquals(0f, player.volume)
      // 1.4 s after the preview's end, the next page.
      var ended = 0L
      assertTrue(screen.waitFor { player.playbackState == Player.STATE_ENDED || "Space Cats" in screen.texts() })
      if (player.playbackState == Player.STATE_ENDED) ended = SystemClock.uptimeMillis()
      assertTrue(screen.waitFor { "Space Cats" in screen.texts() })
      val movedAfter = SystemClock.uptimeMillis() - ended
      assertTrue("moved on ${movedAfter} ms after the end", ended > 0 && movedAfter in 1_300..2_000)
      activity.finish()
    }
  }

  private fun playerView(view: View): PlayerView? = when (view) {
    is PlayerView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
    else -> null
  }
}
