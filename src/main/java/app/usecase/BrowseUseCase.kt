package app.usecase

/** What the browse screen lists: the channel lists (channelListUseCase). */
class BrowseUseCase(val channelListUseCase: ChannelListUseCase)
