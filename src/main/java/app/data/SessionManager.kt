package app.data

import app.api.ChannelEntry
import app.api.SubscriptionApi
import app.api.authorized
import app.storage.SessionStore
import app.storage.UserStore
import app.api.mwBody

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
                mwBody("customers_id" to customerId, "locale" to locale, "dvb" to supportsDvb, "deviceId" to userStore.deviceId),
            )
        }.sortedBy { it.position }
        cached = supportsDvb to channels
        return channels
    }

    suspend fun loadChannels(supportsDvb: Boolean): List<ChannelEntry> =
        cached?.takeIf { it.first == supportsDvb }?.second ?: fetchChannels(supportsDvb)
}
