package app.usecase

import app.data.ProgramUseCase
import app.model.ChannelFilter

/**
 * The channel lists of the live-TV and catch-up screens: the device's channels
 * (channelRepository) with the guide's events (programUseCase).
 */
class ChannelRepository2(
    val channelRepository: ChannelRepository,
    val programUseCase: ProgramUseCase,
) {
    /** The device's channels that [filter] keeps, each with the event it airs now. */
    suspend fun getChannelsWithEvents(filter: ChannelFilter) = GetChannelsWithEventsInvoke(this, filter)()
}
