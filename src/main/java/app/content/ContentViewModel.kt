/*
 * Holds a screen's load state and the job of its current load; LoadContentTask fills in both.
 */
package app.content

import androidx.lifecycle.ViewModel
import app.state.DevicesState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's content, loaded by [loader] on [dispatcher] into [state] (PlayerActionRunner kind 4
 * reloads it, keeping what it shows meanwhile). [cancelLoading] stops a load under way.
 */
open class ContentViewModel(@JvmField val loader: suspend () -> Any?, @JvmField val dispatcher: CoroutineDispatcher) : ViewModel() {
    /**
     * Starts in LoadingState until the first load ends.
     */
    @JvmField val state = MutableStateFlow<DevicesState<Any?>>(DevicesState.LoadingState)
    @JvmField var loadJob: Job? = null

    fun cancelLoading() {
        // Does nothing when no load is recorded.
        loadJob?.cancel()
        loadJob = null
    }
}
