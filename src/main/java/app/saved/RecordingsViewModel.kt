/*
 * Loads and edits the recordings page. load fetches the quota report and the recordings at the
 * same time on the injected dispatcher and publishes the result through uiState; data from the
 * last load stays available while loading and after a failure. delete removes one recording, then
 * reloads on success or stores the error in the loaded state. setError sets the error and
 * RecordingsViewModelJob clears it, while ViewModelLoadLambda starts the first load.
 */
package app.saved

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.RecordingApi
import app.api.RecordingEntry
import app.model.ContentType
import app.model.RecordingsReport
import app.repository.RecordingRepository
import app.state.DevicesState
import app.ui3.HomeCardModel
import app.ui3.MediaItemList
import eu.obvano.mobile.R
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * The recordings page's data: the quota's report (none when it could not be had), the sections, and
 * a failed removal not yet shown.
 */
class RecordingsScreenState(@JvmField val report: RecordingsReport?, @JvmField val sections: List<MediaItemList>, @JvmField val error: Throwable? = null)

/**
 * The recordings page: the customer's recordings in two sections, those recorded (playable) and
 * those still to come, under the report of the recording quota's minutes. A removal goes to the
 * middleware and the page loads again; a failed removal is kept in the state's error until the
 * page has shown it (ScreenNavigation's RecordingsErrorCoroutine, then RecordingsViewModelJob).
 */
class RecordingsViewModel(
    private val context: Context,
    private val repository: RecordingRepository,
    private val api: RecordingApi,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow<DevicesState<RecordingsScreenState>>(DevicesState.LoadingState)

    /** The load under way: a newer one cancels it, so an answer from before a removal never overwrites the newer page. */
    private var loading: Job? = null

    @Synchronized
    fun load() {
        loading?.cancel()
        loading = viewModelScope.launch(dispatcher) {
            // EmptyState carries the last loaded data, if any, forward while the new load runs.
            uiState.value = DevicesState.EmptyState(uiState.value.value)
            try {
                // coroutineScope also waits for the report child. If the recordings call throws,
                // the report request is cancelled and the exception reaches the catch below.
                val loaded = coroutineScope {
                    // The report is optional: any failure, including a result of the wrong type,
                    // becomes null instead of failing the page.
                    val report = async { runCatching { api.getRecordingsReport() as RecordingsReport }.getOrNull() }
                    val recordings = repository.recordings()
                    // The report is awaited only after the recordings have arrived, so the two
                    // requests overlap.
                    RecordingsScreenState(report.await(), sections(recordings))
                }
                uiState.value = DevicesState.Loaded(loaded)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a load replaced by a newer one ends quietly instead
                // of writing an error into the state.
                throw e
            } catch (e: Exception) {
                Logger.d(e, "Failed to load the recordings")
                // The error state keeps the last data, so a failed refresh can still show the
                // previous list.
                uiState.value = DevicesState.ErrorState(uiState.value.value, e)
            }
        }
    }

    /** Removes the recording of [card] at the middleware, then loads the page again. */
    fun delete(card: HomeCardModel) {
        viewModelScope.launch(dispatcher) {
            try {
                repository.delete(card.itemId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed removal skips the reload and leaves the current sections as they are,
                // with the error attached.
                setError(e)
                return@launch
            }
            // load launches its own coroutine and returns at once, so this coroutine ends right
            // after the reload starts.
            load()
        }
    }

    /** Keeps [error] in the loaded page's data (none while nothing is loaded). */
    fun setError(error: Throwable?) {
        // When the state carries no data, the error is dropped rather than stored.
        val current = uiState.value.value ?: return
        // Whatever state was there is replaced with Loaded. Only the error changes while the
        // report and sections are kept, and passing null clears it.
        uiState.value = DevicesState.Loaded(RecordingsScreenState(current.report, current.sections, error))
    }

    private fun sections(recordings: List<RecordingEntry>): List<MediaItemList> {
        // partition keeps the order within each group. For example, [a playable, b not, c
        // playable] gives recorded [a, c] and scheduled [b].
        val (recorded, scheduled) = recordings.partition { it.isPlayable }
        // Empty sections are filtered out. A customer with only scheduled recordings sees a single
        // section, with id 2, and no recordings at all gives an empty list.
        return listOf(
            MediaItemList(1, context.getString(R.string.recording_state_recorded), recorded.map(::card)),
            MediaItemList(2, context.getString(R.string.recording_state_scheduled), scheduled.map(::card)),
        ).filter { it.items.isNotEmpty() }
    }

    /**
     * The fourth argument is (end - start) / 1000, converting epoch milliseconds to whole seconds;
     * start 0 and end 5 400 000 give 5400. Start and expiration are wrapped in Date as
     * milliseconds.
     */
    private fun card(entry: RecordingEntry) = HomeCardModel(
        entry.channelId, null, null, (entry.end - entry.start) / 1000, Date(entry.expiration), null, null, null, null, null,
        null, null, false, entry.id, ContentType.Recording, null, Date(entry.start), null, entry.title, null, null,
    )
}

/** Clears the view model's error once the page has shown it. */
class RecordingsViewModelJob(private val viewModel: RecordingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on the view model's own dispatcher, the same one that loads and deletes use.
        withContext(viewModel.dispatcher) { viewModel.setError(null) }
    }
}

/** The recordings page's first load, launched once when ScreenNavigation enters. */
class ViewModelLoadLambda(private val viewModel: RecordingsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * load returns right after launching, so this call finishes at once and the load runs in
     * viewModelScope rather than in the caller's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}
