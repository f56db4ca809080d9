package app.saved

import app.data.DownloadEntry
import app.data.DownloadRepository
import app.state.DevicesState
import app.util.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DownloadStateFlow(
    private val upstream: Flow<List<DownloadEntry>>,
    private val repository: DownloadRepository,
) : Flow<DevicesState<DownloadScreenState>> {
    /**
     * Each upstream list yields exactly one emitted state; a failure while building it becomes an
     * error state instead of ending collection.
     */
    override suspend fun collect(collector: FlowCollector<DevicesState<DownloadScreenState>>) {
        upstream.collect(
            object : FlowCollector<List<DownloadEntry>> {
                override suspend fun emit(value: List<DownloadEntry>) {
                    // Entries with status 5 are left out before the repository sees the list.
                    val filtered = value.filter { entry ->
                        entry.status != 5
                    }
                    val state = try {
                        val screenState = repository.buildState(filtered)
                        DevicesState.Loaded(screenState)
                    } catch (t: Throwable) {
                        Logger2.log("Failed to fetch download screen state")
                        DevicesState.ErrorState(null, t)
                    }
                    collector.emit(state)
                }
            },
        )
    }
}
