/*
 * Runs the view model's loader in the given scope and writes the outcome into its state.
 */
package app.content

import app.state.DevicesState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A content load (PlayerActionRunner kind 4): the loader's result, or its failure, with what was shown. */
class LoadContentTask(private val viewModel: ContentViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Recorded so that ContentViewModel.cancelLoading can stop this load.
        viewModel.loadJob = scope.coroutineContext[Job]
        viewModel.state.value = try {
            DevicesState.Loaded(viewModel.loader())
        } catch (e: CancellationException) {
            // Rethrown rather than turned into an error, so a cancelled load leaves the state
            // unchanged.
            throw e
        } catch (e: Exception) {
            // Pairs the failure with the value the state held, so what was shown stays available.
            DevicesState.ErrorState(viewModel.state.value.value, e)
        }
    }
}
