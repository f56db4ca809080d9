/*
 * Runs one devices load each time it is invoked, always with a fresh DevicesLoader.
 */
package app.devices

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The devices screen's refresh (PlayerActionRunner kind 1): the devices loaded again. */
class LoadDevicesTask(private val viewModel: DevicesViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Returns when the loader's execute returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = DevicesLoader(viewModel).execute()
}
