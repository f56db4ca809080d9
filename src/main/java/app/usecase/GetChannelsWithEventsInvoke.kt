/*
 * Lists the device-supported channels that match the given filter, each paired with its current
 * event. Channels pass if the filter is All, if their kind matches, or if their categories contain
 * the group id. Current events for all kept channels are then fetched in one call.
 */
package app.usecase

import app.model.ChannelFilter
import app.model.ChannelWithCurrentEvent
import kotlinx.coroutines.withContext
import java.util.Date

class GetChannelsWithEventsInvoke(useCase: ChannelRepository2, private val filter: ChannelFilter) {

    private val channelRepository = useCase.channelRepository

    private val programUseCase = useCase.programUseCase

    suspend operator fun invoke(): List<ChannelWithCurrentEvent> {
        return withContext(channelRepository.dispatcher) {
            GetChannelsSupportedByDeviceInvoke(channelRepository).invoke()
        }.filter { channel ->
            when (filter) {
                ChannelFilter.All -> true
                is ChannelFilter.Kind -> channel.kind == filter.type
                is ChannelFilter.Group -> filter.id in channel.categories
            }
        }.run {
            if (isEmpty()) {
                // Returning early here means no event request is made when no channel passes the
                // filter.
                return emptyList()
            }
            withContext(programUseCase.dispatcher) {
                programUseCase.getCurrentEvents(channels = map { it.id }, date = Date())
            }.let { events ->
                map {
                    // A channel with no matching event gets a null currentEvent.
                    ChannelWithCurrentEvent(channel = it, currentEvent = events.find { event -> event.channelId == it.id })
                }
            }
        }
    }
}
