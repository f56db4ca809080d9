/*
 * Tests AccountViewModel's load against a local MiddlewareServer. A stale session token must end
 * in an error state; with the real token, the loaded header, the order of each section's actions
 * and the purchase link must all follow from the selected profile. The settled helper subscribes
 * before it calls load, so it sees the outcome of that very load and not an earlier state.
 */
package app.account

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account screen's sections, loaded by the view model Koin builds at the start, over the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {

  /** The state the next load ends in (watched from before the load starts). */
  private suspend fun AccountViewModel.settled(): DevicesState<*> = coroutineScope {
    // UNDISPATCHED runs the collector up to its first suspension at once, so it is subscribed
    // before load() runs; drop(1) skips the state already held when collection starts.
    val next = async(start = CoroutineStart.UNDISPATCHED) {
      scope.drop(1).first { it is DevicesState.Loaded<*> || it is DevicesState.ErrorState<*> } as DevicesState<*>
    }
    load()
    // Ten seconds bounds a load that never settles, so the test fails with a timeout rather than
    // hanging.
    withTimeout(10_000) { next.await() }
  }

  @Test
  fun loadGivesTheSectionsOfTheMainProfileAndFailsWithAStaleToken() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        val session = koin.get<Session>()
        val token = session.token
        session.profile = koin.get<ProfileRepository>().select(11L, null)
        val viewModel = koin.get<AccountViewModel>()

        // A bad token makes the first load fail; the good token is then restored for a second load
        // on the same view model.
        session.token = "expired"
        assertTrue(viewModel.settled() is DevicesState.ErrorState<*>)
        session.token = token
        val state = viewModel.settled().value as AccountScreenState
        assertEquals("Anna", state.headerModel.profileName)
        assertEquals(
          listOf(
            listOf("ChangeProfile"),
            listOf("EditCustomer", "EditProfiles", "BralaZo", "Devices", "Purchase", "AppPreferences", "Subscriptions"),
            listOf("Help"),
            listOf("LogOut"),
          ),
          state.sections.map { section -> (section as AccountSection).actions.map { it.javaClass.simpleName } },
        )
        // Index 4 of the second section is Purchase, matching the order asserted just above.
        val purchase = (state.sections[1] as AccountSection).actions[4] as AccountAction.Purchase
        // The link carries customer 1 and profile 11 from the session, with viewers_id left empty.
        assertTrue(purchase.url, purchase.url.startsWith(server.baseUrl() + "portal/purchase?customers_id=1&viewers_id=&profiles_id=11"))
      }
    }
  }
}
