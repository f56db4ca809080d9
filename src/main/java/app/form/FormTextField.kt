/*
 * Draws a one-line outlined text field that can cap its length and shows either an error or a
 * counter under it.
 */
@file:JvmName("FormTextFieldKt")

package app.form

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A form's one-line text field: its label, the [error] text under it (the field is marked as in
 * error while there is one), and, with [showLength], the count of what is typed against
 * [maxLength]. Text longer than [maxLength] (when above 0) is not taken.
 */
@Composable
fun FormTextField(
  label: String,
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  error: String?,
  showLength: Boolean = false,
  trailingIcon: (@Composable () -> Unit)? = null,
  keyboardActions: KeyboardActions? = null,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  maxLength: Int = 0,
  visualTransformation: VisualTransformation? = null,
) {
  // Built only when showLength is set and the limit is positive: three letters typed against a
  // limit of 10 read "3/10".
  val counter = if (showLength && maxLength > 0) "${value.length}/$maxLength" else null
  // An edit beyond a positive limit is dropped whole, not cut: with a limit of 5, a paste making 7
  // letters leaves the text as it was. Under the field the error wins over the counter, and with
  // neither nothing is shown.
  OutlinedTextField(
    value = value,
    onValueChange = { if (maxLength <= 0 || it.length <= maxLength) onValueChange(it) },
    modifier = modifier,
    enabled = enabled,
    label = { Text(label) },
    trailingIcon = trailingIcon,
    isError = error != null,
    supportingText = (error ?: counter)?.let { { Text(it) } },
    visualTransformation = visualTransformation ?: VisualTransformation.None,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions ?: KeyboardActions.Default,
    singleLine = true,
  )
}
