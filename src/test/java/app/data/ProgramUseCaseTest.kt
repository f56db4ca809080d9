/*
 * Fetches guide events for whole UTC days through the ProgramUseCase of a logged-in Koin graph,
 * which stores them in Room, and compares them with what EpgRepository gets straight from the
 * server. Closing the server shows that a repeated range is answered from the database. Deleting
 * by a cutoff shows which stored events go and which stay.
 */
package app.data

import app.repository.EpgRepository
import eu.obvano.core.database.AppDatabase
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date

/** The guide's events as Koin builds their repository at the start, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class ProgramUseCaseTest {

  /** Midnight to midnight (UTC) of the day [days] from today. */
  private fun day(days: Long): Pair<Date, Date> {
    // Start of the UTC day that lies days away from today; -40 gives forty days back.
    val start = LocalDate.now(ZoneOffset.UTC).plusDays(days).atStartOfDay(ZoneOffset.UTC).toInstant()
    // The end is 86 400 s, one day, after the start.
    return Date.from(start) to Date.from(start.plusSeconds(86_400))
  }

  @Test
  fun aChannelsDayIsFetchedAndStoredThenReadFromRoom() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val (start, end) = day(0)
      runBlocking {
        val programs = koin.get<ProgramUseCase>().fetchPrograms(listOf(102L), start, end)
        val fromApi = koin.get<EpgRepository>().events(listOf(102L), start.time, end.time)
        // The two results are compared by id and title, event by event in order.
        assertEquals(fromApi.getValue(102L).map { it.id to it.title }, programs.getValue(102L).map { it.id to it.title })
        // The middleware is gone: the range fetched a moment ago is read from Room.
        server.close()
        assertEquals(programs, koin.get<ProgramUseCase>().fetchPrograms(listOf(102L), start, end))
      }
    }
  }

  @Test
  fun deleteOldEventsRemovesTheEventsThatEndedBeforeTheCutoff() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val old = day(-40)
      val today = day(0)
      runBlocking {
        val useCase = koin.get<ProgramUseCase>()
        assertTrue(useCase.fetchPrograms(listOf(102L), old.first, old.second).getValue(102L).isNotEmpty())
        val kept = useCase.fetchPrograms(listOf(102L), today.first, today.second).getValue(102L).size
        // The cutoff is the start of the day 30 days ago, so the 40-day-old events fall before it
        // and today's after it.
        useCase.deleteOldEvents(day(-30).first)
        val events = koin.get<AppDatabase>().eventDao()
        // Reads Room's event table directly rather than through the use case, so no fetch can
        // refill the range.
        assertEquals(0, (events.getEventsInRange(102L, old.first, old.second) as List<*>).size)
        assertEquals(kept, (events.getEventsInRange(102L, today.first, today.second) as List<*>).size)
      }
    }
  }
}
