/*
 * Loads the device list. The state first switches to EmptyState, then after a 100 ms pause the
 * fetch runs on the source's dispatcher. The state then becomes Loaded with the result, or
 * ErrorState holding the exception if the fetch throws.
 */
package app.devices

import app.data.FetchDevicesBlock
import app.state.DevicesState
import kotlinx.coroutines.flow.update
import logging.Logger

class DevicesLoader(
    private val viewModel: DevicesViewModel
) {
    suspend fun execute() {
        val state = viewModel.state
        val source = viewModel.source

        // Switch to the loading state while keeping the items already shown
        state.update { 
            DevicesState.EmptyState(it.value) 
        }

        // Because of this pause, Loaded or ErrorState can be set no sooner than 100 ms after
        // EmptyState.
        kotlinx.coroutines.delay(100)

        try {
            val result = kotlinx.coroutines.withContext(source.dispatcher) {
                FetchDevicesBlock(source).invoke()
            }
            state.update { DevicesState.Loaded(result) }
        } catch (e: Exception) {
            Logger.d(e, "Failed to fetch devices")
            state.update { DevicesState.ErrorState(exception = e) }
        }
    }
}
