package mimedex

import app.state.DevicesState
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The channel search from the app's start, over the stand-in middleware's channels. */
@RunWith(RobolectricTestRunner::class)
class MimeDexViewModelTest {

  @Test
  fun searchFindsCatchupChannelsByNameInNameOrder() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        val viewModel = koin.get<MimeDexViewModel>()
        viewModel.search("S")
        val found = withTimeout(10_000) { viewModel.results.first { it.state is DevicesState.Loaded } }
        // "One" has no "s"; the two others come sorted by name, not in channel order.
        assertEquals(listOf("Kids Club", "News 24"), found.state.value!!.map { it.name })
      }
    }
  }
}
