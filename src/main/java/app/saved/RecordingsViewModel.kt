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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

/** The recordings page's data: the quota's report (none when it could not be had) and the sections. */
class RecordingsScreenState(@JvmField val report: RecordingsReport?, @JvmField val sections: List<MediaItemList>)

/**
 * The recordings page: the customer's recordings in two sections, those recorded (playable) and
 * those still to come, under the report of the recording quota's minutes. A removal goes to the
 * middleware and the page loads again; a failed removal is kept in [error] until the page has
 * shown it (RecordingsErrorCoroutine, then RecordingsViewModelJob).
 */
class RecordingsViewModel(
    private val context: Context,
    private val repository: RecordingRepository,
    private val api: RecordingApi,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    @JvmField
    val state = MutableStateFlow<DevicesState<RecordingsScreenState>>(DevicesState.LoadingState)

    @JvmField
    val error = MutableStateFlow<Throwable?>(null)

    fun load() {
        viewModelScope.launch(dispatcher) {
            state.value = DevicesState.EmptyState(state.value.value)
            try {
                val loaded = coroutineScope {
                    val report = async { runCatching { api.getRecordingsReport() as RecordingsReport }.getOrNull() }
                    val recordings = repository.recordings()
                    RecordingsScreenState(report.await(), sections(recordings))
                }
                state.value = DevicesState.Loaded(loaded)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.d(e, "Failed to load the recordings")
                state.value = DevicesState.ErrorState(state.value.value, e)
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
                error.value = e
                return@launch
            }
            load()
        }
    }

    private fun sections(recordings: List<RecordingEntry>): List<MediaItemList> {
        val (recorded, scheduled) = recordings.partition { it.isPlayable }
        return listOf(
            MediaItemList(1, context.getString(R.string.recording_state_recorded), recorded.map(::card)),
            MediaItemList(2, context.getString(R.string.recording_state_scheduled), scheduled.map(::card)),
        ).filter { it.items.isNotEmpty() }
    }

    private fun card(entry: RecordingEntry) = HomeCardModel(
        entry.channelId, null, null, (entry.end - entry.start) / 1000, Date(entry.expiration), null, null, null, null, null,
        null, null, false, entry.id, ContentType.Recording, null, Date(entry.start), null, entry.title, null, null,
    )
}

/** Clears the view model's error once the page has shown it. */
class RecordingsViewModelJob(private val viewModel: RecordingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.dispatcher) { viewModel.error.value = null }
    }
}
