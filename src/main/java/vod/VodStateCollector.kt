/*
 * Collector that ignores each emitted value and reloads the last requested tab.
 */
package vod

import kotlinx.coroutines.flow.FlowCollector

class VodStateCollector<T>(
    val viewModel: VodViewModel,
) : FlowCollector<T> {
    override suspend fun emit(p1: T) {
        viewModel.load(viewModel.uiState.value)
    }
}
