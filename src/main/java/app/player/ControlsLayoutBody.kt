/*
 * Lays out the cast controls in one vertically centred row whose tap works only while isAvailable
 * is true. The cast button always comes first. After it, at most one of a spinner or a Retry
 * button shows.
 */
package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.obvano.mobile.R

/**
 * What FindAllDownloadInfoCallable.ControlsLayout draws: the cast button for [connectionState], a
 * spinner while [isLoading], Retry ([onRetry]) after a failure; a tap on the row while
 * [isAvailable] runs [onClick].
 */
@Composable
fun ControlsLayoutBody(connectionState: CrashController, isLoading: Boolean, hasError: Boolean, isAvailable: Boolean,
    onClick: () -> Unit, onRetry: () -> Unit, modifier: Modifier) {
    Row(modifier.clickable(enabled = isAvailable, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        CastPlaceholderKt.CastButton(connectionState, Modifier, currentComposer, 0)
        // Loading wins: with isLoading and hasError both true, the spinner shows and Retry does
        // not.
        if (isLoading) CircularProgressIndicator()
        else if (hasError) TextButton(onRetry) { Text(stringResource(R.string.action_retry)) }
    }
}
