/*
 * Restores the default channel order. The current Loaded state is republished with its flag set,
 * and both channel types are reset concurrently through the event buffer. The session is then
 * refetched and refreshed, and the state returns to Loaded with the flag cleared. Success emits
 * Saved, and failure emits Error.
 */
package app.bralazo

import app.model.ChannelType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import timber.log.Timber

class RestoreDefaultOrderLambda(
    private val currentState: BralaZoViewModel.State.Loaded,
    private val viewModel: BralaZoViewModel,
) {

    suspend operator fun invoke() {

        // Keeps the current channels on screen while the flag is true for the duration of the
        // restore.
        viewModel.state.update { BralaZoViewModel.State.Loaded(currentState.channels, true) }
        delay(100)
        try {
            RestoreFetchLambda(viewModel).invoke()
            val channels = viewModel.session.fetchChannels()
            viewModel.session.refresh()
            Timber.d("Default channel order restored")
            viewModel.state.update { BralaZoViewModel.State.Loaded(channels, false) }
            viewModel.events.emit(BralaZoViewModel.Event.Saved)
        } catch (e: CancellationException) {
            // Cancelled: finish quietly without reporting an error
        } catch (e: Exception) {
            Timber.e(e, "Failed to restore default channel order")
            // Falls back to the channels held before the restore, so a failed reset shows the old
            // order.
            viewModel.state.update { BralaZoViewModel.State.Loaded(currentState.channels, false) }
            viewModel.events.emit(BralaZoViewModel.Event.Error(e))
        }
    }

    private class RestoreFetchLambda(
        private val viewModel: BralaZoViewModel,
    ) {

        // Resets the order of TV and radio channels in parallel
        suspend operator fun invoke() = coroutineScope {

            // Both children run in this coroutineScope, so if one reset throws, the other is
            // cancelled and the exception reaches the caller's catch.
            val channels = listOf(
                async {
                    RestoreChannelOrderLambda(
                        viewModel = viewModel,
                        type = ChannelType.Channel,
                    ).invoke()
                },
                async {
                    RestoreChannelOrderLambda(
                        viewModel = viewModel,
                        type = ChannelType.Radio,
                    ).invoke()
                },
            )

            // Returns both results as a list, which the caller discards.
            return@coroutineScope channels.awaitAll()
        }

        private class RestoreChannelOrderLambda(
            private val viewModel: BralaZoViewModel,
            private val type: ChannelType,
        ) {

            suspend operator fun invoke() = viewModel.eventBuffer.resetChannelOrder(type)
        }
    }
}
