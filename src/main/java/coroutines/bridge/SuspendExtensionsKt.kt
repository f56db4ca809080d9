package coroutines.bridge

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * The caller's coroutine is never resumed inline; the exception arrives only through the posted
 * runnable, after this returns COROUTINE_SUSPENDED.
 */
suspend fun Exception.suspendAndThrow() = suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
    // The exception is delivered only after a dispatch, from a real suspension point.
    Dispatchers.Default.dispatch(continuation.context, Runnable {
        continuation.intercepted().resumeWithException(this@suspendAndThrow)
    })
    COROUTINE_SUSPENDED
}
