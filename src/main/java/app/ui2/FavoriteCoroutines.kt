/*
 * Runs the favourite changes of channel rows as coroutine bodies. Adding rewrites the channel list
 * at once with the row marked as a favourite, waits 100 ms, then calls the middleware. On failure
 * it unmarks that row in the list as it is at that moment and emits the error for the screen.
 * Removing hands all the work to the view model.
 */
package app.ui2

import app.usecase.AddChannelToFavoritesInvoke
import app.state.DevicesState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.Logger

/**
 * The favourite button of a channel row (FavouriteAction launches it): the row shows the channel
 * as a favourite at once; the middleware is then asked, and a failure puts the row back and
 * reports the error.
 */
class AddFavoriteCoroutine(
    private val viewModel: ChannelsViewModel,
    private val channelId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channelsState = viewModel.channelsState
        // Only the row with channelId changes; a state with no rows becomes Loaded with none.
        channelsState.value = DevicesState.Loaded(channelsState.value.value?.map { if (it.id == channelId) it.copy(isFavorite = true) else it })
        delay(100L)
        try {
            AddChannelToFavoritesInvoke(viewModel.settingsStore, channelId)()
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than treated as a failure, so the row is not
            // reverted for it.
            throw e
        } catch (throwable: Throwable) {
            Logger.error(throwable, "Failed to add channel to favorites")
            channelsState.value = DevicesState.Loaded(channelsState.value.value?.map { if (it.id == channelId) it.copy(isFavorite = false) else it })
            viewModel.errorChannel.emit(throwable)
        }
    }
}

/** The unfavourite button of a channel row (UnfavouriteAction launches it). */
class RemoveFavoriteCoroutine(
    private val viewModel: ChannelsViewModel,
    private val channelId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeFromFavorites(channelId)
}
