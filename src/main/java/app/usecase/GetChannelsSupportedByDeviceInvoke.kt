/*
 * Fetches the channels the device can receive by loading the device profile and vendor data
 * concurrently. It then checks whether any tuner type is both present on the device and listed as
 * supported by the vendor. That single flag is passed to the session manager's channel fetch.
 */
package app.usecase

import app.model.Channel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class GetChannelsSupportedByDeviceInvoke(useCase: ChannelRepository) {

    private val profileSource = useCase.profileSource

    private val sessionManager = useCase.sessionManager

    private val vendorCache = useCase.vendorCache

    suspend operator fun invoke(): List<Channel> {
        // coroutineScope waits for both async jobs, and a failure in one cancels the other and is
        // rethrown here.
        return coroutineScope {
            val device = async {
                withContext(profileSource.dispatcher) {
                    profileSource.fetchDevice()
                }
            }
            val vendor = async {
                vendorCache.fetch()
            }
            device.await() to vendor.await()
        }.let { (device, vendor) ->
            (device.dvbC != null && "TYPE_DVB_C" in vendor.supportedTypes) ||
                    (device.dvbS != null && "TYPE_DVB_S" in vendor.supportedTypes) ||
                    (device.dvbT != null && "TYPE_DVB_T" in vendor.supportedTypes) ||
                    (device.dvbT2 != null && "TYPE_DVB_T2" in vendor.supportedTypes)
        }.let {
            sessionManager.fetchChannels(it)
        }
    }
}
