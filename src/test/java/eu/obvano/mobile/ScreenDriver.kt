/*
 * Gives tests a user's view of a Compose screen. Every query finds the Compose root under the
 * activity's decor view, forces pending measure and layout, and reads the semantics tree: merged
 * for taps, unmerged for texts and fields. Actions invoke the nodes' semantics actions and then
 * settle, which applies snapshot changes and idles the main looper in 20 ms steps. waitFor repeats
 * short settles until a condition holds or time runs out, and logIn and tapInTurn chain these
 * steps as the start test does.
 */
package eu.obvano.mobile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.RuntimeEnvironment

/**
 * What a user gives the app on screen, through Compose's semantics: text typed into the fields in
 * their order, and taps on what shows a text (or a test tag).
 */
class ScreenDriver(val activity: Activity) {

  /**
   * The root is searched anew on each access, so content set after construction is found; the
   * lookup fails if no Compose view is in the hierarchy.
   */
  val root: ViewRootForTest
    get() = findCompose(activity.window.decorView.rootView) ?: error("no Compose content on screen")

  /**
   * Runs the main looper for a while: the UI settles, answers from the network come in. State
   * written outside a composition is applied first, as Compose's test rule does: the global
   * snapshot manager's loop may be bound to the main looper of an earlier test in the same JVM.
   */
  fun settle(rounds: Int = 30) = repeat(rounds) {
    // Sending apply notifications first makes state written outside a composition visible to the
    // recompositions that the idle below runs.
    Snapshot.sendApplyNotifications()
    // Each round advances the looper's clock by 20 ms, so the default 30 rounds cover 600 ms of
    // posted frames and delays, while the sleep gives background threads real time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    Thread.sleep(5)
  }

  /**
   * Settles until [condition] holds, at most [seconds]; true if it held. The default leaves room
   * for a loaded machine (a CI run beside other builds), where frames and answers come slowly.
   */
  fun waitFor(seconds: Int = 30, condition: () -> Boolean): Boolean {
    // seconds is widened to Long before the multiplication.
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < deadline) {
      // The condition is checked before any settling, so a state that already holds returns at
      // once.
      if (condition()) return true
      settle(5)
    }
    // A last check after the deadline lets a condition that became true during the final settle
    // still count.
    return condition()
  }

  /** The texts on screen, in the order the semantics tree gives them. */
  fun texts(): List<String> = nodes(merged = false).flatMap { node ->
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
      listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
  }

  /** Types [text] into the editable field number [index] (0 is the first on screen). */
  fun type(index: Int, text: String) {
    // A field takes text once it is enabled (a form may wait for its settings to load).
    val editable = { nodes(merged = false).filter { SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config } }
    // The result is ignored: if the field never appears, the lookup below fails and reports the
    // screen's texts.
    waitFor { editable().size > index }
    // Fields are counted in the unmerged tree's order with disabled ones skipped, so index 1 is
    // the second enabled field.
    val fields = editable()
    val action = fields.getOrNull(index)?.config?.get(SemanticsActions.SetText)?.action
      ?: error("no text field $index on screen: ${texts()}")
    action(AnnotatedString(text))
    settle()
  }

  /** Taps the clickable that shows [text] (or is tagged with it); a disabled one is refused, as a finger's tap does nothing there. */
  fun tap(text: String) {
    // Searching the merged tree lets a label merged into its button match; the first clickable
    // node matching by text, tag or content description wins.
    val node = nodes(merged = true).firstOrNull { node ->
      SemanticsActions.OnClick in node.config &&
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
          node.config.getOrNull(SemanticsProperties.TestTag) == text ||
          node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text))
    } ?: error("nothing to tap shows \"$text\": ${texts()}")
    // This check runs after the match, so a disabled target fails with its own message rather than
    // falling through to another node.
    check(SemanticsProperties.Disabled !in node.config) { "\"$text\" is disabled: ${texts()}" }
    node.config[SemanticsActions.OnClick].action?.invoke()
    settle()
  }

  /** Drags the slider tagged [tag] to [value] and lets go (its SetProgress action, as a user's drag ends); nothing settles. */
  fun slide(tag: String, value: Float) {
    val node = nodes(merged = true).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
      ?: error("no slider \"$tag\" on screen: ${texts()}")
    // The node must carry SetProgress or this lookup throws; since nothing settles, the caller
    // settles when the new value must show.
    node.config[SemanticsActions.SetProgress].action?.invoke(value)
  }

  /** The test tags on screen that start with [prefix], in order. */
  fun tags(prefix: String): List<String> =
    nodes(merged = false).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.filter { it.startsWith(prefix) }

  /** The test tag of the selected item among those that can be selected (a tab), null if none. */
  fun selected(): String? = nodes(merged = true).firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true }
    ?.config?.getOrNull(SemanticsProperties.TestTag)

  /** What can be tapped on screen that shows no text (an image row), in order. */
  fun untitledClickables(): List<SemanticsNode> = nodes(merged = true).filter {
    SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() &&
      it.config.getOrNull(SemanticsProperties.TestTag) == null
  }

  /**
   * The semantics tree after the pending measure and layout, as Compose's test rule reads it:
   * Robolectric never draws an invalidated view, so a change that only invalidates would stay unplaced.
   */
  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  private fun nodes(merged: Boolean): List<SemanticsNode> = root.let {
    it.measureAndLayoutForTest()
    it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
  }

  private fun findCompose(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    // The search is depth-first with children in order, returning the first Compose root found.
    if (view is ViewGroup) for (i in 0 until view.childCount) findCompose(view.getChildAt(i))?.let { return it }
    return null
  }
}

/**
 * Logs in through the login form: the login and the password typed into its two fields, then its
 * submit button; settles until the login screen has gone (or waitFor's time has passed: the next
 * step of a test taps what the main screen shows).
 */
fun ScreenDriver.logIn(login: String, password: String) {
  // The login goes into the first enabled field and the password into the second.
  type(0, login)
  type(1, password)
  tap(RuntimeEnvironment.getApplication().getString(R.string.login_button))
  // The wait result is ignored: the login screen counts as gone once no text equals the button's
  // label, and a later step fails if it never goes.
  waitFor { texts().none { it == RuntimeEnvironment.getApplication().getString(R.string.login_button) } }
}

/** Taps [labels] in order, each once it shows, as the README's start does with start.tap. */
fun ScreenDriver.tapInTurn(vararg labels: String) = labels.forEach { text ->
  check(waitFor { runCatching { tap(text) }.isSuccess }) { "$text is not on screen: ${texts()}" }
}
