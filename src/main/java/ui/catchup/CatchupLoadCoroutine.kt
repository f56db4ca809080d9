/*
 * Loads catch-up channels into the view model's loadState. It first marks the state empty while
 * keeping the current channels and the forceRefresh flag, then waits 100 ms and calls the source.
 * It ends by publishing either the loaded ChannelItem list or an error.
 */
package ui.catchup

import app.state.DevicesState
import kotlinx.coroutines.delay
import logging.Logger

suspend fun CatchupLoadCoroutine(viewModel: CatchupViewModel, forceRefresh: Boolean) {
    val stateFlow = viewModel.loadState
    // Each update is a compareAndSet loop. If another writer changes the value between the read
    // and the write, the copy is rebuilt from the fresh value and retried.
    do {
        val currentState = stateFlow.value
        val newLoadingState = DevicesState.EmptyState(currentState.state.channels())
        val newUiState = currentState.copy(state = newLoadingState, forceRefresh = forceRefresh)
    } while (!stateFlow.compareAndSet(currentState, newUiState))
    delay(100)
    try {
        val getAllSources = viewModel.source
        val getAllResults = getAllSources.invoke(forceRefresh)
        val channels = getAllResults.map { ChannelItem(it.name, it.logoUrl, it.streamUrl) }
        do {
            val currentState = stateFlow.value
            val newLoadedState = DevicesState.Loaded(channels)
            val newUiState = currentState.copy(state = newLoadedState)
        } while (!stateFlow.compareAndSet(currentState, newUiState))
    } catch (e: Exception) {
        // Failures of the source call or of the mapping are logged and published as an ErrorState
        // instead of being thrown.
        Logger.d(e, "Failed to load channels")
        do {
            val currentState = stateFlow.value
            val newErrorState = DevicesState.ErrorState<List<ChannelItem>>(exception = e)
            val newUiState = currentState.copy(state = newErrorState)
        } while (!stateFlow.compareAndSet(currentState, newUiState))
    }
}
