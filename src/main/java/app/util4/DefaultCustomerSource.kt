/*
 * Returns the fetched customer's id as text, or null when the fetch throws anything.
 */
package app.util4

/**
 * A wrapper for a [app.data.CustomerFetcher].
 */
class DefaultCustomerSource(private val fetcher: app.data.CustomerFetcher) : CustomerSource {
	override suspend fun fetchCustomer(): String? {
		try {
			return fetcher.fetch().id.toString()
		} catch (e: Throwable) {
			e.printStackTrace()
		}

		return null
	}
}
