/*
 * Clears focus with force set to false, so a focused element that declines to give up focus keeps
 * it; the kind argument is not kept.
 */
package profile.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/** The PIN field's Done (kind 2, the form's last field): the focus is cleared and the keyboard goes. */
class FocusActionHandler(private val focusManager: FocusManager, @Suppress("UNUSED_PARAMETER") kind: Int) : (KeyboardActionScope) -> Unit {
  override fun invoke(scope: KeyboardActionScope) = focusManager.clearFocus(false)
}
