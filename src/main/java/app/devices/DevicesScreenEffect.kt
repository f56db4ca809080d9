/*
 * Turns failures sent on the view model's effects into user messages. For each Failure, the
 * collector asks the exception for a message, uses the generic error string if that gives null,
 * and hands the text to the message callback.
 */
package app.devices

import android.content.Context
import app.R
import app.navigation.MessageCallback
import kotlinx.coroutines.flow.FlowCollector
import tvguide.getErrorMessage

class DevicesScreenEffect(
    private val viewModel: DevicesViewModel,
    private val context: Context,
    private val messageCallback: MessageCallback
) {
    suspend fun execute() {
        // execute suspends while collecting and returns only when the flow completes or the
        // coroutine is cancelled.
        viewModel.effects.collect(ErrorMessageCollector(context, messageCallback))
    }

    class ErrorMessageCollector(
        private val context: Context,
        private val messageCallback: MessageCallback
    ) : FlowCollector<LoadResult> {
        override suspend fun emit(value: LoadResult) {
            // Only Failure is handled; any other LoadResult is ignored.
            when (value) {
                is LoadResult.Failure -> {
                    val message = value.exception.getErrorMessage(
                        context = context,
                        forStreams = false
                    ) ?: context.getString(R.string.error_text)
                    messageCallback.onMessage(message)
                }
            }
        }
    }
}
