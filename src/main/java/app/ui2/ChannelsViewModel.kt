/*
 * Holds the channel screen's state as flows: favourite channels, the filtered channel list, the
 * current filter, the available filter groups and one-off errors. Each public operation launches
 * work in viewModelScope on coroutineDispatcher. It moves the matching StateFlow through
 * EmptyState, which keeps or drops the old items, to Loaded or ErrorState. Channel loads go
 * through setFilter, which cancels the previous load so only the latest filter's result is
 * written. removeFromFavorites updates channelsState optimistically and reports failures on
 * errorChannel.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.ChannelStore
import app.mapping.toChannelItem
import app.model.ChannelFilter
import app.state.DevicesState
import app.usecase.ChannelRepository2
import app.usecase.FavoritesRepository
import app.usecase.FilterRepository
import app.usecase.LocalStore
import java.time.Clock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger as Logger2

class ChannelsViewModel(
    val settingsStore: LocalStore,
    val channelStore: ChannelStore,
    private val clock: Clock,
    private val filterRepository: FilterRepository,
    private val channelRepository: ChannelRepository2,
    private val favoritesRepository: FavoritesRepository
) : ViewModel() {
    @JvmField
    val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default

    val favoritesState = MutableStateFlow<DevicesState<List<ChannelItem>>>(DevicesState.LoadingState)
    // The item list is nullable: a favourite toggled while nothing is loaded keeps it null.
    val channelsState = MutableStateFlow<DevicesState<List<ChannelItem>?>>(DevicesState.LoadingState)
    /**
     * Holds the last filter passed to setFilter. setFilter compares against it to decide whether
     * current items stay visible during a reload.
     */
    val filterState = MutableStateFlow<ChannelFilter>(ChannelFilter.All)
    val filtersState = MutableStateFlow<DevicesState<List<List<ChannelFilter>>>>(DevicesState.LoadingState)
    /**
     * This shared flow has no replay, so an error emitted while nothing collects is never
     * delivered later.
     */
    val errorChannel = MutableSharedFlow<Throwable>()

    /**
     * Tracks only the most recent channel load.
     */
    private var loadChannelsJob: Job? = null

    fun reapplyFilter() {
        setFilter(filterState.value)
    }

    fun setFilter(newFilter: ChannelFilter) {
        // This must be compared before the assignment below, because after it the two values are
        // always equal.
        val isNewFilter = newFilter != filterState.value
        filterState.value = newFilter
        loadChannelsJob?.cancel()
        loadChannelsJob = viewModelScope.launch(coroutineDispatcher) {
            loadChannels(isNewFilter, newFilter)
        }
    }

    fun loadFilters() {
        viewModelScope.launch(coroutineDispatcher) {
            // Keeps the previously loaded filter groups visible while refreshing. A failure drops
            // them, because ErrorState is given null.
            filtersState.value = DevicesState.EmptyState(filtersState.value.value)
            delay(100L)
            try {
                val filters = filterRepository.getFilters()
                filtersState.value = DevicesState.Loaded(filters)
            } catch (throwable: Throwable) {
                Logger2.error(throwable, "Failed to fetch filters")
                filtersState.value = DevicesState.ErrorState(null, throwable)
            }
        }
    }

    fun removeFromFavorites(channelId: Long) {
        viewModelScope.launch(coroutineDispatcher) {
            // Update the list right away and restore it if the request fails
            channelsState.value = DevicesState.Loaded(
                channelsState.value.value?.map {
                    if (it.id == channelId) it.copy(isFavorite = false) else it
                }
            )
            delay(100L)
            try {
                favoritesRepository.removeFavorite(channelId)
            } catch (throwable: Throwable) {
                Logger2.error(throwable, "Failed to remove channel from favorites")
                // Maps over whatever list is current when the failure happens, not a saved copy,
                // so only the toggled channel is flipped back.
                channelsState.value = DevicesState.Loaded(
                    channelsState.value.value?.map {
                        if (it.id == channelId) it.copy(isFavorite = true) else it
                    }
                )
                errorChannel.emit(throwable)
            }
        }
    }

    /** Reloads the customer's favourite channels (favoritesState), keeping them shown meanwhile. */
    suspend fun emitUpdate() {
        favoritesState.value = DevicesState.EmptyState(favoritesState.value.value)
        try {
            // Read once so every item in this batch is built against the same time.
            val currentTime = clock.millis()
            // first() takes a single snapshot of the store's flow rather than observing it.
            favoritesState.value = DevicesState.Loaded(
                channelStore.getFavouriteChannels().first().map { toChannelItem(it, null, currentTime, true) }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            Logger2.error(throwable, "Failed to fetch favourite channels")
            favoritesState.value = DevicesState.ErrorState(favoritesState.value.value, throwable)
        }
    }

    private suspend fun loadChannels(
        isNewFilter: Boolean,
        newFilter: ChannelFilter
    ) {
        delay(1L)
        // Keep the current items while loading unless the filter changed
        channelsState.value = DevicesState.EmptyState(
            channelsState.value.value?.takeUnless {
                // For example, reapplying the active filter keeps the list. Switching from
                // ChannelFilter.All to a different filter shows EmptyState(null).
                isNewFilter
            }
        )
        // A setFilter call during this wait cancels the job. A burst of filter changes therefore
        // reaches the repository only once, for the last filter.
        delay(400L)
        try {
            val channels = channelRepository.getChannelsWithEvents(newFilter)
            // Favourite ids come from the local store, not the repository response, and set each
            // item's favourite flag.
            val favourites = channelStore.getFavouriteChannels().first().map { it.id }
            val currentTime = clock.millis()
            val channelsWithEvents = channels.map {
                toChannelItem(it.channel, it.currentEvent, currentTime, it.channel.id in favourites)
            }
            channelsState.value = DevicesState.Loaded(channelsWithEvents)
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            Logger2.error(throwable, "Failed to fetch channels")
            // Unlike emitUpdate, a failure here drops the current channel items.
            channelsState.value = DevicesState.ErrorState(null, throwable)
        }
    }

}
