/*
 * Adapts a flow of download lists into a flow of screen states. For each list emitted upstream,
 * entries whose state is 5 are dropped, the repository builds a screen state from the rest, and
 * the result is emitted as Loaded. If building the state throws, ErrorState is emitted instead.
 * Work happens only while someone collects this flow.
 */
package app.saved

import androidx.media3.exoplayer.offline.Download
import app.data.DownloadRepository
import app.state.DevicesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DownloadStateFlow(
    private val upstream: Flow<List<Download>>,
    private val repository: DownloadRepository,
) : Flow<DevicesState<DownloadScreenState>> {
    override suspend fun collect(collector: FlowCollector<DevicesState<DownloadScreenState>>) {
        upstream.collect(
            object : FlowCollector<List<Download>> {
                override suspend fun emit(value: List<Download>) {
                    val filtered = value.filter { entry ->
                        entry.state != 5
                    }
                    // The failure is caught for this one emission only, so later lists are still
                    // turned into states.
                    val state = try {
                        val screenState = repository.buildState(filtered)
                        DevicesState.Loaded(screenState)
                    } catch (t: Throwable) {
                        Timber.e("Failed to fetch download screen state")
                        DevicesState.ErrorState(null, t)
                    }
                    collector.emit(state)
                }
            },
        )
    }
}
