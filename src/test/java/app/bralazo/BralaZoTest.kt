package app.bralazo

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.data.SessionManager
import eu.obvano.mobile.StandInStart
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The channel sort from the app's start, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class BralaZoTest {

  private fun waitUntil(done: () -> Boolean) {
    repeat(500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      if (done()) return
      Thread.sleep(10)
    }
    error("never got there")
  }

  private fun BralaZoViewModel.shown() = (state.value as? BralaZoViewModel.State.Loaded)?.takeIf { !it.busy }?.channels?.map { it.id }

  /** The sort screen's view model with its messages collected as the screen shows them. */
  private fun sortOver(session: SessionManager, messages: MutableList<String>): Pair<BralaZoViewModel, CoroutineScope> {
    val viewModel = BralaZoViewModel(session)
    val scope = CoroutineScope(Dispatchers.Main)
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

      viewModel.move(2, 0)
      assertEquals(listOf(103L, 101L, 102L), viewModel.shown())
      viewModel.save()
      waitUntil { messages == listOf("Saved") }
      // The middleware keeps the customer's order: a new list comes in it.
      assertEquals(listOf(103L, 101L, 102L), runBlocking { session.fetchChannels() }.map { it.id })
      assertEquals(listOf(103L, 101L, 102L), viewModel.shown())

      viewModel.restoreDefaultOrder()
      waitUntil { messages.size == 2 }
      assertEquals(listOf(101L, 102L, 103L), viewModel.shown())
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
      server.close()
      viewModel.save()
      waitUntil { messages.isNotEmpty() }
      assertEquals(listOf("Something went wrong"), messages)
      assertEquals(listOf(102L, 101L, 103L), viewModel.shown())
      assertTrue(viewModel.state.value is BralaZoViewModel.State.Loaded)
      scope.cancel()
    }
  }
}
