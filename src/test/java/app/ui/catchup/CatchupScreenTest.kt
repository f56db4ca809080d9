package app.ui.catchup

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.navigation.RouteNode
import eu.obvano.core.model.ChannelSourceType
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Library tab's catch-up from the app's start: channels, a channel's past events, one played by the player service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CatchupScreenTest {

  private val eventRow = Regex("""^\d\d:\d\d""")

  @Test
  fun aCatchupChannelThenItsPastEventPlaysFromItsStart() {
    MiddlewareServer().use { server ->
      // The player service as MainActivity binds it.
      val app = StandInStart.start(server)
      val service = Robolectric.buildService(PlayerService::class.java).create().get()
      shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, PlayerService::class.java), service.onBind(Intent(app, PlayerService::class.java)))
      val screen = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get())
      screen.settle()
      screen.logIn("anna", "secret1")
      assertTrue(screen.waitFor { "Anna" in screen.texts() })
      screen.tap("Anna")
      val library = "bottom_navigation_item:" + RouteNode.LibraryRoute.INSTANCE.route
      assertTrue(screen.waitFor { runCatching { screen.tap(library) }.isSuccess && screen.selected() == library })

      // Anna's three channels with catch-up; the second is News 24, whose newest past event plays.
      assertTrue(screen.waitFor { screen.untitledClickables().size == 3 && "Road to the Cup" !in screen.texts() })
      screen.untitledClickables()[1].config[SemanticsActions.OnClick].action!!()
      // After the pending measure and layout, as the driver reads the screen.
      val event = {
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class) screen.root.measureAndLayoutForTest()
        screen.root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node ->
          SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { eventRow.containsMatchIn(it.text) }
        }
      }
      assertTrue(screen.waitFor { event() != null })
      event()!!.config[SemanticsActions.OnClick].action!!()

      // News 24 from the event's start: catch-up, behind live.
      val stream = { service.playerAdapter.getStream() }
      assertTrue(screen.waitFor { stream()?.sourceType == ChannelSourceType.Catchup })
      assertEquals(102L, stream()!!.itemId)
      assertTrue(stream()!!.offset!! > 0)
    }
  }
}
