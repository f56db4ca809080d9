/*
 * Keeps the subscriptions page's state in a StateFlow. load first marks it empty while carrying
 * the previous list, then fetches in viewModelScope. It replaces the state with the new list, or
 * with an error that still carries the previous list.
 */
package app.ui.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.SubscriptionEntry
import app.repository.SubscriptionRepository
import app.state.DevicesState
import app.storage.UserStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The account's view model as app.di's DownloadDefinitions (kind 3) builds it from the user store
 * and the subscriptions: the account menu's Subscriptions page lists the customer's subscriptions
 * ([load]), or the middleware's refusal.
 */
class AccountViewModel(
    val userStore: UserStore,
    val subscriptionRepository: SubscriptionRepository,
) : ViewModel() {
    private val subscriptions = MutableStateFlow<DevicesState<List<SubscriptionEntry>>>(DevicesState.LoadingState)

    val state: StateFlow<DevicesState<List<SubscriptionEntry>>> = subscriptions

    fun load() {
        // Set before launching, so collectors see the reload at once and the last list stays
        // available while it runs.
        subscriptions.value = DevicesState.EmptyState(subscriptions.value.value)
        viewModelScope.launch {
            subscriptions.value = runCatching { subscriptionRepository.getSubscriptions() }
                .fold({ DevicesState.Loaded(it) }, { DevicesState.ErrorState(subscriptions.value.value, it) })
        }
    }
}
