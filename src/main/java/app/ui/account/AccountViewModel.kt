package app.ui.account

import androidx.lifecycle.ViewModel
import app.repository.SubscriptionRepository
import app.storage.UserStore

/**
 * The account's view model as app.di's DownloadDefinitions (kind 3) builds it from the user store
 * and the subscriptions; no screen in the tree asks for it or reads a member of it.
 */
class AccountViewModel(
    val userStore: UserStore,
    val subscriptionRepository: SubscriptionRepository,
) : ViewModel()
