/*
 * Base view model whose subclasses decide what load does. A reload cancels the stored job and runs
 * PlaybackLoadBlock in its place, a suspend function object that just calls load.
 */
package app.playback

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * A playback page's view model as the first commit's reload (PlayerCallbackLambda kind 2) names
 * it: its state ([UiState]: idle, or loading), the job of its last load and the context that a
 * load runs in. A reload cancels [job] and starts [load] (PlaybackLoadBlock) in its place; the page
 * that owns the view model says what it loads.
 */
abstract class PlaybackViewModel(@JvmField val context: CoroutineContext) : ViewModel() {
    @JvmField
    var job: Job? = null

    abstract suspend fun load()

    sealed class UiState {
        object Idle : UiState()

        // Loading is a plain class rather than an object, so each instance is a distinct value and
        // compares by identity.
        class Loading : UiState()
    }
}

/** The body of one reload: the view model's [PlaybackViewModel.load]. */
class PlaybackLoadBlock(private val viewModel: PlaybackViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * load runs in the coroutine that invokes this block, so its context comes from whoever
     * launches it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.load()
}
