/*
 * Wraps the view model's suspending load as a function of scope and continuation, so a coroutine
 * launcher can run it as its body.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The welcome pager's load (welcomeLoadCoroutine) as the block that CallbackAction launches. */
class WelcomeLoadCoroutine(
    private val viewModel: WelcomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.welcomeLoadCoroutine() }
        // Runs the load straight on the given continuation with no dispatch, and returns the
        // suspension marker if the load suspends.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
