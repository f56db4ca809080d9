package ui.catchup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Channel
import app.state.DevicesState
import app.usecase.GetCatchupChannelsInvoke
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The catch-up page's channel list: the channels of [source], reloaded on each cache refresh
 * event (CatchupPageLoadCoroutine).
 */
class CatchupViewModel(val source: GetCatchupChannelsInvoke) : ViewModel() {

    val uiState = MutableStateFlow<DevicesState<List<Channel>>>(DevicesState.LoadingState)

    init {
        refresh()
        viewModelScope.launch { CatchupPageLoadCoroutine(this@CatchupViewModel) }
    }

    /** Reloads the channels, keeping the ones shown while loading and after a failure. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.Default) {
            uiState.value = DevicesState.EmptyState(uiState.value.value)
            uiState.value = try {
                DevicesState.Loaded(source())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.d(e, "Failed to load channels")
                DevicesState.ErrorState(uiState.value.value, e)
            }
        }
    }
}
