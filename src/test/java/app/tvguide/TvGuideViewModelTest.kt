package app.tvguide

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.data.SessionManager
import app.state.DevicesState
import eu.obvano.mobile.StandInStart
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The programme guide's view model from the app's start, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class TvGuideViewModelTest {

  /**
   * Passes the channel id, possibly null, to the view model as its channel_id saved-state
   * argument.
   */
  private fun Koin.guide(channelId: Long?) =
    get<TvGuideViewModel> { parametersOf(SavedStateHandle(mapOf("channel_id" to channelId))) }

  /** The channel ids of the view model's first loaded channel list (shared on the main looper). */
  private fun TvGuideViewModel.shownChannels(): List<Long> {
    // Waits on another thread, giving up after 10 s, so this thread stays free to pump the main
    // looper.
    val loaded = CoroutineScope(Dispatchers.Default).async { withTimeout(10_000) { uiState.first { it is DevicesState.Loaded } } }
    // Each pass runs all pending main-looper work, then sleeps 10 ms so the waiting coroutine can
    // see the new state. A timeout also completes the Deferred and ends the loop.
    while (!loaded.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    // await rethrows a timeout as a failure; otherwise the loaded list's ids are returned.
    return runBlocking { loaded.await() }.value!!.map { it.id }
  }

  @Test
  fun aDayOfTheGuideGivesTheChannelsAndTheProgrammesCoveringTheDay() {
    MiddlewareServer().use { server ->
      val day = LocalDate.now()
      val viewModel = StandInStart.loggedIn(server).guide(null)
      viewModel.loadDate(day)
      val guide = runBlocking { withTimeout(10_000) { viewModel.stateFlow.first { it is DevicesState.Loaded } } }.value!!
      // Anna's channels with an IP stream, in channel order; each row holds its channel's day.
      assertEquals(listOf(101L, 102L, 103L), guide.channels.map { it.id })
      // Bounds of the requested day in the JVM's default zone, the same zone LocalDate.now used.
      val dayStart = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())
      val dayEnd = Date.from(day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant())
      guide.items.forEachIndexed { i, row ->
        assertTrue(row.all { it.channelId == guide.channels[i].id })
        // The first programme starts no later than midnight and the last ends no earlier than the
        // next midnight, so each row covers the whole day.
        assertTrue(!row.first().start.after(dayStart) && !row.last().end.before(dayEnd))
        // Neighbours meet exactly, so a row has no gaps and no overlaps.
        row.zipWithNext().forEach { (a, b) -> assertEquals(a.end, b.start) }
      }
      assertEquals(null, guide.limit)
      assertEquals(24, guide.times.size)
      // The guide goes back as far as the longest catch-up (One's week) and five days ahead.
      assertEquals(day.minusDays(7)..day.plusDays(5), guide.dateRange)
    }
  }

  @Test
  fun aChannelIdShowsThatChannelOtherwiseTheFavouritesInTheOrderAdded() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        // Favourites are added 103 before 101, out of id order, so the expected order can only
        // come from the order of adding.
        koin.get<SessionManager>().addFavorite(103L)
        koin.get<SessionManager>().addFavorite(101L)
      }
      // A positive id shows only that channel, whatever the favourites.
      assertEquals(listOf(102L), koin.guide(102L).shownChannels())
      assertEquals(listOf(103L, 101L), koin.guide(null).shownChannels())
      // A non-positive id is no channel: the favourites.
      assertEquals(listOf(103L, 101L), koin.guide(0L).shownChannels())
    }
  }
}
