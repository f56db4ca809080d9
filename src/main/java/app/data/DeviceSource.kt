package app.data

import app.api.DeviceApi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The customer's registered devices as the middleware keeps them. The caller runs the calls on
 * [dispatcher].
 */
class DeviceSource(
    val api: DeviceApi,
    val dispatcher: CoroutineDispatcher,
)
