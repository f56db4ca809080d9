package app.usecase

import app.repository.ProfileRepository

/** The channel lists with the customer's profiles, for the home page. */
class ChannelProfileUseCase(
    val channelListUseCase: ChannelListUseCase,
    val profileRepository: ProfileRepository,
)
