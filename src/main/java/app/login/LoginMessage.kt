/*
 * LoginMessage only holds text. LoginMessageView lays it out in a row with a dismiss button and
 * leaves removing the message to whoever passes onDismiss. The JvmName annotation puts the file's
 * functions in a class called LoginMessageViewKt for Java callers.
 */
@file:JvmName("LoginMessageViewKt")

package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.obvano.mobile.R

/** A message the login screen shows above its form (LoginContentColumn) until it is dismissed. */
class LoginMessage(@JvmField val text: String)

/** The message's text and the button that dismisses it. */
@Composable
fun LoginMessageView(message: LoginMessage, onDismiss: () -> Unit, modifier: Modifier?) {
  /**
   * A null modifier falls back to a plain Modifier before the width and padding are added.
   */
  Row(
    (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) gives the text all the width the button leaves, so a long message wraps and the
    // button stays at the end.
    Text(message.text, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
    // The button only calls onDismiss; it does not clear the message itself.
    TextButton(onDismiss) { Text(stringResource(R.string.login_alert_action)) }
  }
}
