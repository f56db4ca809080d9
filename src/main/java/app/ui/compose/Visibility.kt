/*
 * Keeps a holder's Visible and Hidden flags in a snapshot state map, so composables that read a
 * flag recompose when it changes. A HideJob, run as a coroutine body, clears both flags to finish
 * the hide. ActionFlow pairs an ActionSource with the callback for its result.
 */
package app.ui.compose

import androidx.compose.runtime.mutableStateMapOf
import kotlinx.coroutines.CoroutineScope

/** The two flags of a [VisibilityHolder]: shown, and asked to hide. */
enum class Visibility { Visible, Hidden }

/** The flags of a [VisibilityHolder], each true or false (DeferredAction kind 0 reads Hidden). */
class VisibilityState {
    /**
     * Starts shown with no hide asked for; both keys are present from the start.
     */
    @JvmField val values = mutableStateMapOf(Visibility.Visible to true, Visibility.Hidden to false)
}

/** A piece of UI that can be hidden: DeferredAction kind 0 launches a [HideJob] once Hidden is set. */
class VisibilityHolder {
    @JvmField val state = VisibilityState()
}

/** Hides the holder that asked for it: Visible is cleared and the request with it. */
class HideJob(private val holder: VisibilityHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.state.values[Visibility.Visible] = false
        holder.state.values[Visibility.Hidden] = false
    }
}

/** What DeferredAction kind 1 builds an [ActionFlow] from (its callers pass it through only). */
interface ActionSource

/** An action's [source] and the callback that takes its result (DeferredAction kind 1). */
class ActionFlow(val source: ActionSource, val onResult: (Any?) -> Unit)
