/*
 * Takes the customer fetcher and the vendor cache from the Koin graph of a logged-in session.
 * Changing the server's help flag between fetches shows that the vendor is served from memory
 * until run is called.
 */
package app.data

import eu.obvano.core.model.Customer
import eu.obvano.core.model.Vendor
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer and vendor caches, as Koin builds them at the start, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class CustomerVendorCachesTest {

  @Test
  fun customerAndVendorAreFetchedOnceUntilTheCacheIsDropped() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        // fetch is typed loosely, hence the cast to Customer.
        val customer = koin.get<CustomerFetcher>().fetch() as Customer
        assertEquals(1L, customer.id)
        assertEquals(11L, customer.mainProfileId)

        val cache = koin.get<VendorCache>()
        suspend fun vendor() = cache.fetch() as Vendor
        assertTrue(vendor().isHelpEnabled)
        server.data().helpEnabled = false
        // Cached: the change reaches the app only once the cache is dropped.
        assertTrue(vendor().isHelpEnabled)
        // run drops the cached vendor, so the next fetch goes to the server.
        cache.run()
        assertFalse(vendor().isHelpEnabled)
      }
    }
  }
}
