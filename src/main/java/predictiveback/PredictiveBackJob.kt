package predictiveback

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

/**
 * Hands the event flow of [channel] (the back gesture's events) to [onBack] when [backState] is enabled,
 * and fails when [onBack] returned without collecting that flow.
 */
class PredictiveBackJob(
    private val backState: OnBackPressedCallback,
    private val onBack: suspend (Flow<BackEventCompat>) -> Unit,
    private val channel: Channel<BackEventCompat>,
) {
    suspend operator fun invoke() {
        if (!backState.isEnabled) {
            return
        }
        var completed = false
        // consumeAsFlow allows a single collection. onCompletion also runs when collection is
        // cancelled or fails.
        onBack(channel.consumeAsFlow().onCompletion { completed = true })
        // Throws IllegalStateException when onBack returned without collecting to the end.
        check(completed) { "You must collect the progress flow" }
    }
}
