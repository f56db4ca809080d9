/*
 * Builds ClientInfoImpl over named SharedPreferences to check how the user agent's hash is kept or
 * moved from older stores. It then loads and edits the my list through MyListViewModel over a
 * local MiddlewareServer. userAgent makes a fresh ClientInfoImpl from a legacy store provider and
 * an installation store provider, both lambdas giving SharedPreferences. The my list tests add a
 * TV event of tomorrow to the first customer's list before logging in, so it lands in the
 * Scheduled section after the Ready items.
 */
package app.saved

import android.content.Context
import app.session.ClientInfo
import app.session.ClientInfoImpl
import app.model.ContentType
import app.state.DevicesState
import app.workers.FallbackPreferencesProvider
import app.workers.PreferencesProvider
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareData
import middleware.MiddlewareServer
import middleware.Schedule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user agent (the installation hash) and the my list, as Koin builds them at the start. */
@RunWith(RobolectricTestRunner::class)
class MyListAndUserAgentTest {

  private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

  /**
   * Each call gets its own preferences file, called name, so prefs(name) shows afterwards the hash
   * that the call moved in.
   */
  private fun userAgent(name: String, legacy: PreferencesProvider, installation: FallbackPreferencesProvider): String =
    (ClientInfoImpl(prefs(name), legacy, installation) as ClientInfo).userAgent

  @Test
  fun userAgentHashIsKeptOnceMadeAndMovedOnceFromTheLegacyStores() {
    MiddlewareServer().use { server ->
      StandInStart.start(server)
      val made = GlobalContext.get().get<ClientInfo>().userAgent
      // A second ClientInfoImpl on the same Koin-supplied preferences, with no legacy stores,
      // gives back the hash the first one stored instead of making a new one.
      assertEquals(made, (ClientInfoImpl(GlobalContext.get().get(), { null }, { null }) as ClientInfo).userAgent)

      // The legacy hash store goes first; its hash leaves it.
      val legacy = prefs("legacy").apply { edit().putString("hash", "old-hash").commit() }
      val installation = prefs("installation").apply { edit().putString("installation_uuid", "old-uuid").commit() }
      assertEquals("old-hash", userAgent("a", { legacy }, { installation }))
      assertNull(legacy.getString("hash", null))
      assertEquals("old-hash", prefs("a").getString("hash", null))
      // A store that fails to open counts as absent: the installation id is taken, and only once.
      assertEquals("old-uuid", userAgent("b", { error("broken") }, { installation }))
      assertNull(installation.getString("installation_uuid", null))
    }
  }

  @Test
  fun loadGivesTheReadyAndScheduledSectionsOfTheCustomersMyList() {
    MiddlewareServer().use { server ->
      val data = server.data()
      // 24 × 3,600,000 ms is one day ahead. Index 0 is the first event Schedule.between gives for
      // the one-millisecond window starting there.
      val tomorrow = System.currentTimeMillis() + 24 * 3600_000L
      val event = Schedule.between(data.channel(102), tomorrow, tomorrow + 1)[0]
      data.customers[0].myList.add(MiddlewareData.Listed("TV", event.id))
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        val viewModel = koin.get<MyListViewModel>()
        viewModel.load()
        // first suspends until a Loaded state is emitted, and withTimeout fails the test after 10
        // s otherwise; value!! then requires that Loaded state to carry data.
        val state = withTimeout(10_000) { viewModel.stateFlow.first { it is DevicesState.Loaded } }.value!!
        assertEquals(listOf(MyListSectionType.Ready, MyListSectionType.Scheduled), state.sectionModels.map { it.type })
        // Ready holds VOD 501 and then channel 101, in that order, and the event of tomorrow is
        // the only card in Scheduled.
        assertEquals(listOf(501L, 101L), state.sectionModels[0].cardModels.map { it.itemId })
        assertEquals(listOf(event.id), state.sectionModels[1].cardModels.map { it.itemId })
      }
    }
  }

  @Test
  fun removingAnItemHidesItsCardAndARecordingTakesTheTvCardOfTheSameIdAlong() {
    MiddlewareServer().use { server ->
      val data = server.data()
      val tomorrow = System.currentTimeMillis() + 24 * 3600_000L
      val event = Schedule.between(data.channel(102), tomorrow, tomorrow + 1)[0]
      data.customers[0].myList.add(MiddlewareData.Listed("TV", event.id))
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        val viewModel = koin.get<MyListViewModel>()
        viewModel.load()
        withTimeout(10_000) { viewModel.stateFlow.first { it is DevicesState.Loaded } }

        // The state is read straight after run with no wait, so the removal must already be
        // applied when run returns.
        MyListDeleteEffect(ContentType.VOD, viewModel, 501L).run()
        var state = viewModel.stateFlow.value.value!!
        assertEquals(listOf(101L), state.sectionModels[0].cardModels.map { it.itemId })
        assertNull(state.deleteError)
        // The removal reached the middleware.
        assertTrue(data.customers[0].myList.none { it.type == "VOD" && it.id == 501L })

        // The scheduled TV card goes with a recording of its id, and its emptied section too.
        MyListDeleteEffect(ContentType.Recording, viewModel, event.id).run()
        state = viewModel.stateFlow.value.value!!
        assertEquals(listOf(MyListSectionType.Ready), state.sectionModels.map { it.type })
      }
    }
  }
}
