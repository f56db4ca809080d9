/*
 * Holds the close icon content that the chat header shows.
 */
package app.draft

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import eu.obvano.mobile.R

/** The chat header's close icon. */
object DraftComposables {
    /**
     * Created once with the object and exposed as a static field, so every header shares the same
     * lambda.
     */
    @JvmField
    val closeIconContent: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_close), stringResource(R.string.settings_close))
    }
}
