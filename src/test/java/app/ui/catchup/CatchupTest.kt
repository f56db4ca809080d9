/*
 * Unit tests for the catch-up screen's pieces, each built directly rather than through a screen.
 * FirstVisibleDateUpdater moves the selected date to the group holding the first visible event.
 * WidthMeasureCallback stores a measured header width. The top bar shows a row of date headers,
 * and ChannelListLambda checks an entered PIN. Each test sets up only the Compose state or lambdas
 * that the piece reads or writes, then inspects them.
 */
package app.ui.catchup

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import auth.PinRepository
import cards.ImageCardItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatchupTest {
  private val mon = LocalDate.of(2026, 12, 7)
  private val tue = LocalDate.of(2026, 12, 8)
  /**
   * A date that no group has, so any change to the selection is visible.
   */
  private val before = LocalDate.of(2000, 1, 1)

  /**
   * Monday appears twice, first with no events. The ImageCardItems are built from distinct Long
   * values, and those values are what the first visible value is matched against.
   */
  private val groups = listOf(
    DateGroup(mon, emptyList()),
    DateGroup(mon, listOf(ImageCardItem(1000L), ImageCardItem(2000L))),
    DateGroup(tue, listOf(ImageCardItem(3000L))),
  )

  private fun select(firstVisible: Long?): LocalDate {
    val selected = mutableStateOf(before)
    // Runs the updater's body once on this thread. The selected state starts at before and changes
    // only if a group matches.
    FirstVisibleDateUpdater(groups, selected, mutableStateOf(firstVisible), null).invokeSuspend(Unit)
    return selected.value
  }

  @Test
  fun firstVisibleEventSelectsItsDate() {
    assertEquals(tue, select(3000L))
    // 2000 is in the second Monday group, past the empty one.
    assertEquals(mon, select(2000L))
  }

  @Test
  fun noMatchOrNoVisibleEventKeepsTheSelection() {
    // 2500 falls between the items but belongs to none, so the selection stays.
    assertEquals(before, select(2500L))
    assertEquals(before, select(null))
  }

  @Test
  fun measuredHeaderWidthIsStoredInDpAtItsIndex() {
    // Two slots exist up front because the callback writes at its index rather than adding.
    val widths = SnapshotStateList<Any>().apply { add(0.dp); add(0.dp) }
    // 200 px wide at density 2: 100 dp.
    WidthMeasureCallback(widths, 1, Density(2f)).invoke(IntSize(200, 50))
    assertEquals(listOf(0.dp, 100.dp), widths.toList())
  }

  @Test
  fun dateRowShowsOneHeaderPerDateAndReportsTheTappedDate() {
    // A bare ComponentActivity hosts just the date row.
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val picked = mutableListOf<LocalDate>()
    activity.setContent {
      CatchupTopBar.EventList(arrayListOf(mon, tue), mon, Modifier) { picked += it }
    }
    // Ten 20 ms steps of the main looper let composition and layout run before the semantics are
    // read.
    repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    val root = findRoot(activity.window.decorView) ?: error("no ComposeView")
    // Merged semantics make each header a single node that carries its text.
    val headers = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
      .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    // Two dates give two headers.
    assertEquals(2, headers.size)
    headers[1].config[SemanticsActions.OnClick].action!!.invoke()
    assertEquals(listOf(tue), picked)
    // The header text is the short weekday, then day and month, each followed by a dot.
    assertEquals(listOf("Tue 8.12."), headers[1].config[SemanticsProperties.Text].map { it.text })
  }

  /**
   * Searches the view tree depth-first for the Compose root and returns the first one found, or
   * null.
   */
  private fun findRoot(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) {
      for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
    }
    return null
  }

  /**
   * Counts wrong-PIN reports, so tests can see whether one was made.
   */
  private class Pins : PinRepository {
    var wrong = 0
    override fun reportWrongPin() { wrong++ }
  }

  /**
   * The expected PIN is 1234. An Unconfined scope runs anything the lambda launches on this thread
   * up to its first suspension, so its effects are in place when invoke returns. The result is the
   * input text left afterwards.
   */
  private fun enterPin(entered: String, pins: Pins, onSuccess: () -> Unit): String {
    val state = mutableStateOf("")
    val scope = CoroutineScope(Dispatchers.Unconfined)
    ChannelListLambda("1234", scope, state, onSuccess, pins, 1).invoke(entered)
    return state.value
  }

  @Test
  fun matchingPinConfirmsAndClearsTheInput() {
    var confirmed = 0
    val pins = Pins()
    assertEquals("", enterPin("1234", pins) { confirmed++ })
    assertEquals(1, confirmed)
    assertEquals(0, pins.wrong)
  }

  @Test
  fun wrongPinCountsOnlyOnceFourDigitsAreEntered() {
    val pins = Pins()
    // Three digits are kept as typed and not yet judged.
    assertEquals("123", enterPin("123", pins) {})
    assertEquals(0, pins.wrong)
    // The same Pins count is carried on from the call above; four wrong digits clear the input and
    // report once.
    assertEquals("", enterPin("1235", pins) {})
    assertEquals(1, pins.wrong)
  }
}
