/*
 * Bridges the detail reload into a plain coroutine function: each invoke starts viewModel.reload()
 * as a suspend block on the given scope and continuation.
 */
package app.detail

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The detail's reload that ValueCallbackAction launches on the view model's IO context. */
class ReloadJob(
    private val viewModel: DetailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { viewModel.reload() }
        // The block runs at once on the calling thread. The result is COROUTINE_SUSPENDED if
        // reload suspends, and the continuation is resumed once it ends.
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
