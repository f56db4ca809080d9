/*
 * Each value emitted into this collector is ignored and only triggers a refresh of the catch-up
 * view model.
 */
package app.ui.catchup

import kotlinx.coroutines.flow.FlowCollector

public class ChannelCatchupCollector<T>(private val viewModel: CatchupViewModel) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        viewModel.refresh()
    }
}
