/*
 * Publishes through the view model's state flow, which AccountBody reads. Both the loading and the
 * error state carry the previous value, so the old sections stay on screen during a reload or
 * after a failure.
 */
package app.account

import app.state.DevicesState
import eu.obvano.core.model.Customer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * The account screen's load: the shown state stays while the customer, the portal with its pages
 * and the vendor are fetched together; they are mapped with the current profile into the screen's
 * sections. A failure keeps the shown state with its cause.
 */
class AccountSyncJob(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.scope as kotlinx.coroutines.flow.MutableStateFlow<DevicesState<AccountScreenState>>
        // The previous value is carried into the loading state. On the first load it is null,
        // which AccountBody shows as the spinner.
        state.value = DevicesState.EmptyState(state.value.value)
        try {
            // With no profile selected, checkNotNull throws IllegalStateException before any fetch
            // starts, and the error branch handles it.
            val profile = checkNotNull(viewModel.session.profile) { "No profile selected" }
            val accounts = viewModel.tracker
            // coroutineScope waits for all four fetches. If one fails, the others are cancelled
            // and its exception leaves the block.
            val loaded = coroutineScope {
                val customer = async { viewModel.repository.fetch() as Customer }
                val portal = async { withContext(accounts.dispatcher) { accounts.getPortal() } }
                val pages = async { withContext(accounts.dispatcher) { accounts.fetch() } }
                val vendor = async { viewModel.resources.fetch() }
                // Registration is offered as the portal allows it; no viewer id (the purchase
                // link's viewers_id) is kept in the build, so it goes empty.
                AccountScreenStateMapper.buildState(
                    customer.await(), !portal.await().isRegistrationEnabled, portal.await(), pages.await(), profile,
                    vendor.await(), null,
                )
            }
            state.value = DevicesState.Loaded(loaded)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled load ends rather than showing as an error.
            throw e
        } catch (e: Exception) {
            Logger.d(e, "Failed to fetch account screen data")
            // state.value.value here is still the previous value copied in at the start.
            state.value = DevicesState.ErrorState(state.value.value, e)
        }
    }
}
