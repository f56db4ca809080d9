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
    @JvmField val channelStore: ChannelStore,
    @JvmField val errorMapper: ErrorMapper,
    @JvmField val providerFactory: ProviderFactory,
) : ViewModel()
