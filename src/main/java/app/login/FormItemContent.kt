/*
 * Draws one registration form as a lazy-list item: the form at the item's index becomes a column
 * of its fields, chosen by kind. Each field is wired to a handler object bound to the view model,
 * the form and the field. Every control is disabled while uiState says a submission runs. message
 * turns a field's FieldError into display text.
 */
package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.Role
import app.form.OptionsField
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.form.Form
import app.form.FormField
import app.model.FieldType
import eu.obvano.mobile.R
import ui.animation.FieldError

/**
 * One form of the registration screen (FormLazyListBuilder's items): each text field with its
 * label and the error of its check, which runs on every keystroke (FieldTextChangeHandler), each
 * box to tick (FieldBooleanChangeHandler) and each choice of options (OptionFieldChangeHandler).
 */
class FormItemContent(
  private val forms: List<Form>,
  private val viewModel: RegistrationViewModel,
  @Suppress("UNUSED_PARAMETER") focusManager: FocusManager,
  private val uiState: MutableState<RegistrationScreenState>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

  /**
   * index must lie within forms, since forms[index] throws otherwise; the incoming changed flags
   * are not passed on.
   */
  override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    val form = forms[index]
    // This reads the MutableState during composition, so the item recomposes when isSubmitting
    // flips.
    val enabled = !uiState.value.isSubmitting
    val content: @Composable () -> Unit = {
      Column(Modifier.fillMaxWidth()) {
        // Fields are drawn in list order; any kind other than the three below draws nothing.
        form.fields.forEach { field ->
          when (field) {
            is FormField.Field -> TextItem(form, field, enabled)
            // A box to tick, its label beside it (the whole row ticks it).
            is FormField.BooleanField -> Column {
              val onChange = FieldBooleanChangeHandler(viewModel, form, field)
              // toggleable sits on the whole Row, so a tap on the label ticks the box too; the
              // handler receives the new checked value.
              Row(Modifier.toggleable(field.value, enabled, Role.Checkbox) { onChange(it) }, verticalAlignment = Alignment.CenterVertically) {
                // A null onCheckedChange leaves clicks to the row, so one tap is not handled
                // twice.
                Checkbox(field.value, null, enabled = enabled)
                Text(field.label)
              }
              field.error?.let { Text(message(it)) }
            }
            // The form's options, the chosen one marked (the first commit's OptionsField).
            is FormField.OptionField -> {
              // message is composable, so the error text is resolved here during composition and
              // handed to OptionsField as a plain string.
              val error = field.error?.let { message(it) }
              OptionsField(field.label, field.options, field.selected, OptionFieldChangeHandler(viewModel, form, field)::invoke, Modifier, enabled, error)
            }
            else -> {}
          }
        }
      }
    }
    // The content runs in the caller's composer with changed flags of 0, so none of its parameters
    // are treated as unchanged.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
  }

  @Composable
  private fun TextItem(form: Form, field: FormField.Field, enabled: Boolean) {
    // A field is editable only when the form is not submitting and the field itself is enabled;
    // the label falls back to the key, and Password fields are masked.
    OutlinedTextField(
      value = field.value,
      onValueChange = FieldTextChangeHandler(viewModel, form, field)::invoke,
      modifier = Modifier.fillMaxWidth(),
      enabled = enabled && field.isEnabled,
      label = { Text(field.label ?: field.key) },
      isError = field.error != null,
      supportingText = field.error?.let { { Text(message(it)) } },
      visualTransformation = if (field.type == FieldType.Password) PasswordVisualTransformation() else VisualTransformation.None,
      singleLine = true,
    )
  }
}

/**
 * A Custom error shows its own text, and Mismatch and Invalid show fixed strings; any other kind
 * falls back to the required-field string.
 */
@Composable
private fun message(error: FieldError): String = when (error) {
  is FieldError.Custom -> error.message
  is FieldError.Mismatch -> stringResource(R.string.form_error_password_mismatch)
  is FieldError.Invalid -> stringResource(R.string.registration_invalid_email)
  else -> stringResource(R.string.login_field_required)
}
