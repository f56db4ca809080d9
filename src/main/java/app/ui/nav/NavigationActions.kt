/*
 * Loads one row for the row page. The view model starts with an empty row carrying the
 * destination's id and, on the IO dispatcher, replaces it once the row is found. For a search
 * destination it runs the search through the session's authorization, maps every returned row and
 * keeps the first whose id matches the row id. Any other destination loads nothing, and a failure
 * is logged while the empty row stays.
 */
package app.ui.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.api.authorized
import app.api.mwBody
import app.recommendation.RecommendationApi
import app.storage.SessionStore
import app.ui3.MediaItemList
import app.ui3.RecommendationMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The row page's view model (DestinationContent): [destination]'s row, its title and cards. A search
 * result row is found again among the middleware's rows for the destination's search term; the
 * page stays empty while it loads or when the row has gone.
 */
class NavigationActions(
    private val api: RecommendationApi,
    private val sessionStore: SessionStore,
    val analytics: AnalyticsTracker,
    private val destination: Destination,
) : ViewModel() {
    val uiState = MutableStateFlow(MediaItemList(destination.id, "", emptyList()))

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                load()?.let { row -> uiState.value = MediaItemList(row.id, row.title.orEmpty(), row.items) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Failed to load the row %d", destination.id)
            }
        }
    }

    /**
     * A null answer counts as no rows; if two rows share the id, the first one wins.
     */
    private suspend fun load(): MediaItemList? = when (destination) {
        is Destination.Search -> sessionStore.authorized { api.search(mwBody("query" to destination.searchTerm)) }.orEmpty()
            .map(RecommendationMapper::toMediaItemList).firstOrNull { it.id == destination.rowId }
        // The other rows' pages (home, detail, recordings): nothing opens them yet.
        else -> null
    }
}
