package vod

import events.EventBus
import events.EventType
import kotlinx.coroutines.CoroutineScope

class VodPageLoader(
    val viewModel: VodViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Reloads the current tab on every cache event
    override suspend fun invoke(p1: CoroutineScope) {
        // This call does not return until the observed flow completes or the caller is cancelled.
        EventBus.observe(J9.f_2.g(EventType.Cache)).collect(VodStateCollector(viewModel))
    }
}
