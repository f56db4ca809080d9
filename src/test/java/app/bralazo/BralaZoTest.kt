/*
 * Drives the channel sort screen's view model and, in the last test, the whole app UI under
 * Robolectric, against a MiddlewareServer that keeps each customer's channel order. Coroutines on
 * Dispatchers.Main run only while the test idles the main looper, so every wait goes through
 * waitUntil or ScreenDriver.waitFor, which pump the looper and poll a condition. sortOver pairs a
 * view model with a scope that collects its events into a list, the way the screen turns them into
 * messages, and each test cancels that scope at the end. Saves and restores are checked both on
 * screen and in the order the server stores.
 */
package app.bralazo

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.data.SessionManager
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import eu.obvano.mobile.R
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The channel sort from the app's start, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class BralaZoTest {

  /**
   * Polls up to 500 times. Each round advances the paused main looper by 20 ms, then sleeps 10 ms
   * of real time for work on other threads, so it gives up after about 5 s of real time and 10 s
   * of looper time.
   */
  private fun waitUntil(done: () -> Boolean) {
    repeat(500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      if (done()) return
      Thread.sleep(10)
    }
    error("never got there")
  }

  /**
   * Channel ids currently shown, or null while loading, while busy or in any state other than
   * Loaded; tests compare it with the expected orders.
   */
  private fun BralaZoViewModel.shown() = (state.value as? BralaZoViewModel.State.Loaded)?.takeIf { !it.busy }?.channels?.map { it.id }

  /** The sort screen's view model with its messages collected as the screen shows them. */
  private fun sortOver(session: SessionManager, messages: MutableList<String>): Pair<BralaZoViewModel, CoroutineScope> {
    val viewModel = BralaZoViewModel(session)
    // On the main dispatcher the event collector runs only as the main looper is idled.
    val scope = CoroutineScope(Dispatchers.Main)
    // Runs the screen's own event handler with a callback that appends each message, so tests
    // assert on the texts a user would see.
    scope.launch { BralaZoEventsLambda(viewModel.events, RuntimeEnvironment.getApplication(), mutableStateOf({ m: String -> messages += m }))() }
    return viewModel to scope
  }

  @Test
  fun aDraggedOrderIsSavedThenTheDefaultOrderRestored() {
    MiddlewareServer().use { server ->
      val session = StandInStart.loggedIn(server).get<SessionManager>()
      val messages = mutableListOf<String>()
      val (viewModel, scope) = sortOver(session, messages)
      viewModel.load()
      waitUntil { viewModel.shown() == listOf(101L, 102L, 103L) }

      // Moves the item at index 2 to index 0, so [101, 102, 103] becomes [103, 101, 102]; it shows
      // at once, without waiting for the server.
      viewModel.move(2, 0)
      assertEquals(listOf(103L, 101L, 102L), viewModel.shown())
      viewModel.save()
      // save reports success through an event, so waiting for the message also waits for the
      // request to finish.
      waitUntil { messages == listOf("Saved") }
      // The middleware keeps the customer's order: a new list comes in it.
      assertEquals(listOf(103L, 101L, 102L), runBlocking { session.fetchChannels() }.map { it.id })
      assertEquals(listOf(103L, 101L, 102L), viewModel.shown())

      viewModel.restoreDefaultOrder()
      // The second message marks the end of the restore; its text is not checked.
      waitUntil { messages.size == 2 }
      assertEquals(listOf(101L, 102L, 103L), viewModel.shown())
      // Restoring also clears the saved order at the server, so a fresh fetch comes back in the
      // default order.
      assertEquals(listOf(101L, 102L, 103L), runBlocking { session.fetchChannels() }.map { it.id })
      scope.cancel()
    }
  }

  @Test
  fun aRefusedSaveKeepsTheDraggedOrderShownAndSaysSo() {
    MiddlewareServer().use { server ->
      val session = StandInStart.loggedIn(server).get<SessionManager>()
      val messages = mutableListOf<String>()
      val (viewModel, scope) = sortOver(session, messages)
      viewModel.load()
      waitUntil { viewModel.shown() != null }
      viewModel.move(0, 1)
      // With the server closed, the save request fails.
      server.close()
      viewModel.save()
      waitUntil { messages.isNotEmpty() }
      assertEquals(listOf("Something went wrong"), messages)
      // After the failure the moved order stays on screen, with 101 and 102 swapped by the move
      // from index 0 to 1.
      assertEquals(listOf(102L, 101L, 103L), viewModel.shown())
      assertTrue(viewModel.state.value is BralaZoViewModel.State.Loaded)
      scope.cancel()
    }
  }

  /** Presses the row tagged [tag] long, drags it [dy] pixels in steps, and lets go, as a finger does. */
  private fun ScreenDriver.longPressDrag(tag: String, dy: Float) {
    // single fails the test if no node or more than one node carries the tag.
    val bounds = root.semanticsOwner.getAllSemanticsNodes(true).single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.boundsInRoot
    val x = bounds.center.x
    var y = bounds.center.y
    // Every event uses this down time as its gesture start, so they form one continuous touch.
    val down = SystemClock.uptimeMillis()
    // Each event goes to the Compose view at the current x and y, then settle(3) is called so the
    // UI handles it before the next event.
    val send = { action: Int -> root.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)); settle(3) }
    send(MotionEvent.ACTION_DOWN)
    // The long press's timeout runs on the coroutines' own clock, in real time.
    repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    // Ten equal steps cover dy, so the drag arrives as motion rather than a single jump.
    repeat(10) { y += dy / 10; send(MotionEvent.ACTION_MOVE) }
    send(MotionEvent.ACTION_UP)
  }

  /**
   * Uses a fixed 360×740 dp xhdpi screen so rows are laid out at a known size.
   */
  @Test
  @Config(qualifiers = "w360dp-h740dp-xhdpi")
  fun theAccountMenusChannelOrderDragsAChannelUpAndSavesTheOrder() {
    MiddlewareServer().use { server ->
      val screen = StandInStart.screen(server)
      screen.logIn("anna", "secret1")
      assertTrue(screen.texts().toString(), screen.waitFor { "Anna" in screen.texts() })
      screen.tap("Anna")
      // Home's top bar opens the account menu once it shows.
      assertTrue(screen.texts().toString(), screen.waitFor { runCatching { screen.tap(screen.activity.getString(R.string.saved_account)) }.isSuccess })
      assertTrue(screen.texts().toString(), screen.waitFor { "Channel order" in screen.texts() })
      screen.tap("Channel order")
      val rows = { screen.tags("channel_sort_") }
      assertTrue(screen.texts().toString(), screen.waitFor { rows() == listOf("channel_sort_101", "channel_sort_102", "channel_sort_103") })

      // The last channel, dragged up past the other two, goes first.
      val rowHeight = screen.root.semanticsOwner.getAllSemanticsNodes(true)
        .single { it.config.getOrNull(SemanticsProperties.TestTag) == "channel_sort_101" }.boundsInRoot.height
      // 2.2 row heights upward takes the bottom row past both rows above it, and the extra 0.2 row
      // carries it clearly past the top one.
      screen.longPressDrag("channel_sort_103", -2.2f * rowHeight)
      assertTrue(rows().toString(), screen.waitFor { rows() == listOf("channel_sort_103", "channel_sort_101", "channel_sort_102") })
      screen.tap("Save")
      // The server's own record of the customer, read directly to check what the save stored.
      val anna = server.data().customers.single { it.login == "anna" }
      // waitFor polls because the save reaches the server in the background.
      assertTrue(anna.channelOrder.toString(), screen.waitFor { anna.channelOrder == listOf(103L, 101L, 102L) })
      // Restore default order puts back the provider's order, at the middleware and on screen.
      screen.tap("Restore default order")
      assertTrue(rows().toString(), screen.waitFor { rows() == listOf("channel_sort_101", "channel_sort_102", "channel_sort_103") })
      // The server keeps the default order as an empty list.
      assertTrue(anna.channelOrder.toString(), screen.waitFor { anna.channelOrder.isEmpty() })
    }
  }
}
