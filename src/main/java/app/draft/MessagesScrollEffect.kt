/*
 * Scrolls the message list back to item 0 with an animation each time the effect runs.
 */
package app.draft

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Brings the newest message (the first item of the reversed list) into view as messages arrive. */
class MessagesScrollEffect(
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the animated scroll has finished.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(0)
    }
}
