/*
 * Checks casting over the shared CastContext that the app's start builds. The composable cast
 * button opens a route chooser for the app's receivers and is disabled when no device is
 * available. A PlayerService reports casting only while a session is open, and a channel it plays
 * carries its custom data to the queue. castButton composes the button alone in a bare activity
 * and returns its one clickable semantics node. castContext waits for the context because the
 * start builds it off the test thread.
 */
package app.player

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.mediarouter.app.MediaRouteChooserDialog
import app.model.ContentType
import app.player3.StreamPredicates
import app.session.Session
import com.google.android.gms.cast.framework.CastContext
import playback.CastMediaItemConverter
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.player.PlayerService
import java.time.Duration
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Casting over the Cast context that the app's start builds: the player's cast button and the player service. */
@RunWith(RobolectricTestRunner::class)
class CastTest {

  private fun castButton(state: CrashController): SemanticsNode {
    // setup takes a bare activity through the whole start of its lifecycle, so setContent has a
    // window.
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent { CastPlaceholderKt.CastButton(state, Modifier.Companion, currentComposer, 0) }
    // Ten steps of 20 ms on the main looper, 200 ms in all, let the composition run before its
    // semantics are read.
    repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    // The helper fails with an error if the view tree holds no Compose root.
    val root = findRoot(activity.window.decorView) ?: error("no ComposeView")
    // Merged semantics are used. single throws unless exactly one node has a click action.
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
      .single { it.config.getOrNull(SemanticsActions.OnClick) != null }
  }

  /**
   * Depth-first: it returns the first ViewRootForTest found, checking the view itself before its
   * children, or null.
   */
  private fun findRoot(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) {
      for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
    }
    return null
  }

  /** The start builds the shared Cast context on its own executor. */
  private fun castContext(): CastContext {
    // Polls every 5 ms for up to 5 seconds. check throws IllegalStateException with its message
    // when the time runs out.
    val until = System.currentTimeMillis() + 5000
    while (CastContext.getSharedInstance() == null) {
      check(System.currentTimeMillis() < until) { "no Cast context" }
      Thread.sleep(5)
    }
    return CastContext.getSharedInstance()!!
  }

  @Test
  fun theButtonOpensTheRouteChooserForTheAppsReceivers() {
    MiddlewareServer().use { server ->
      StandInStart.start(server)
      castContext()
      // The click action is invoked straight from the node. The dialog it shows is the latest one
      // that Robolectric tracks.
      castButton(CrashController.NotConnected).config[SemanticsActions.OnClick].action!!.invoke()
      val chooser = ShadowDialog.getLatestDialog() as MediaRouteChooserDialog
      assertTrue(chooser.isShowing)
      // The chooser's selector must carry exactly one control category, the string asserted.
      assertEquals(listOf("com.google.android.gms.cast.CATEGORY_CAST/CC1AD845"), chooser.routeSelector.controlCategories)

      // Without a cast device the button is disabled.
      assertNotNull(castButton(CrashController.Unavailable).config.getOrNull(SemanticsProperties.Disabled))
    }
  }

  @Test
  fun thePlayerServiceCastsWhileASessionIsThere() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val sessions = castContext().sessionManager
      val controller = Robolectric.buildService(PlayerService::class.java).create()
      val service = controller.get()
      // Before any session, the adapter reports no casting.
      assertFalse(service.playerAdapter.isCasting())
      try {
        // startSession with an empty Intent opens a session on the shared session manager.
        sessions.startSession(Intent())
        assertTrue(service.playerAdapter.isCasting())
        // A channel played while casting goes to the receiver's queue; what the receiver gets with
        // it is the first commit's CastCustomData, as Koin's CastDataFactory makes it.
        service.play(101L, ContentType.TV)
        // Polls for up to 10 seconds, idling the main looper each round, until the adapter has a
        // stream for the played channel.
        val until = System.currentTimeMillis() + 10_000
        while (service.playerAdapter.getStream() == null && System.currentTimeMillis() < until) {
          shadowOf(Looper.getMainLooper()).idle()
          Thread.sleep(10)
        }
        val stream = service.playerAdapter.getStream()!!
        // The Koin instance returned by loggedIn supplies the converter's dependency and the
        // session token. The stream is turned into what the cast queue gets: a media source built
        // from it, then a queue item whose media carries the custom data.
        val sent = CastMediaItemConverter(koin.get()).toMediaQueueItem(StreamPredicates.buildMediaSource(stream, null)).media.customData
        // For this channel, both the channel id and the stream id are 101. The token is the
        // session's, and the middleware field holds the server's name.
        assertEquals(listOf(101L, koin.get<Session>().token, "Stand-in middleware", 101L),
          listOf(sent.getLong("channelsId"), sent.getString("customersToken"), sent.getString("mwUrl"), sent.getJSONObject("stream").getLong("id")))
        // A channel sets neither the VOD id nor the event id.
        assertTrue(sent.isNull("vodsId") && sent.isNull("eventsId"))
      } finally {
        // The session is ended even when an assertion fails, so the check after the finally sees
        // it closed.
        sessions.endCurrentSession(true)
      }
      // With the session ended, the adapter reports no casting again.
      assertFalse(service.playerAdapter.isCasting())
      controller.destroy()
    }
  }
}
