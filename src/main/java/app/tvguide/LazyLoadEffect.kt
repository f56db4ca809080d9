/*
 * Calls the current paging callback whenever the guide's last visible item comes within five items
 * of the end. The last visible index is observed through snapshotFlow, filtered by ThresholdFlow
 * and deduplicated. Each index that gets through invokes whatever function pageState holds at that
 * moment, so the callback can be replaced without restarting the effect.
 */
package app.tvguide

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import tvguide.TvGuideLayoutState

internal class LazyLoadEffect(
    private val listState: TvGuideLayoutState,
    private val itemCount: Int,
    private val pageState: MutableState<() -> Unit>
) {

    suspend fun CoroutineScope.invoke() {
        // Deduplication comes after the filter, so holding still at index 46 calls the callback
        // once, while scrolling on to 47 calls it again.
        ThresholdFlow(snapshotFlow { listState.lastVisibleItemIndex }, itemCount)
            .distinctUntilChanged()
            .collect(LoadMoreCollector(pageState))
    }

    private class ThresholdFlow(private val source: Flow<Int>, private val itemCount: Int) :
        Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            val thresholdCollector = object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    // itemCount is fixed when the effect is built: with 50 items the threshold is
                    // 45, so index 44 is dropped and indices 45 to 49 pass.
                    val threshold = itemCount - 5
                    if (threshold <= value) {
                        collector.emit(value)
                    }
                }
            }
            source.collect(thresholdCollector)
        }
    }

    private class LoadMoreCollector(private val pageState: MutableState<() -> Unit>) :
        FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            pageState.value()
        }
    }
}
