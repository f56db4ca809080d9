/*
 * Runs as the coroutine body that VodViewModel.loadMore launches, appending the next page of rows
 * to a Loaded state. It first republishes the current items with loadingMore set, waits 100 ms,
 * refetches the full row list, then loads and maps up to five rows from the offset. The combined
 * list is published with the next offset, or null once no rows remain; on error the given state is
 * put back.
 */
package vod

import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.model.MainTab
import timber.log.Timber
import app.ui3.RecommendationMapper

class LoadMoreVodTask(
    val viewModel: VodViewModel,
    val filter: MainTab?,
    val offset: Int,
    val currentState: VodViewModel.ViewState.Loaded,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val vm = viewModel
        // Setting loadingMore makes loadMore reject further requests until this task publishes
        // again.
        vm.stateFlow.update { VodViewModel.ViewState.Loaded(currentState.items, true, currentState.nextOffset) }
        delay(100L)
        try {
            val rows = vm.api.fetchRows(vm.vodId, filter)
            // Loads the next page of at most five rows starting at the offset
            val converted = vm.repository.loadRows(rows.subList(offset, min(offset + 5, rows.size)), vm.vodId, filter)
                .map { RecommendationMapper.toMediaItemList(it) }
            // With offset 10 and 17 rows, rows 10 to 14 load and 15 is kept; from 15, rows 15 and
            // 16 load and 20 exceeds 17, so null.
            val nextOffset = offset + 5
            vm.stateFlow.update {
                VodViewModel.ViewState.Loaded(
                    currentState.items + converted,
                    false,
                    if (rows.size > nextOffset) nextOffset else null
                )
            }
        } catch (e: CancellationException) {
        } catch (t: Exception) {
            Timber.e(t, "Failed to fetch")
            // Restores the snapshot, which clears loadingMore so another request may follow; a
            // shrunken list that makes subList throw also lands here.
            vm.stateFlow.update { currentState }
        }
    }
}
