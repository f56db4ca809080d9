/*
 * Hosts any composable inside MainActivity under Robolectric, so that a screen under test gets the
 * same activity and Koin setup as the app. The constructor builds and starts the activity and lets
 * its main looper settle. It then replaces the activity's content with the given composable,
 * wrapped in the current global Koin. nodes polls the merged semantics tree until a predicate
 * holds, and close disposes the composition and clears WorkManager, so instances are meant to be
 * used with use. The top-level text helper joins a node's texts for messages.
 */
package app.ui2

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkManager
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import java.time.Duration
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A screen's composable in MainActivity after the app's start (the main graph's routes are the
 * navigation's): the activity as the app opens it, then [content] in its place.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ScreenInMainActivity(content: @Composable () -> Unit) : AutoCloseable {
  private val app = RuntimeEnvironment.getApplication()
  val activity: MainActivity
  private val controller = Robolectric.buildActivity(MainActivity::class.java)

  init {
    // PlayerService is not running: with flags 0 the bind then never connects, as on a device.
    shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
    // setup takes the activity through create, start, post-create, resume and visible. The idle
    // after it drains what the activity posted while starting, before its content is replaced.
    controller.setup()
    shadowOf(Looper.getMainLooper()).idle()
    activity = controller.get()
    // As MainActivity's own content does: the Koin of this start, not a closed one of an earlier.
    activity.setContent {
      // GlobalContext is read here, so Koin must already be started when this class is
      // constructed.
      CompositionLocalProvider(
        LocalKoinApplication provides GlobalContext.get(),
        LocalKoinScope provides GlobalContext.get().scopeRegistry.rootScope,
        content = content,
      )
    }
  }

  /**
   * Searches depth-first from a view for the first ViewRootForTest, which the Compose host view
   * implements. Returns null when no such view is attached.
   */
  private fun root(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
    return null
  }

  /** The merged nodes on screen once [ready] holds for them. */
  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  fun nodes(ready: (List<SemanticsNode>) -> Boolean = { true }): List<SemanticsNode> {
    var nodes = emptyList<SemanticsNode>()
    // Each of up to 500 rounds advances the looper by 20 ms and sleeps 20 ms of real time, so a
    // screen that never gets ready fails after roughly ten seconds or more.
    repeat(500) {
      // State written outside a composition is applied first, as Compose's test rule does: the
      // global snapshot manager's loop may have ended with an earlier test in the same JVM.
      Snapshot.sendApplyNotifications()
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      // After the pending measure and layout, as Compose's test rule reads the tree (Robolectric
      // never draws an invalidated view).
      nodes = root(activity.window.decorView)!!.let { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
      if (ready(nodes)) return nodes
      Thread.sleep(20)
    }
    // On timeout the message lists the texts of the nodes read last, which shows what the screen
    // held instead.
    error("the screen never got there: " + nodes.map { it.text() })
  }

  /**
   * Ends the screen's composition, which would otherwise run on into later tests, and drops the
   * analytics work that the screen's clicks enqueued, so that no later test finds it.
   */
  override fun close() {
    (activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as androidx.compose.ui.platform.ComposeView).disposeComposition()
    // Idling after the dispose runs the work the disposal posted now, rather than during a later
    // test.
    shadowOf(Looper.getMainLooper()).idle()
    // result.get blocks until each operation is done. Pruning after the cancel also removes the
    // cancelled work from WorkManager's store.
    WorkManager.getInstance(app).cancelAllWork().result.get()
    WorkManager.getInstance(app).pruneWork().result.get()
  }
}

/**
 * Joins the node's texts with the default comma-and-space separator. A node without text gives an
 * empty string.
 */
fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
