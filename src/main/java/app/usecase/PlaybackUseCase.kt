package app.usecase

import app.repository.ProfileRepository

/** Playback of the device's channels (channelRepository) for the customer's profiles (profileRepository). */
class PlaybackUseCase(
    val channelRepository: ChannelRepository,
    val profileRepository: ProfileRepository,
)
