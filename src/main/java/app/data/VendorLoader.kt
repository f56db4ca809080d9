/*
 * Cache-first vendor fetch packaged as a suspending function object, so the cache can pass it
 * around as a request. The network call runs on the cache's dispatcher, and the result is stored
 * with the current time.
 */
package app.data

import app.cache.CacheEntry
import eu.obvano.core.model.Vendor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * The request that [VendorCache] runs through its deduplicator: the cached vendor, else the
 * middleware's, which it caches. [completion] is the caller's continuation slot, unused.
 */
class VendorLoader(
    private val cache: VendorCache,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Vendor {
    override suspend fun invoke(): Vendor {
        cache.cachedVendor?.let { return it.value }
        val vendor = withContext(cache.dispatcher) { cache.api.getVendor() }
        // Stored only after a successful fetch, so a throw leaves the cache empty for the next
        // try.
        cache.cachedVendor = CacheEntry(vendor, System.currentTimeMillis())
        return vendor
    }
}
