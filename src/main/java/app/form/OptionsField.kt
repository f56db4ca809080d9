/*
 * Lists a form's options as radio rows under a label, each row taking the tap for its whole line.
 */
@file:JvmName("OptionsFieldKt")

package app.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.obvano.core.model.FormOption

/**
 * A form's choice of one option: the [label], then each option's label with a radio button, the
 * [selected] one marked; a tap on another hands it to [onSelect] while [enabled]. The [error] text,
 * when given, shows under the options.
 */
@Composable
fun OptionsField(
  label: String,
  options: List<FormOption>,
  selected: FormOption?,
  onSelect: (FormOption) -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  error: String? = null,
  @Suppress("UNUSED_PARAMETER") expanded: Boolean = false,
) {
  Column(modifier) {
    Text(label)
    for (option in options) {
      // An option is marked when it equals selected, so a null selected marks none. The row, not
      // the button, takes the click and passes its own option to onSelect.
      Row(Modifier.selectable(option == selected, enabled) { onSelect(option) }, verticalAlignment = Alignment.CenterVertically) {
        // Given no onClick, so the button only shows the state and the row's selectable handles
        // the tap.
        RadioButton(option == selected, null, enabled = enabled)
        Text(option.label)
      }
    }
    if (error != null) Text(error)
  }
}
