/*
 * Starts the cache observer in the receiver scope and returns without waiting for it.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.screenContentCoroutine(
    viewModel: ChannelsViewModel
) {
    launch {
        cacheObserverCoroutine(viewModel)
    }
}
