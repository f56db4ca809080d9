package app.usecase

import app.model.Channel
import kotlinx.coroutines.withContext
import ui.catchup.ChannelItem

class GetCatchupChannelsInvoke(useCase: ChannelRepository2, private val onlyCatchup: Boolean) {

    private val channelRepository = useCase.channelRepository

    suspend operator fun invoke(): List<Channel> {
        return withContext(channelRepository.dispatcher) {
            GetChannelsSupportedByDeviceInvoke(channelRepository).invoke()
        }.filter {
            // Channels under five catchup minutes are dropped, whatever onlyCatchup says.
            it.catchupMinutes >= 5
        }.run {
            if (onlyCatchup) {
                // With onlyCatchup, only channels tagged with this category id are kept.
                filter { 4294967294 in it.categories }
            } else {
                this
            }
        }
    }

    /**
     * The same channels by name and logo (CatchupLoadCoroutine); the names come from the IP channel
     * list, where catch-up plays. The list is fetched anew each time, so [forceRefresh] asks for
     * nothing more; the middleware's list gives no stream, which the player asks for on play.
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") forceRefresh: Boolean): List<ChannelItem> {
        val channels = invoke()
        val entries = channelRepository.sessionManager.loadChannels(false).associateBy { it.id }
        return channels.mapNotNull { channel -> entries[channel.id]?.let { ChannelItem(it.name, channel.logoUrl, null) } }
    }
}
