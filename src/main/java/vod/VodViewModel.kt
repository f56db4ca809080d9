/*
 * Holds the VOD page state as a flow of ViewState that starts at Initial. load cancels any running
 * job, records the tab, shows Loading, fetches every row and loads only the first ten, ending in
 * Loaded or Failed. loadMore launches LoadMoreVodTask into the same job slot, so a later load
 * cancels a pending page. uiState keeps the last requested tab, which VodStateCollector reuses on
 * each cache event.
 */
package vod

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.RecommendationRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.MainTab
import timber.log.Timber
import app.ui3.MediaItemList
import app.ui3.RecommendationMapper
import app.usecase.WidevineFactory

class VodViewModel(
    val vodId: Long?,
    val repository: WidevineFactory,
    val api: RecommendationRepository,
) : ViewModel() {
    sealed interface ViewState {
        data object Initial : ViewState
        data object Loading : ViewState

        data class Failed(val error: Exception) : ViewState

        data class Loaded(
            val items: List<MediaItemList>,
            val loadingMore: Boolean,
            val nextOffset: Int?,
        ) : ViewState
    }

    val dispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * Single slot shared by full loads and page loads; at most one is tracked at a time.
     */
    var loadJob: Job? = null
    val stateFlow = MutableStateFlow<ViewState>(ViewState.Initial)
    /**
     * Read-only view of stateFlow for observers.
     */
    val scope: StateFlow<ViewState> = stateFlow.asStateFlow()
    val uiState = mutableStateOf<MainTab?>(null)

    fun load(tab: MainTab?) {
        // Cancelling first keeps a slower earlier fetch from overwriting the state of a newer tab.
        loadJob?.cancel()
        uiState.value = tab
        val viewModel = this
        loadJob = viewModelScope.launch(viewModel.dispatcher) {
            stateFlow.update { ViewState.Loading }
            delay(100L)
            try {
                val api = viewModel.api.fetchRows(viewModel.vodId, tab)
                // Only the first ten rows are loaded up front
                val items = viewModel.repository.loadRows(api.take(10), viewModel.vodId, tab)
                    .map { RecommendationMapper.toMediaItemList(it) }
                // With 23 rows, ten are shown and nextOffset is 10; with 7 rows, all seven are
                // shown and nextOffset is null.
                stateFlow.update { ViewState.Loaded(items, false, if (api.size > 10) 10 else null) }
            } catch (e: CancellationException) {
            } catch (e2: Exception) {
                Timber.e(e2, "Failed to fetch")
                stateFlow.update { ViewState.Failed(e2) }
            }
        }
    }

    /** Loads the next rows of the tab shown (LoadMoreVodTask), unless all are shown or they are loading. */
    fun loadMore() {
        val current = stateFlow.value as? ViewState.Loaded ?: return
        val offset = current.nextOffset ?: return
        // Skips while a page is loading or a full load is still running, so two jobs never share
        // loadJob.
        if (current.loadingMore || loadJob?.isActive == true) return
        loadJob = viewModelScope.launch(dispatcher, block = LoadMoreVodTask(this, uiState.value, offset, current))
    }
}
