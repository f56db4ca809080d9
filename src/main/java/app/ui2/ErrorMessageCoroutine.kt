/*
 * Launches, in the receiver scope, a collector that forwards every errorChannel emission to
 * setError as text until that scope is cancelled.
 */
package app.ui2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.errorMessageCoroutine(
    channelsViewModel: ChannelsViewModel,
    setError: (String) -> Unit,
    errorMessageProvider: Context
) {
    launch {
        channelsViewModel.errorChannel.collect(
            ErrorMessageCollector(setError, errorMessageProvider)
        )
    }
}
