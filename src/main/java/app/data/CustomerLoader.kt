/*
 * Loads the customer from the cache first unless a refresh is forced, fetching on the fetcher's
 * dispatcher.
 */
package app.data

import app.cache.CacheEntry
import eu.obvano.core.model.Customer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * The request that [CustomerFetcher] runs through its deduplicator: the cached customer unless
 * [refresh], else the middleware's, which it caches. [completion] is the caller's continuation
 * slot of the fetcher's call, unused.
 */
class CustomerLoader(
    private val fetcher: CustomerFetcher,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Customer {
    override suspend fun invoke(): Customer {
        // With refresh, a filled cache is ignored. Otherwise any cached entry is used, whatever
        // its age.
        fetcher.cachedCustomer?.takeIf { !refresh }?.let { return it.value }
        // Only the network call moves to the dispatcher.
        val customer = withContext(fetcher.dispatcher) { fetcher.api.getCustomer() }
        // A refresh overwrites the cache with the new customer.
        fetcher.cachedCustomer = CacheEntry(customer, System.currentTimeMillis())
        return customer
    }
}
