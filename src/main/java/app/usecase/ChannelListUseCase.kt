package app.usecase

import app.repository.EpgRepository
import app.repository.VodRepository

/** The channel lists with their guide and VOD: the device's channels, the guide, the VOD catalogue. */
class ChannelListUseCase(
    val channelRepository: ChannelRepository,
    val epgRepository: EpgRepository,
    val vodRepository: VodRepository,
)
