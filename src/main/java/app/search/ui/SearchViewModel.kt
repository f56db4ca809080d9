/*
 * Holds two DevicesState flows: popularCards, loaded once at creation, and searchResults,
 * rewritten by each search. Query changes pass the init pipeline's debounce and filter, and then
 * search() cancels the running job and starts runSearch on the debounce context. Loads run in
 * viewModelScope, so clearing the view model cancels them. A failure keeps the previous data
 * inside an ErrorState.
 */
package app.search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.api.authorized
import app.api.mwBody
import app.recommendation.RecommendationApi
import app.state.DevicesState
import app.storage.SessionStore
import app.ui3.HomeCardModel
import app.ui3.MediaItemList
import app.ui3.RecommendationMapper
import eu.obvano.core.model.RowSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * Content search: the popular searches (RecommendationApi.getPopularSearches) while the query is
 * empty, else the middleware's result rows for the query, searched again [DEBOUNCE_MS] after the
 * query last changed. A submitted query is the search term of the result clicks' analytics.
 */
@OptIn(FlowPreview::class)
class SearchViewModel(
    private val api: RecommendationApi,
    private val sessionStore: SessionStore,
    val analytics: AnalyticsTracker,
) : ViewModel() {
    /**
     * A StateFlow emits only when the text changes, so setting the same query again starts
     * nothing; search() reruns it.
     */
    @JvmField
    val queryState = MutableStateFlow("")

    /** The search running now; a new one cancels it. */
    @JvmField
    var searchJob: Job? = null

    /** Where the searches run. */
    @JvmField
    val debounce: CoroutineContext = Dispatchers.IO

    /**
     * Both start as LoadingState, whose value is null, until their first load ends.
     */
    val popularCards = MutableStateFlow<DevicesState<List<HomeCardModel>>>(DevicesState.LoadingState)
    val searchResults = MutableStateFlow<DevicesState<List<MediaItemList>>>(DevicesState.LoadingState)

    init {
        loadPopularSearches()
        // An empty query searches nothing: the popular searches show instead.
        @Suppress("UNCHECKED_CAST")
        queryState.debounce(DEBOUNCE_MS)
            .filterNot(SearchResultsFilter(2, null) as suspend (String) -> Boolean)
            .onEach { search() }
            .launchIn(viewModelScope)
    }

    fun loadPopularSearches() {
        viewModelScope.launch(debounce) {
            popularCards.value = try {
                // A null answer gives Loaded with an empty list.
                DevicesState.Loaded(sessionStore.authorized { api.getPopularSearches() }.orEmpty()
                    .map { RecommendationMapper.toHomeCardModel(it, null, null) })
            } catch (e: CancellationException) {
                // Rethrown so that a cancellation isn't turned into an ErrorState.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Failed to load the popular searches")
                // After a failed first load this is null, since popularCards still holds
                // LoadingState.
                DevicesState.ErrorState(popularCards.value.value, e)
            }
        }
    }

    /** Searches the current query again (also the retry after a failure). */
    fun search() {
        searchJob?.cancel(null)
        // The query is read when the coroutine runs, so the newest text is the one searched.
        searchJob = viewModelScope.launch(debounce) { runSearch(queryState.value) }
    }

    private suspend fun runSearch(query: String) {
        // Keeps the previous rows visible while the search reloads.
        searchResults.value = DevicesState.EmptyState(searchResults.value.value)
        searchResults.value = try {
            // Rows without recommendations are dropped; the rest keep their id, title and items
            // but get RowSource.Search.
            DevicesState.Loaded(sessionStore.authorized { api.search(mwBody("query" to query)) }.orEmpty()
                .filter { !it.recommendations.isNullOrEmpty() }
                .map { RecommendationMapper.toMediaItemList(it).let { row -> MediaItemList(row.id, row.title, row.items, RowSource.Search) } })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Search for %s failed", query)
            // This is the EmptyState set above, so the error keeps the rows from before this
            // search.
            DevicesState.ErrorState(searchResults.value.value, e)
        }
    }

    /** The query the user submitted: the search term of the result clicks that follow. */
    fun submit(query: String) {
        analytics.track(query)
    }

    companion object {
        /**
         * Edits 100 ms apart yield one search, 300 ms after the last edit.
         */
        const val DEBOUNCE_MS = 300L
    }
}
