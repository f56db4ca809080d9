/*
 * Removes one device by first dropping every entry with the given id from the loaded list in the
 * view model's state, then running the removal block on the source's dispatcher. If removal
 * throws, the error is logged and sent as a Failure on the view model's effects, and the dropped
 * entry is not put back.
 */
package app.devices

import app.state.DevicesState
import kotlinx.coroutines.flow.update
import logging.Logger

class DeviceRemover(
    private val viewModel: DevicesViewModel,
    private val deviceId: Long
) {
    suspend fun execute() {
        val state = viewModel.state
        val source = viewModel.source

        // Drop the device from the shown list before the server is asked to remove it
        state.update { currentState ->
            when (currentState) {
                is DevicesState.Loaded -> {
                    // A Loaded state with null data is returned unchanged, as is any state other
                    // than Loaded.
                    currentState.data?.let { devices ->
                        val newList = ArrayList(devices)
                        // Every item with the removed id goes.
                        newList.removeIf { item -> item.id == deviceId }
                        DevicesState.Loaded(newList)
                    } ?: currentState
                }
                else -> currentState
            }
        }

        try {
            kotlinx.coroutines.withContext(source.dispatcher) {
                app.data.RemoveDeviceBlock(source, deviceId).invoke()
            }
        } catch (e: Exception) {
            Logger.d(e, "Failed to remove device")
            viewModel.effects.emit(LoadResult.Failure(e))
        }
    }
}
