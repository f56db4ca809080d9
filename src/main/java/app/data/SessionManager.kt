/*
 * Channel list and favourites service for one customer. Every request goes through
 * sessionStore.authorized and carries customerId. fetchEntries is the only place that fills the
 * kept list, which is tagged with the supportsDvb value it was loaded for. loadChannels and
 * getChannel read that list when they can. refresh clears it and signals the screens, so the next
 * load asks the middleware again. The favourite and order calls write to the middleware and leave
 * the kept list as it is.
 */
package app.data

import app.api.ChannelEntry
import app.api.SubscriptionApi
import app.api.authorized
import app.model.Channel
import app.model.ChannelType
import app.state.UiStateFlows
import app.storage.SessionStore
import app.storage.UserStore
import app.api.mwBody
import eu.obvano.core.common.exceptions.MwException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The channels the customer's subscriptions give, in channel order, names in the user's
 * language. loadChannels keeps the last list and fetches only when there is none yet (or it was
 * loaded for the other tuner answer); fetchChannels always asks the middleware. The caller runs
 * the calls on [dispatcher].
 */
class SessionManager(
    private val sessionStore: SessionStore,
    private val locale: String,
    private val userStore: UserStore,
    private val api: SubscriptionApi,
    private val customerId: Long,
) {
    /**
     * Fixed to IO; no method here switches to it itself.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Volatile, so a list set on one thread is seen on others; the pair is always replaced whole,
     * so its flag and list always belong together.
     */
    @Volatile
    private var cached: Pair<Boolean, List<ChannelEntry>>? = null

    /**
     * supportsDvb: the device has a tuner the vendor supports, so channels without an IP stream
     * are listed too.
     */
    suspend fun fetchChannels(supportsDvb: Boolean = false): List<Channel> = fetchEntries(supportsDvb).map { it.toChannel() }

    /**
     * Fetches the list, sorts it by position ascending and keeps it, so fetchChannels also changes
     * what loadChannels returns afterwards.
     */
    private suspend fun fetchEntries(supportsDvb: Boolean): List<ChannelEntry> {
        val channels = sessionStore.authorized {
            // deviceId is read from userStore on every call, so a changed id goes out with the
            // next fetch.
            api.getChannels(
                mwBody("customers_id" to customerId, "locale" to locale, "dvb" to supportsDvb, "deviceId" to userStore.deviceId),
            )
        }.sortedBy { it.position }
        // The list is kept only after the request and the sort succeed; a throw leaves the
        // previous list in place.
        cached = supportsDvb to channels
        return channels
    }

    /**
     * Example: with a list kept for false, a call with true fetches and replaces it, so a later
     * call with false fetches once more.
     */
    suspend fun loadChannels(supportsDvb: Boolean): List<ChannelEntry> =
        cached?.takeIf { it.first == supportsDvb }?.second ?: fetchEntries(supportsDvb)

    /**
     * The subscribed channel with this id, from the last list (the IP one, where catch-up plays,
     * when none is loaded yet); ChannelUnknown when the subscriptions do not give it.
     */
    suspend fun getChannel(channelId: Long): Channel =
        ((cached?.second ?: fetchEntries(false)).find { it.id == channelId } ?: throw MwException.ChannelUnknown.INSTANCE).toChannel()

    /** Adds the subscribed channel to the customer's favourites at the middleware. */
    suspend fun addFavorite(channelId: Long) {
        // The kept list is not touched; favourites are read fresh through fetchFavorites.
        sessionStore.authorized { api.addFavorite(mwBody("customers_id" to customerId, "channels_id" to channelId)) }
    }

    /** Removes the channel from the customer's favourites at the middleware. */
    suspend fun removeFavorite(channelId: Long) {
        sessionStore.authorized { api.removeFavorite(mwBody("customers_id" to customerId, "channels_id" to channelId)) }
    }

    /** Stores the customer's own channel order at the middleware: these channels first, in this order. */
    suspend fun saveChannelOrder(channelIds: List<Long>) {
        // The kept list keeps its old order until refresh clears it.
        sessionStore.authorized { api.setChannelsOrder(mwBody("customers_id" to customerId, "channels" to channelIds)) }
    }

    /** Puts the channels of this type back in the provider's order at the middleware. */
    suspend fun resetChannelOrder(type: ChannelType) {
        // Every type other than Radio is sent as "tv".
        val name = if (type == ChannelType.Radio) "radio" else "tv"
        sessionStore.authorized { api.resetChannelsOrder(mwBody("customers_id" to customerId, "channels_type" to name)) }
    }

    /** Drops the kept channel list and asks the screens to reload theirs (after the order changed). */
    suspend fun refresh() {
        // Cleared before the refresh is requested, so screens that reload straight away fetch a
        // new list.
        cached = null
        UiStateFlows.requestRefresh()
    }

    /** The customer's favourite channels at the middleware, in the order they were added. */
    suspend fun fetchFavorites(): List<Channel> =
        sessionStore.authorized { api.getFavorites(mwBody("customers_id" to customerId, "locale" to locale)) }.map { it.toChannel() }

    /**
     * catchupLength is widened to Long, and the other fields are passed as they are.
     */
    private fun ChannelEntry.toChannel() =
        Channel(id, type, categoryIds, logoUrl, catchupLength.toLong(), position, isRecordingAllowed)
}
