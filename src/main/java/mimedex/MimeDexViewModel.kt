/*
 * Runs channel searches on a background dispatcher and publishes their state through results.
 * search cancels any earlier search and resets results to an empty state carrying the new query.
 * It then loads channels, keeps those with enough catch-up, filters them by an accent-insensitive
 * substring match, sorts them with the locale collator and stores either a loaded or an error
 * state.
 */
package mimedex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.DevicesState
import app.data.SessionManager
import java.text.Collator
import java.text.Normalizer
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class MimeDexViewModel(private val repository: SessionManager) : ViewModel() {
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    private var searchJob: Job? = null
    val results: MutableStateFlow<SearchState> = MutableStateFlow(SearchState())

    public fun search(query: String) {
        // Cancelling first stops a slower earlier search from overwriting the results of this
        // newer query.
        searchJob?.cancel()
        val results = this.results
        // Retries compare-and-set until no concurrent write intervenes; any earlier items are
        // discarded.
        while (true) {
            val value = results.value
            if (results.compareAndSet(value, SearchState(query, DevicesState.EmptyState(null)))) {
                break
            }
        }
        this.searchJob = viewModelScope.launch(defaultDispatcher) {
            try {
                val collator = Collator.getInstance()
                // Channels with catchupLength below 5 are dropped, so 4 is excluded and 5 is kept.
                var channels = repository.loadChannels(false).filter { it.catchupLength >= 5 }
                // An empty query skips filtering and lists every remaining channel.
                if (query.isNotEmpty()) {
                    // The query is stripped once, outside the per-channel filter; NFD splits "é"
                    // into "e" plus a combining mark, which \p{Mn}+ then removes.
                    val plainQuery = Pattern.compile("\\p{Mn}+").matcher(Normalizer.normalize(query, Normalizer.Form.NFD)).replaceAll("")
                    channels = channels.filter {
                        // Strip diacritics so that accented names match plain queries
                        val normalized = Normalizer.normalize(it.name, Normalizer.Form.NFD)
                        // Both the name and the query are stripped, so "Café" matches "caf"
                        // and "café".
                        Pattern.compile("\\p{Mn}+").matcher(normalized).replaceAll("").contains(plainQuery, ignoreCase = true)
                    }
                }
                val items = channels.map { SearchItem(it.id, it.name) }.sortedWith(CollatorComparator(collator))
                results.update { SearchState(it.query, DevicesState.Loaded(items)) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Failed to search channels")
                // The error state keeps the current query so the search text stays visible.
                results.update { SearchState(it.query, DevicesState.ErrorState(null, e)) }
            }
        }
    }
}
