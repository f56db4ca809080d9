package predictiveback

import e.b_2
import predictiveback.k_2
import predictiveback.l_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

/**
 * Hands the event flow of [instance] to [onBack] when [backState] allows it,
 * and fails when [onBack] returned without collecting that flow.
 */
class PredictiveBackJob(
    private val backState: l_2,
    private val onBack: suspend (Flow<b_2>) -> Unit,
    private val instance: k_2,
) {
    suspend operator fun invoke() {
        if (!backState.a) {
            return
        }
        var completed = false
        // consumeAsFlow allows a single collection. onCompletion also runs when collection is
        // cancelled or fails.
        onBack(instance.b.consumeAsFlow().onCompletion { completed = true })
        // Throws IllegalStateException when onBack returned without collecting to the end.
        check(completed) { "You must collect the progress flow" }
    }
}
