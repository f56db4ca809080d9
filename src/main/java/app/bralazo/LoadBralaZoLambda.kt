/*
 * Loads the channel list for the sort screen. It moves the view model's state from Loading to
 * Loaded, or to Failed with the exception.
 */
package app.bralazo

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.delay
import timber.log.Timber

class LoadBralaZoLambda(
    private val viewModel: BralaZoViewModel,
) {

    suspend operator fun invoke() {

        viewModel.state.update { BralaZoViewModel.State.Loading }
        delay(100)
        try {
            val channels = viewModel.session.fetchChannels()
            viewModel.state.update { BralaZoViewModel.State.Loaded(channels, false) }
        } catch (e: CancellationException) {
            // Cancelled: finish quietly without an error state
        } catch (e: Exception) {
            Timber.e(e, "Failed to load sort channels screen data")
            // Any other failure replaces Loading with Failed. A cancellation leaves the state at
            // Loading because that branch does nothing.
            viewModel.state.update { BralaZoViewModel.State.Failed(e) }
        }
    }
}
