/*
 * Suspend function object whose data goes cache, then API, then filterRows, then back into the
 * cache.
 */
package app.data

import app.api.mwBody
import app.cache.CacheEntry
import eu.obvano.core.model.CategoryWithRecommendations
import eu.obvano.core.model.RecommendationRow

/**
 * Loads the category [id] for [CategoryRecommendationCache.getCategory]: the cached entry when
 * there is one, else the category from the API with its rows filtered (filterRows), which is
 * then cached.
 */
class CategoryLoader(private val cache: CategoryRecommendationCache, private val id: Long) :
    suspend () -> CategoryWithRecommendations {
    override suspend fun invoke(): CategoryWithRecommendations {
        // Any entry counts as a hit; its timestamp is not checked here.
        cache.categoryCache.get(id)?.let { return it.value }
        val category = cache.api.getCategory(mwBody("categoryId" to id))
        @Suppress("UNCHECKED_CAST")
        val rows = CategoryRecommendationCache.filterRows(cache, category.rows.orEmpty()) as List<RecommendationRow>
        val loaded = CategoryWithRecommendations(category.id, category.title, rows)
        // Stored with the load time in milliseconds.
        cache.categoryCache.put(id, CacheEntry(loaded, System.currentTimeMillis()))
        return loaded
    }
}
