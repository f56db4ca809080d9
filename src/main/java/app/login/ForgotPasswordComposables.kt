/*
 * Holds the provider form's two button labels as composable lambdas created once, each read from
 * string resources when drawn.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.obvano.mobile.R

/** The provider form's button labels (ForgotPasswordFormContent): "Continue" and "Back". */
object ForgotPasswordComposables {
  /**
   * Shared instances, so passing them does not create new lambdas per composition.
   */
  @JvmField
  val actionButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.provider_submit)) }

  @JvmField
  val textButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.login_back)) }
}
