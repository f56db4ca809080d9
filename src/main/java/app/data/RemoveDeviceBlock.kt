/*
 * Posts one device removal to the middleware through the DeviceSource's api each time the block is
 * invoked.
 */
package app.data

import app.api.mwBody

/** Asks the middleware to remove the device [deviceId] from the customer. */
class RemoveDeviceBlock(private val source: DeviceSource, private val deviceId: Long) {
    suspend operator fun invoke() {
        source.api.removeDevice(mwBody("devices_id" to deviceId))
    }
}
