/*
 * Builds VodViewModel instances from the logged-in Koin graph over a local MiddlewareServer and
 * checks the state each one settles in. settled calls load, then waits for the first state from
 * scope that is Loaded or Failed, so every check sees a finished load. The session token is
 * changed only after the two successful loads, and the failure case depends on that order.
 */
package vod

import app.model.MainTab
import app.session.Session
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The VOD page's rows, loaded by the view model Koin builds at the start, over the stand-in. */
@RunWith(RobolectricTestRunner::class)
class VodViewModelTest {

  private suspend fun VodViewModel.settled(tab: MainTab): VodViewModel.ViewState {
    load(tab)
    // withTimeout ends the test with a timeout after ten seconds, instead of hanging, if neither
    // state comes.
    return withTimeout(10_000) { scope.first { it is VodViewModel.ViewState.Loaded || it is VodViewModel.ViewState.Failed } }
  }

  @Test
  fun loadGivesTheRowsOfTheTabAndFailsWithoutASession() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        val session = koin.get<Session>()
        // The cast throws if the load failed, which fails the test at this point.
        val movies = koin.get<VodViewModel> { parametersOf(null) }.settled(MainTab.Movies) as VodViewModel.ViewState.Loaded
        assertEquals(listOf("Drama", "Thriller", "Documentary"), movies.items.map { it.title })
        assertEquals(listOf(503L), movies.items[1].items.map { it.itemId })
        // Null: the three rows came in one page, so there is no further page to load.
        assertNull(movies.nextOffset)
        // A genre's page has only that genre's row, of the tab's kind.
        val kids = koin.get<VodViewModel> { parametersOf(11L) }.settled(MainTab.Series) as VodViewModel.ViewState.Loaded
        // Genre 11 on the Series tab gives one row, holding 502 alone.
        assertEquals(listOf(listOf(502L)), kids.items.map { row -> row.items.map { it.itemId } })

        // The server does not accept this token, so the next load, through the same Session, ends
        // Failed.
        session.token = "expired"
        val failed = koin.get<VodViewModel> { parametersOf(null) }.settled(MainTab.Series)
        // Classes are compared, so whatever Failed carries is not checked.
        assertEquals(VodViewModel.ViewState.Failed::class, failed::class)
      }
    }
  }
}
