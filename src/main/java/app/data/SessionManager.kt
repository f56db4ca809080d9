package app.data

import app.api.ChannelEntry
import app.api.SubscriptionApi
import app.api.authorized
import app.storage.SessionStore
import app.storage.UserStore
import eu.obvano.core.network.model.MwRequestBody

/**
 * The channels the customer's subscriptions give, in channel order, names in the user's
 * language. loadChannels keeps the last list and fetches only when there is none yet (or it was
 * loaded for the other tuner answer); fetchChannels always asks the middleware.
 */
class SessionManager(
    private val sessionStore: SessionStore,
    private val locale: String,
    private val userStore: UserStore,
    private val api: SubscriptionApi,
    private val customerId: Long,
) {
    @Volatile
    private var cached: Pair<Boolean, List<ChannelEntry>>? = null

    /**
     * supportsDvb: the device has a tuner the vendor supports, so channels without an IP stream
     * are listed too.
     */
    suspend fun fetchChannels(supportsDvb: Boolean): List<ChannelEntry> {
        val channels = sessionStore.authorized {
            api.getChannels(
                MwRequestBody.of(
                    "customers_id", customerId, "locale", locale, "dvb", supportsDvb,
                    "deviceId", userStore.deviceId,
                ),
            )
        }.sortedBy { it.position }
        cached = supportsDvb to channels
        return channels
    }

    suspend fun loadChannels(supportsDvb: Boolean): List<ChannelEntry> =
        cached?.takeIf { it.first == supportsDvb }?.second ?: fetchChannels(supportsDvb)
}
