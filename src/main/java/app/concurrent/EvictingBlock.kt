/*
 * Wraps a suspending request so that its map entry is removed when the request ends.
 */
package app.concurrent

/**
 * Runs [block] for the request of [key], then removes [key] from [map] (its RequestDeduplicator),
 * whether the block succeeds or fails, so the map holds only requests in flight.
 */
class EvictingBlock<K, T>(
    private val block: suspend () -> T,
    private val map: MutableMap<K, *>,
    private val key: K,
) : suspend () -> T {
    override suspend fun invoke(): T =
        try {
            block()
        } finally {
            // finally also runs on cancellation, so a cancelled request leaves no entry behind.
            map.remove(key)
        }
}
