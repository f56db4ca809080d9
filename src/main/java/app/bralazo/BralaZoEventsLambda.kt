/*
 * Turns view-model events into short user messages. Invoking the class collects the shared event
 * flow until the calling coroutine is cancelled, since a shared flow never completes. Each event
 * passes to the nested collector, which maps it to a string resource.
 */
package app.bralazo

import android.content.Context
import androidx.compose.runtime.MutableState
import app.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class BralaZoEventsLambda(
    private val events: SharedFlow<BralaZoViewModel.Event>,
    private val context: Context,
    private val messageState: MutableState<(String) -> Unit>,
) {

    suspend operator fun invoke() {
        events.collect(
            ToastCollector(
                context = context,
                messageState = messageState,
            ),
        )
    }

    private class ToastCollector(
        private val context: Context,
        private val messageState: MutableState<(String) -> Unit>,
    ) : FlowCollector<BralaZoViewModel.Event> {
        override suspend fun emit(value: BralaZoViewModel.Event) {
            // Error events all map to one generic text, and the exception they carry is not shown.
            val msg = when (value) {
                BralaZoViewModel.Event.Saved -> context.getString(R.string.saved)
                is BralaZoViewModel.Event.Error -> context.getString(R.string.app_exception)
            }
            // The state is read on every emit, so replacing the function redirects later messages.
            messageState.value(msg)
        }
    }
}
