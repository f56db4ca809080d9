/*
 * Calls onLoaded for a screen. It calls it at once when the given state is loading or an error. It
 * also calls it for every event that the UI state flows emit in Cache mode, collected in a
 * coroutine on the given scope that runs until that scope is cancelled.
 */
package app.tvguide

import app.model.CacheMode
import app.state.DevicesState
import app.state.UiStateFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class TvGuideScreenEffect<T : Any>(
    private val scope: CoroutineScope,
    private val state: DevicesState<T>,
    private val onLoaded: () -> Unit
) {

    operator fun invoke() {
        scope.launch {
            CacheCollectEffect(onLoaded)()
        }
        // Any other state gets no immediate call and is left to the cache events.
        if (state is DevicesState.LoadingState || state is DevicesState.ErrorState) {
            onLoaded()
        }
    }

    private class CacheCollectEffect(private val onLoaded: () -> Unit) {

        suspend operator fun invoke() {
            UiStateFlows.events(CacheMode.Cache)
                .collect(CallbackCollector(onLoaded))
        }

        private class CallbackCollector(private val onLoaded: () -> Unit) :
            FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                onLoaded()
            }
        }
    }
}
