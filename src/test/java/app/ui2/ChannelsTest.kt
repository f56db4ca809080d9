package app.ui2

import app.data.SessionManager
import app.model.ChannelFilter
import app.state.DevicesState
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Channels tab's view model from the app's start, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class ChannelsTest {

  private fun ChannelsViewModel.loaded(check: (List<ChannelItem>) -> Boolean = { true }) = runBlocking {
    withTimeout(10_000) { channelsState.first { it is DevicesState.Loaded && it.value != null && check(it.value!!) } }.value!!
  }

  @Test
  fun channelsWithTheirCurrentEventsAndFavouritesToggledAtOnce() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking { koin.get<SessionManager>().addFavorite(102L) }
      val viewModel = koin.get<ChannelsViewModel>()
      viewModel.setFilter(ChannelFilter.All)
      val channels = viewModel.loaded()
      // Anna's channels with an IP stream, each with the programme airing now.
      assertEquals(listOf(101L, 102L, 103L), channels.map { it.id })
      assertTrue(channels.all { it.title != null && it.progress in 0f..1f })
      assertEquals(listOf(false, true, false), channels.map { it.isFavorite })

      FavouriteAction(viewModel, channels[0]).invoke()
      viewModel.loaded { it[0].isFavorite }
      UnfavouriteAction(viewModel, channels[1]).invoke()
      viewModel.loaded { !it[1].isFavorite }
      // The middleware has both changes.
      runBlocking { withTimeout(10_000) { while (koin.get<SessionManager>().fetchFavorites().map { it.id } != listOf(101L)) Thread.sleep(50) } }
    }
  }
}
