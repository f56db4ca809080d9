/*
 * Callable wrapper around DeviceApi.getDevices, run in the caller's context.
 */
package app.data

import app.api.DeviceEntry

/** Fetches the devices registered to the customer. */
class FetchDevicesBlock(private val source: DeviceSource) {
    suspend operator fun invoke(): List<DeviceEntry> = source.api.getDevices()
}
