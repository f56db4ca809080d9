/*
 * Bridges OkHttp's enqueue callbacks to a coroutine suspended while it waits for the response.
 */
package app.http

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Hands the outcome of an enqueued OkHttp call to a suspended coroutine: the response on success,
 * the IOException on failure. A failure after the coroutine was cancelled is dropped.
 */
class ContinuationCallback(
    private val continuation: CancellableContinuation<Response>,
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure of a call that was cancelled is not passed on, so a cancellation does not
        // reach the coroutine as an IOException.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }
}
