package app.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.obvano.mobile.R

/** A log-out confirmation's buttons: Cancel ([dismiss]) and Log out ([confirm]). */
@Composable
fun DialogButtons(confirm: () -> Unit, dismiss: () -> Unit) {
    Row {
        TextButton(dismiss) { Text(stringResource(android.R.string.cancel)) }
        TextButton(confirm) { Text(stringResource(R.string.account_log_out)) }
    }
}
