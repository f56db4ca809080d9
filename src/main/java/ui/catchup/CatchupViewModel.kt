/*
 * Loads catch-up channels into uiState on Dispatchers.Default and also exposes loadState, which
 * CatchupLoadCoroutine fills with ChannelItem values. The constructor starts the first load and
 * then two coroutines in viewModelScope, so all of this work ends when the view model is cleared.
 */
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
 * event (CatchupPageLoadCoroutine); [loadState] holds them by name (CatchupLoadCoroutine, from the start).
 */
class CatchupViewModel(val source: GetCatchupChannelsInvoke) : ViewModel() {

    val uiState = MutableStateFlow<DevicesState<List<Channel>>>(DevicesState.LoadingState)

    /** The channels by name, logo and stream, as CatchupLoadCoroutine loads them. */
    val loadState = MutableStateFlow(CatchupLoadState())

    init {
        refresh()
        viewModelScope.launch { CatchupPageLoadCoroutine(this@CatchupViewModel) }
        viewModelScope.launch(Dispatchers.Default) { CatchupLoadCoroutine(this@CatchupViewModel, false) }
    }

    /** Reloads the channels, keeping the ones shown while loading and after a failure. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.Default) {
            // Marks a reload while keeping the channels already shown, so the list does not blank
            // out.
            uiState.value = DevicesState.EmptyState(uiState.value.value)
            uiState.value = try {
                DevicesState.Loaded(source())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.d(e, "Failed to load channels")
                // uiState.value is the EmptyState set above at this point, so the error keeps the
                // previous channels as well.
                DevicesState.ErrorState(uiState.value.value, e)
            }
        }
    }
}

/** CatchupLoadCoroutine's state: the channels loading, loaded or failed, and whether a forced refresh asked for them. */
data class CatchupLoadState(val state: DevicesState<List<ChannelItem>> = DevicesState.LoadingState, val forceRefresh: Boolean = false)

/** The channels a state holds, if any (kept while a reload runs). */
fun <T> DevicesState<List<T>>.channels(): List<T>? = value

/** A catch-up channel by name and logo; [streamUrl] is null where the list gives none. */
data class ChannelItem(val name: String, val logoUrl: String?, val streamUrl: String?)
