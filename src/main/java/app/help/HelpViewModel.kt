package app.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AccountService
import app.data.CustomerFetcher
import app.data.VendorCache
import app.session.Session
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
import state.DevicesState

class HelpViewModel(
    private val api: CustomerFetcher,
    private val profileStore: Session,
    private val pagesRepository: AccountService,
    private val vendorRepository: VendorCache,
) : ViewModel() {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    private var job: Job? = null

    private val uiState = MutableStateFlow<DevicesState>(DevicesState.LoadingState)

    val state: StateFlow<DevicesState> = uiState
        .asStateFlow()

    fun load() {
        // Throws NullPointerException when there is no profile, before any earlier load is
        // cancelled.
        val profile = profileStore.getProfile()!!

        // Cancelling the earlier load keeps its later result from overwriting this one.
        job?.cancel()

        job = viewModelScope.launch(dispatcher) {
            // Items from the current state are carried into EmptyState while reloading.
            uiState.update { state ->
                DevicesState.EmptyState(state.items)
            }

            // A load() call within these 100 ms cancels this one before any fetch starts.
            delay(100)

            coroutineScope {
                try {
                    // get help content (pages, customer details, vendor)
                    val deferredCustomer = async { api.fetch() }
                    // The pages fetch runs on the repository's own dispatcher, not Default.
                    val deferredPages = async { withContext(pagesRepository.dispatcher) { pagesRepository.fetch() } }
                    val deferredVendor = async { vendorRepository.fetch() }

                    // All three fetches run concurrently; the first failure reaches the catch.
                    val customer = deferredCustomer.await()
                    val pages = deferredPages.await()
                    val vendor = deferredVendor.await()

                    // The portal button needs both vendor support and a customer id matching the
                    // profile's.
                    val help = HelpContent(
                        showPortalButton = vendor.supportsPortal && customer.id == profile.customerId,
                        pages = pages,
                        profile = profile,
                    )
                    uiState.update { DevicesState.Loaded(help) }
                } catch (error: Exception) {
                    Logger.d(error, "Failed to fetch help screen data")

                    uiState.update { DevicesState.ErrorState(null, error) }
                }
            }
        }
    }
}
