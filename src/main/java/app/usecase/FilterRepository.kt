package app.usecase

import app.data.AccountService
import app.data.PeriodicSync

/** The guide's channel filters: the portal's sections (accountService) and the channel categories (periodicSync). */
class FilterRepository(
    val accountService: AccountService,
    val periodicSync: PeriodicSync,
) {
    /** The two rows of filters (types, then categories). */
    suspend fun getFilters() = GetChannelFiltersInvoke(this)()
}
