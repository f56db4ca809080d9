/*
 * Holds a snapshot of the registration form for its list, and decides whether the forms may be
 * submitted.
 */
package app.login

import app.form.Form
import app.form.FormField

/** The registration screen's state: the forms, whether the submit runs, whether every field passes. */
class RegistrationScreenState(@JvmField val forms: List<Form>, @JvmField val isSubmitting: Boolean, @JvmField val isValid: Boolean)

/**
 * Whether [forms] may be sent: each text field passes its check and is filled, each box is ticked
 * and each choice made, unless the field may stay empty.
 */
fun formsValid(forms: List<Form>): Boolean = forms.isNotEmpty() && forms.all { form ->
  form.fields.all {
    // Example: a non-optional text field with no error but an empty value fails. A list with no
    // forms at all also gives false. Field kinds not listed here always pass.
    when (it) {
      is FormField.Field -> it.error == null && (it.isOptional || it.value.isNotEmpty())
      is FormField.BooleanField -> it.optional || it.value
      is FormField.OptionField -> it.optional || it.selected != null
      else -> true
    }
  }
}
