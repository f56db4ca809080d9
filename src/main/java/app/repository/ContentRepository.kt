/*
 * Returns the selected profile's home rows by asking the cache to load them, then reading its
 * current value.
 */
package app.repository

import app.data.RowIdCache
import app.session.Session
import eu.obvano.core.model.RecommendationRow

/**
 * The home page's rows of the selected profile. RowIdCache keeps them until the caches are cleared
 * (as on a change of profile); without a selected profile there are none.
 */
class ContentRepository(private val session: Session, private val cache: RowIdCache) {
    suspend fun homeRows(): List<RecommendationRow> {
        val profileId = session.profileId ?: return emptyList()
        cache.loadRows(profileId)
        // A missing rows holder, or a null value after the load, also gives an empty list.
        return cache.rows?.value.orEmpty()
    }
}
