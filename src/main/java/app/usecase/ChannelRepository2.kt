package app.usecase

import app.data.ProgramUseCase

/**
 * The channel lists of the live-TV and catch-up screens: the device's channels
 * (channelRepository) with the guide's events (programUseCase).
 */
class ChannelRepository2(
    val channelRepository: ChannelRepository,
    val programUseCase: ProgramUseCase,
)
