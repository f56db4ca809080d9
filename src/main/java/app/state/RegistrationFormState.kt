/*
 * message is Compose state, so composables that read it recompose whenever it is set; it starts as
 * null.
 */
package app.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * What the registration screen (app.login.RegistrationScreen) shows beside its form: [message], the
 * middleware's refusal of the last submit.
 */
class RegistrationFormState {
  var message by mutableStateOf<String?>(null)
}
