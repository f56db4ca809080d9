package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.obvano.mobile.R

/** Fixed content of the welcome screen. */
object WelcomeComposables {
  /** Label of the welcome screen's button. */
  @JvmField
  val getStartedContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.get_started))
  }
}
