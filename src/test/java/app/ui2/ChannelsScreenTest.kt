package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.data.SessionManager
import app.model.ContentType
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Channels tab's screen in MainActivity from the app's start, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class ChannelsScreenTest {

  private fun List<SemanticsNode>.clickable(text: String) =
    filter { it.text() == text && it.config.getOrNull(SemanticsActions.OnClick) != null }

  @Test
  fun channelsWithTheirProgrammesAFavouriteToggledAndAChannelPlayed() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val played = mutableListOf<Triple<Long, ContentType, Any?>>()
      ScreenInMainActivity { ChannelsScreen(onChannelSelected = { id, type, date -> played += Triple(id, type, date) }) }.use { screen ->
        // Anna's three channels, none a favourite yet, under the filter chips.
        var nodes = screen.nodes { it.clickable("Add to favourites").size == 3 }
        assertTrue(nodes.any { it.text() == "All" })

        nodes.clickable("Add to favourites")[1].config[SemanticsActions.OnClick].action!!()
        nodes = screen.nodes { it.clickable("Remove from favourites").size == 1 }
        runBlocking { while (koin.get<SessionManager>().fetchFavorites().map { it.id } != listOf(102L)) Thread.sleep(50) }

        // A click on the first card plays channel 101 live.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.text().startsWith("1") }
          .config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(Triple(101L, ContentType.Channel, null)), played)
      }
    }
  }
}
