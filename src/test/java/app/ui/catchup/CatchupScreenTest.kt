/*
 * Shows the catch-up channel list and a channel's event list inside MainActivity. One piece of
 * Compose state switches between them, as navigation would. The test taps a channel, then its
 * first event row, and checks what the screen passes to onPlay.
 */
package app.ui.catchup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import app.model.ContentType
import app.ui2.ScreenInMainActivity
import app.ui2.text
import eu.obvano.mobile.StandInStart
import java.util.Date
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import ui.catchup.CatchupChannelsScreen

/** The Library tab's catch-up in MainActivity from the app's start: channels, a channel's past events, play. */
@RunWith(RobolectricTestRunner::class)
class CatchupScreenTest {

  /**
   * An event row's text begins with a two-digit hour and minute, a comma and a space.
   */
  private val eventRow = Regex("""^\d\d:\d\d, .+""")

  /**
   * Keeps only the nodes that carry a click action.
   */
  private fun List<SemanticsNode>.clickables() = filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

  @Test
  fun aCatchupChannelThenItsPastEventPlaysFromItsStart() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // Null shows the channel list; a selected id recomposes into that channel's events.
      var channel by mutableStateOf<Long?>(null)
      // Collects every onPlay call, so the test can require exactly one.
      val played = mutableListOf<Triple<Long, ContentType, Date?>>()
      ScreenInMainActivity {
        val id = channel
        if (id == null) {
          CatchupChannelsScreen(onChannelSelected = { channel = it })
        } else {
          // remember(id) keeps one view model across recompositions for the same channel and
          // builds a fresh one when the channel changes.
          CatchupScreen.Content(
            navigateUp = { channel = null },
            onPlay = { c, type, start -> played += Triple(c, type, start) },
            // On its route the back stack entry's arguments give channel_id.
            viewModel = remember(id) { koin.get<CatchupViewModel> { parametersOf(SavedStateHandle(mapOf("channel_id" to id))) } },
          )
        }
      }.use { screen ->
        // Anna's three channels with catch-up; the second is News 24.
        screen.nodes { it.clickables().size == 3 }.clickables()[1].config[SemanticsActions.OnClick].action!!()
        // Waits until event rows have loaded, then takes every clickable node on that screen.
        val rows = screen.nodes { nodes -> nodes.any { it.text().matches(eventRow) } }.clickables()
        // The up button is among the clickables, beside the event rows.
        assertTrue(rows.any { it.text() == "Back" })
        rows.first { it.text().matches(eventRow) }.config[SemanticsActions.OnClick].action!!()

        // The newest past event of News 24 plays from its start.
        val (playedChannel, type, start) = played.single()
        assertEquals(102L, playedChannel)
        assertEquals(ContentType.Channel, type)
        val now = System.currentTimeMillis()
        // The start lies in the past, but within the last 3 × 24 × 3 600 000 = 259 200 000 ms,
        // which is three days.
        assertTrue(start!!.time < now && start.time > now - 3 * 24 * 3600_000L)
      }
    }
  }
}
