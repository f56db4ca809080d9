package app.search

import androidx.lifecycle.ViewModel
import app.data.ChannelStore
import app.usecase.ErrorMapper
import app.usecase.ProviderFactory

/**
 * The recent searches' view model as app.saved's ModelFactory (kind 1) builds it from the Koin
 * scope: the channel store, the recordings' playback and the recommendation cache.
 */
class RecentSearchesViewModel(
    @Suppress("UNUSED_PARAMETER") channelStore: ChannelStore,
    @Suppress("UNUSED_PARAMETER") errorMapper: ErrorMapper,
    @Suppress("UNUSED_PARAMETER") providerFactory: ProviderFactory,
) : ViewModel()
