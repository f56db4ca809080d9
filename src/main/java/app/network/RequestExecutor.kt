/*
 * Performs a request for a URL by suspending on OkHttp's asynchronous enqueue.
 */
package app.network

import app.http.ContinuationCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class RequestExecutor(
    private val service: OkHttpClient,
) {

    suspend fun execute(path: String) {

        val req = Request.Builder().apply {
            url(path)
        }.build()

        val call = service.newCall(req)
        val res = suspendCancellableCoroutine<Response> { continuation ->

            call.enqueue(ContinuationCallback(continuation))

            // Cancel the request when the coroutine is cancelled
            continuation.invokeOnCancellation {
                call.cancel()
            }
        }

        // The status and content are never read. Closing the body releases the connection back to
        // the client.
        res.body?.close()
    }
}
