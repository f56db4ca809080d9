/*
 * Each emitted value is ignored and re-runs the search with the query currently held in results.
 */
package mimedex

import kotlinx.coroutines.flow.FlowCollector

public class MimeDexCollector<T>(private val viewModel: MimeDexViewModel) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        viewModel.search(viewModel.results.value.query)
    }
}
