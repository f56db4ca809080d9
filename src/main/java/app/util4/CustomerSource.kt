/*
 * A suspending source of a customer id, so implementations may do I/O.
 */
package app.util4

/** The current customer's id, or null when it can't be had (DefaultCustomerSource). */
interface CustomerSource {
	suspend fun fetchCustomer(): String?
}
