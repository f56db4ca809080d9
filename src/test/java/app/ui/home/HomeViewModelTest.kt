/*
 * Checks HomeViewModel from the Koin graph after login. It checks the rows and the banner for a
 * selected profile, and that a failed reload keeps the earlier rows. settled starts a refresh and
 * waits for its outcome.
 */
package app.ui.home

import app.model.ContentType
import app.repository.ProfileRepository
import app.session.Session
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

/** The home page's rows and bottom banner, from the view model Koin builds at the start. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

  /**
   * The StateFlow keeps its last value, so waiting for EmptyState first stops an earlier Loaded
   * value from being taken as this refresh's result.
   */
  private suspend fun HomeViewModel.settled(): DevicesState<List<HomeViewModel.Section>> {
    refresh()
    return withTimeout(10_000) {
      // The reload first shows the rows it keeps (EmptyState), then its answer.
      stateFlow.first { it is DevicesState.EmptyState }
      stateFlow.first { it is DevicesState.Loaded || it is DevicesState.ErrorState }
    }
  }

  @Test
  fun refreshGivesTheSelectedProfilesRowsAndBanner() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        val session = koin.get<Session>()
        // Profile 11 is selected on the session before the view model is fetched.
        session.profile = koin.get<ProfileRepository>().select(11L, null)
        val home = koin.get<HomeViewModel>()
        val rows = (home.settled() as DevicesState.Loaded).data
        // The featured row (the top carousel), then anna's channels by category: One and Regional
        // are General, then News 24, Kids Club; then the VOD genres.
        assertEquals(listOf("Featured", "General", "News", "Kids", "Genres"), rows.map { it.row.title })
        // Row 1 is General, and its items are 101 then 105.
        assertEquals(listOf(101L, 105L), rows[1].row.items.map { it.itemId })
        assertEquals(ContentType.Channel, rows[1].row.items[0].itemType)
        assertEquals(ContentType.Admob, home.bannerFlow.value?.type)

        // An expired session fails the load and keeps the rows shown.
        koin.get<app.data.RowIdCache>().rows = null
        session.token = "expired"
        val failed = home.settled() as DevicesState.ErrorState
        // The error carries the rows of the last good load.
        assertEquals(rows, failed.value)
      }
    }
  }
}
