/*
 * Shows a fixed confirmation that the password was changed, with one button that calls onBack; it
 * holds no state of its own.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.obvano.mobile.R

/**
 * The end of the forgot-password flow: the password was changed; the button leads back to the
 * login screen (onBack).
 */
@Composable
fun SimpleLoginScreen(onBack: () -> Unit, modifier: Modifier?) {
  // A null modifier becomes Modifier. spacedBy with CenterVertically keeps the texts and the
  // button 12 dp apart and centers the group vertically.
  Column(
    modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(stringResource(R.string.forgot_password_changed_title), style = MaterialTheme.typography.headlineSmall)
    Text(stringResource(R.string.forgot_password_changed_text))
    // The button is labeled with the login_button text and spans the column's width.
    Button(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.login_button)) }
  }
}
