/*
 * Pairs the device API and dispatcher with a state flow of the loaded devices.
 */
package app.data

import app.api.DeviceApi
import app.api.DeviceEntry
import app.state.DevicesState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The customer's registered devices as the middleware keeps them. The caller runs the calls on
 * [dispatcher]; [state] holds them as last loaded.
 */
class DeviceSource(
    val api: DeviceApi,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * Starts in LoadingState before the first load.
     */
    @JvmField val state = MutableStateFlow<DevicesState<List<DeviceEntry>>>(DevicesState.LoadingState)
}
