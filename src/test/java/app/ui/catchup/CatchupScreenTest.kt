package app.ui.catchup

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import app.model.ContentType
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import java.time.Duration
import java.util.Date
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.catchup.CatchupChannelsScreen

/** The Library tab's catch-up in MainActivity from the app's start: channels, a channel's past events, play. */
@RunWith(RobolectricTestRunner::class)
class CatchupScreenTest {

  private fun root(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
    return null
  }

  private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

  private fun MainActivity.clickables(ready: (List<SemanticsNode>) -> Boolean): List<SemanticsNode> {
    var nodes = emptyList<SemanticsNode>()
    repeat(500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      nodes = root(window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
      if (ready(nodes)) return nodes
      Thread.sleep(20)
    }
    error("the screen never got there: " + nodes.map { it.text() })
  }

  private val eventRow = Regex("""^\d\d:\d\d, .+""")

  @Test
  fun aCatchupChannelThenItsPastEventPlaysFromItsStart() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val app = RuntimeEnvironment.getApplication()
      shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
      val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
      var channel by mutableStateOf<Long?>(null)
      val played = mutableListOf<Triple<Long, ContentType, Date?>>()
      activity.setContent {
        val id = channel
        if (id == null) {
          CatchupChannelsScreen(onChannelSelected = { channel = it })
        } else {
          CatchupScreen.Content(
            navigateUp = { channel = null },
            onPlay = { c, type, start -> played += Triple(c, type, start) },
            // On its route the back stack entry's arguments give channel_id.
            viewModel = remember(id) { koin.get<CatchupViewModel> { parametersOf(SavedStateHandle(mapOf("channel_id" to id))) } },
          )
        }
      }

      // Anna's three channels with catch-up; the second is News 24.
      activity.clickables { it.size == 3 }[1].config[SemanticsActions.OnClick].action!!()
      val rows = activity.clickables { nodes -> nodes.any { it.text().matches(eventRow) } }
      assertTrue(rows.any { it.text() == "Back" })
      rows.first { it.text().matches(eventRow) }.config[SemanticsActions.OnClick].action!!()

      // The newest past event of News 24 plays from its start.
      val (playedChannel, type, start) = played.single()
      assertEquals(102L, playedChannel)
      assertEquals(ContentType.Channel, type)
      val now = System.currentTimeMillis()
      assertTrue(start!!.time < now && start.time > now - 3 * 24 * 3600_000L)
    }
  }
}
