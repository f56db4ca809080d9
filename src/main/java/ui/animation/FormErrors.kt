@file:JvmName("FormErrorKt")

package ui.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.obvano.mobile.R

/** The text a form shows under a field that is not accepted. */
@Composable
fun errorMessage(error: FormError): String = stringResource(
  when (error) {
    is FormError.InvalidPassword -> R.string.form_error_invalid_password
    is FormError.PasswordMismatch -> R.string.form_error_password_mismatch
    else -> R.string.login_field_required
  },
)
