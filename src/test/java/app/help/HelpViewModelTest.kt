/*
 * Loads the HelpViewModel that Koin builds, over a local MiddlewareServer, and checks three
 * outcomes: an error for a rejected token, the portal pages with a portal button for profile 11,
 * and no button for profile 12. Each load is awaited through settled, which starts watching the
 * state flow before it calls load, so the result cannot be missed.
 */
package app.help

import app.repository.ProfileRepository
import app.session.Session
import app.state.DevicesState
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The help screen's content, loaded by the view model Koin builds at the start, over the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HelpViewModelTest {

  /** The state the next load ends in (watched from before the load starts). */
  private suspend fun HelpViewModel.settled(): DevicesState<HelpContent> = coroutineScope {
    // UNDISPATCHED runs the coroutine up to its first suspension at once, so it is already
    // collecting when load is called.
    val next = async(start = CoroutineStart.UNDISPATCHED) {
      // drop(1) skips the state the flow holds when collection starts; intermediate states are
      // passed over, and only Loaded or ErrorState ends the wait.
      state.drop(1).first { it is DevicesState.Loaded || it is DevicesState.ErrorState }
    }
    load()
    // The 10 s timeout stops a load that never settles from hanging the test.
    withTimeout(10_000) { next.await() }
  }

  @Test
  fun loadGivesThePortalPagesAndTheButtonForTheMainProfileOnly() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        val session = koin.get<Session>()
        val token = session.token
        session.profile = koin.get<ProfileRepository>().select(11L, null)
        val viewModel = koin.get<HelpViewModel>()

        // A stale token: the customer fetch fails and the screen shows the error.
        session.token = "expired"
        assertTrue(viewModel.settled() is DevicesState.ErrorState)
        session.token = token
        // value!! fails the test if the settled state carries no content.
        val help = viewModel.settled().value!!
        assertEquals(listOf("Terms of use", "Privacy policy"), help.pages.map { it.title })
        assertEquals("Anna", help.profile.name)
        assertTrue(help.showPortalButton)

        // Profile 12 is selected with its PIN, and for it the portal button must be hidden.
        session.profile = koin.get<ProfileRepository>().select(12L, "1234")
        assertFalse(viewModel.settled().value!!.showPortalButton)
      }
    }
  }
}
