/*
 * Each call switches to the injected dispatcher for its request. The customer id fixed at
 * construction goes with every request, so one repository serves one customer.
 */
package app.repository

import app.api.PlayerApi
import eu.obvano.core.model.Stream
import app.api.mwBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Streams for live channels and VOD items of one customer. */
class PlayerRepository(
    private val customerId: Long,
    private val api: PlayerApi,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun liveStream(channelId: Long): Stream = withContext(dispatcher) {
        api.getLiveStream(mwBody("channels_id" to channelId, "customers_id" to customerId))
    }

    suspend fun vodStream(vodId: Long): Stream = withContext(dispatcher) {
        api.getVodStream(mwBody("vods_id" to vodId, "customers_id" to customerId))
    }
}
