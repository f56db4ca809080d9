/*
 * Runs the profile screens' callback objects directly, the way Compose would call them, without
 * composing anything. runEffect builds ImageSourceSheetEffect from an enabled flag, recording pick
 * and dismiss callbacks, and the sheet's visibility state, then runs it to completion as a
 * coroutine. Enabled, the effect hides the sheet, picks Photo and dismisses once; disabled, it
 * changes nothing. The menu callbacks each hand their own source to onSelect. ActionHandler kind 0
 * clears focus on a keyboard action, and kind 1 stores a switch's value in shared preferences.
 */
package profile.ui

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile screens' callbacks and the image source sheet's effect, as Compose would run them. */
@RunWith(RobolectricTestRunner::class)
class ProfileUiTest {
  /**
   * dismissed is a one-element array so the lambda can bump a count the caller reads afterwards.
   */
  private fun runEffect(enabled: Boolean, picked: MutableList<ImageSource>, dismissed: IntArray, visible: androidx.compose.runtime.MutableState<Boolean>) {
    val effect = ImageSourceSheetEffect(enabled, { s: ImageSource -> picked += s; Unit }, { dismissed[0]++; Unit }, visible, null)
    @Suppress("UNCHECKED_CAST")
    val block = effect as suspend CoroutineScope.() -> Unit
    // runBlocking returns only once the effect has finished, so the assertions see its final
    // state.
    runBlocking { block() }
  }

  @Test
  fun enabledSheetEffectHidesPicksPhotoAndDismisses() {
    val picked = mutableListOf<ImageSource>()
    val dismissed = intArrayOf(0)
    val visible = mutableStateOf(true)
    runEffect(true, picked, dismissed, visible)
    assertEquals(false, visible.value)
    assertEquals(listOf(ImageSource.Photo), picked)
    assertEquals(1, dismissed[0])
  }

  @Test
  fun disabledSheetEffectChangesNothing() {
    val picked = mutableListOf<ImageSource>()
    val dismissed = intArrayOf(0)
    val visible = mutableStateOf(true)
    runEffect(false, picked, dismissed, visible)
    assertEquals(true, visible.value)
    assertTrue(picked.isEmpty())
    assertEquals(0, dismissed[0])
  }

  @Test
  fun sourceMenuCallbacksPickTheirSource() {
    val picked = mutableListOf<ImageSource>()
    val onSelect = { s: ImageSource -> picked += s; Unit }
    PredefinedSelectCallback(onSelect).invoke()
    PhotoSelectCallback(onSelect).invoke()
    assertEquals(listOf(ImageSource.Predefined, ImageSource.Photo), picked)
  }

  @Test
  fun keyboardDoneClearsFocusAndSwitchStoresLargeCards() {
    val cleared = mutableListOf<Boolean>()
    val focus = object : FocusManager {
      override fun clearFocus(force: Boolean) { cleared += force }
      override fun moveFocus(focusDirection: FocusDirection): Boolean = false
    }
    val scope = object : KeyboardActionScope {
      override fun defaultKeyboardAction(imeAction: androidx.compose.ui.text.input.ImeAction) {}
    }
    // Kind 0 handles the keyboard action by clearing focus; the scope's default action is a no-op
    // here.
    ActionHandler(focus, 0).invoke(scope)
    // Exactly one call with force false, so focus is cleared without forcing.
    assertEquals(listOf(false), cleared)

    // A preferences file private to this test, so no earlier value is present.
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE)
    ActionHandler(prefs, 1).invoke(true)
    // The default passed is false, so true proves the switch value was written.
    assertTrue(prefs.getBoolean("library_large_cards", false))
  }
}
