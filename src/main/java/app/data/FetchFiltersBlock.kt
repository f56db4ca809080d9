/*
 * Cache-or-fetch for channel categories, with lastSyncTime as the marker.
 */
package app.data

import app.model.ChannelCategory

/**
 * The channel categories for [PeriodicSync.fetchFilters]: the stored ones once synced, else the
 * middleware's, which replace the stored ones and mark the sync time.
 */
class FetchFiltersBlock(private val sync: PeriodicSync) : suspend () -> List<ChannelCategory> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): List<ChannelCategory> {
        // Any nonzero time counts as synced; there is no expiry, and ClearSyncBlock resets it to
        // 0.
        if (sync.lastSyncTime != 0L) return sync.syncer.getAll() as List<ChannelCategory>
        // Each fetched category is copied field by field into a ChannelCategory.
        val categories = sync.store.getCategories().map { ChannelCategory(it.description, it.id, it.image, it.name, it.order) }
        // Stored before the time is set, so a failing update leaves the time at 0 and the next
        // call fetches again.
        sync.syncer.updateAll(ArrayList(categories))
        sync.lastSyncTime = System.currentTimeMillis()
        return categories
    }
}
