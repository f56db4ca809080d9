package app.usecase

import app.model.Channel
import kotlinx.coroutines.withContext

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
}
