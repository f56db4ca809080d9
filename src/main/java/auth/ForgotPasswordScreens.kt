/*
 * Renders the second forgot-password step as two stacked texts from string resources, with no
 * state, so it can be drawn on its own.
 */
package auth

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.obvano.mobile.R

/** The forgot-password steps as app.ui3.PreviewLambda (its other kind) shows them, with no view model. */
object ForgotPasswordScreens {
  /** The second step: its title and its action, the new password's. */
  @JvmStatic
  @Composable
  fun ForgotPasswordStep2Content(modifier: Modifier) {
    // The caller's modifier goes on the column, so its size and padding frame both texts.
    Column(modifier) {
      Text(stringResource(R.string.forgot_password_title))
      Text(stringResource(R.string.forgot_password_set))
    }
  }
}
