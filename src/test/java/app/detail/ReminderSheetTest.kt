/*
 * Shows ShowReminderSheet inside MainActivity and picks an option by calling its click action from
 * the semantics tree. It checks that the sheet reports the chosen ReminderTime and then calls its
 * back callback, in that order.
 */
package app.detail

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.model.ReminderTime
import app.ui2.ScreenInMainActivity
import app.ui2.text
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The programme reminder sheet in MainActivity from the app's start: the chosen time comes back, then the sheet closes. */
@RunWith(RobolectricTestRunner::class)
class ReminderSheetTest {

  @Test
  fun theChosenTimeComesBackAndTheSheetCloses() {
    MiddlewareServer().use { server ->
      StandInStart.loggedIn(server)
      val calls = mutableListOf<Any>()
      // Both callbacks append to one list, so the order of selection and back is checked too.
      ScreenInMainActivity { ShowReminderSheet(onBack = { calls += "back" }, onReminderSelected = { calls += it }, modifier = null) }.use { screen ->
        val options = screen.nodes { nodes -> nodes.any { it.text() == "When it starts" } }
          .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("When it starts", "5 minutes before", "15 minutes before", "30 minutes before"), options.map { it.text() })
        // Index 2 is "15 minutes before", which must come back as ReminderTime.FifteenMinutes.
        options[2].config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf<Any>(ReminderTime.FifteenMinutes, "back"), calls)
      }
    }
  }
}
