package app.repository

import app.api.PlayerApi
import eu.obvano.core.model.Stream
import eu.obvano.core.network.model.MwRequestBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Streams for live channels and VOD items of one customer. */
class PlayerRepository(
    private val customerId: Long,
    private val api: PlayerApi,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun liveStream(channelId: Long): Stream = withContext(dispatcher) {
        api.getLiveStream(MwRequestBody.of("channels_id", channelId, "customers_id", customerId))
    }

    suspend fun vodStream(vodId: Long): Stream = withContext(dispatcher) {
        api.getVodStream(MwRequestBody.of("vods_id", vodId, "customers_id", customerId))
    }
}
