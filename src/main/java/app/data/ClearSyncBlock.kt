/*
 * Resets PeriodicSync's stored categories and sync time.
 */
package app.data

import kotlinx.coroutines.CoroutineScope

/** Drops the stored channel categories, so the next sync fetches them again. */
class ClearSyncBlock(private val sync: PeriodicSync) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sync.syncer.deleteAll()
        // 0 is FetchFiltersBlock's never-synced mark, so its next call fetches again.
        sync.lastSyncTime = 0
    }
}
