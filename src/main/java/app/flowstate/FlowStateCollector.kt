/*
 * Writes each value of a flow into a Compose produceState scope while the lifecycle is at least
 * the given state. repeatOnLifecycle starts a fresh collection each time that state is reached and
 * cancels it when the lifecycle falls below it. The CoroutineContext held in flow decides where
 * collection runs.
 */
package app.flowstate

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class FlowStateCollector(
    private val lifecycle: Lifecycle,
    private val lifecycleState: Lifecycle.State,
    private val flow: CoroutineContext,
    private val collectorFlow: Flow<Any?>,
    private val value: ProduceStateScope<Any?>
) {
    suspend fun execute() {
        // Suspends until the lifecycle is destroyed, so execute does not return before then.
        lifecycle.repeatOnLifecycle(lifecycleState) {
            LifecycleFlowCollector(
                context = flow,
                collectorFlow = collectorFlow,
                value = value
            ).execute()
        }
    }

    class LifecycleFlowCollector(
        private val context: CoroutineContext,
        private val collectorFlow: Flow<Any?>,
        private val value: ProduceStateScope<Any?>
    ) {
        suspend fun execute() {
            // With an empty context, collection runs directly in the caller's context without a
            // withContext switch.
            if (context == EmptyCoroutineContext) {
                collectorFlow.collect { value.value = it }
            } else {
                kotlinx.coroutines.withContext(context) {
                    collectorFlow.collect { value.value = it }
                }
            }
        }
    }
}
