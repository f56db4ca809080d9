/*
 * Loads the help screen's content and publishes it through a state flow. load() cancels any
 * earlier run, marks the state as empty while keeping the previous value, waits briefly, then
 * fetches the customer, the pages and the vendor in parallel. It combines these with the session
 * profile into HelpContent and publishes it as Loaded. Any failure other than cancellation is
 * logged and published as an error state.
 */
package app.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AccountService
import app.data.CustomerFetcher
import app.data.VendorCache
import app.session.Session
import eu.obvano.core.model.Customer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.state.DevicesState

class HelpViewModel(
    private val api: CustomerFetcher,
    private val profileStore: Session,
    private val pagesRepository: AccountService,
    private val vendorRepository: VendorCache,
) : ViewModel() {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    private var job: Job? = null

    private val uiState = MutableStateFlow<DevicesState<HelpContent>>(DevicesState.LoadingState)

    val state: StateFlow<DevicesState<HelpContent>> = uiState
        .asStateFlow()

    fun load() {
        // A profile must exist before load is called; a null profile throws here, on the caller's
        // thread, before any job starts.
        val profile = profileStore.getProfile()!!

        // Cancelling the previous job first means only the latest call goes on to write uiState;
        // the cancelled job rethrows its CancellationException in the catch below rather than
        // publishing an error.
        job?.cancel()

        job = viewModelScope.launch(dispatcher) {
            uiState.update { state ->
                DevicesState.EmptyState(state.value)
            }

            delay(100)

            // The catch is outside the scope: a failed fetch fails the whole scope, which then
            // rethrows it.
            try {
                coroutineScope {
                    // get help content (pages, customer details, vendor)
                    val deferredCustomer = async { api.fetch() }
                    // The pages are fetched on the repository's own dispatcher, while the other
                    // two fetches stay on Default.
                    val deferredPages = async { withContext(pagesRepository.dispatcher) { pagesRepository.fetch() } }
                    val deferredVendor = async { vendorRepository.fetch() }

                    val customer = deferredCustomer.await() as Customer
                    val pages = deferredPages.await()
                    val vendor = deferredVendor.await()

                    // The portal button needs both vendor support and the profile being the
                    // customer's main profile.
                    val help = HelpContent(
                        showPortalButton = vendor.supportsPortal && customer.mainProfileId == profile.id,
                        pages = pages,
                        profile = profile,
                    )
                    uiState.update { DevicesState.Loaded(help) }
                }
            } catch (error: Exception) {
                // Rethrowing cancellation keeps a superseded job, or one stopped when the view
                // model is cleared, from showing an error state.
                if (error is CancellationException) throw error
                Logger.d(error, "Failed to fetch help screen data")

                uiState.update { DevicesState.ErrorState(null, error) }
            }
        }
    }
}
