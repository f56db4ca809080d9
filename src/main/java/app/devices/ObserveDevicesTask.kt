/*
 * Polls the device list until it is loaded. Each pass waits five seconds, stops once the source's
 * state is Loaded, and otherwise runs another load.
 */
package app.devices

import app.state.DevicesState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The polling that PlayerActionRunner kind 1 starts while the devices are not loaded: every
 * [POLL_MS] they are loaded again, until a load succeeds.
 */
class ObserveDevicesTask(private val viewModel: DevicesViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // The wait comes first, so even a list that is already loaded is checked only after 5
            // s. Cancelling the job during the wait ends the loop.
            delay(POLL_MS)
            // A load that succeeds at 5 s is seen at the 10 s check, which returns.
            if (viewModel.repository.state.value is DevicesState.Loaded) return
            DevicesLoader(viewModel).execute()
        }
    }

    private companion object {
        const val POLL_MS = 5_000L
    }
}
