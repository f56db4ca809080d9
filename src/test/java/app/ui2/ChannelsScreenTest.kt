package app.ui2

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.data.SessionManager
import app.model.ContentType
import eu.obvano.mobile.ui.MainActivity
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.player.PlayerService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Channels tab's screen in MainActivity from the app's start, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class ChannelsScreenTest {

  private fun root(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
    return null
  }

  /** The merged nodes of the screen once [ready] holds for them. */
  private fun MainActivity.waitFor(ready: (List<SemanticsNode>) -> Boolean): List<SemanticsNode> {
    var nodes = emptyList<SemanticsNode>()
    repeat(500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      nodes = root(window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
      if (ready(nodes)) return nodes
      Thread.sleep(20)
    }
    error("the screen never got there: " + nodes.map { it.text() })
  }

  private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

  private fun List<SemanticsNode>.clickable(text: String) =
    filter { it.text() == text && it.config.getOrNull(SemanticsActions.OnClick) != null }

  @Test
  fun channelsWithTheirProgrammesAFavouriteToggledAndAChannelPlayed() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(ComponentName(RuntimeEnvironment.getApplication(), PlayerService::class.java))
      val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
      val played = mutableListOf<Triple<Long, ContentType, Any?>>()
      activity.setContent { ChannelsScreen(onChannelSelected = { id, type, date -> played += Triple(id, type, date) }) }

      // Anna's three channels, none a favourite yet, under the filter chips.
      var nodes = activity.waitFor { it.clickable("Add to favourites").size == 3 }
      assertTrue(nodes.any { it.text() == "All" })

      nodes.clickable("Add to favourites")[1].config[SemanticsActions.OnClick].action!!()
      nodes = activity.waitFor { it.clickable("Remove from favourites").size == 1 }
      runBlocking { while (koin.get<SessionManager>().fetchFavorites().map { it.id } != listOf(102L)) Thread.sleep(50) }

      // A click on the first card plays channel 101 live.
      nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.text().startsWith("1") }
        .config[SemanticsActions.OnClick].action!!()
      assertEquals(listOf(Triple(101L, ContentType.Channel, null)), played)
    }
  }
}
