/*
 * Shares one CompletableDeferred among callers that overlap, guarded by this object's monitor.
 */
package app.concurrent

import kotlinx.coroutines.CompletableDeferred

/**
 * Runs one request at a time for its owner: a caller that arrives while a request is in flight
 * waits for that request and gets its result (or its failure) instead of starting another one.
 * Once the request ends, the next caller starts a fresh one.
 */
class RequestDeduplicator<T> {
    /**
     * Non-null only while an owner's block is running.
     */
    private var inFlight: CompletableDeferred<T>? = null

    suspend fun execute(block: suspend () -> T): T {
        val owner: Boolean
        val request: CompletableDeferred<T>
        synchronized(this) {
            val running = inFlight
            // Example: A starts and becomes owner. B arrives while A runs, so B awaits A's
            // deferred. C arrives after A ended and starts fresh.
            if (running != null) {
                owner = false
                request = running
            } else {
                owner = true
                request = CompletableDeferred<T>().also { inFlight = it }
            }
        }
        if (!owner) {
            // A waiter that is cancelled here leaves the owner's block running.
            return request.await()
        }
        try {
            val result = block()
            request.complete(result)
            return result
        } catch (t: Throwable) {
            request.completeExceptionally(t)
            throw t
        } finally {
            synchronized(this) {
                // Only the owner clears its own request, so the next caller starts a new one.
                if (inFlight === request) {
                    inFlight = null
                }
            }
        }
    }
}
