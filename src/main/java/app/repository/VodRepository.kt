/*
 * Fetches VOD catalogue entries from the API. Each call switches to the injected dispatcher, so
 * callers may suspend from any thread. mwBody builds each request body from named pairs, and the
 * null filters are passed through to it as given.
 */
package app.repository

import app.api.VodApi
import app.api.VodEntry
import app.api.mwBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The VOD catalogue. */
class VodRepository(
    private val api: VodApi,
    private val dispatcher: CoroutineDispatcher,
) {
    /** Items of a category (all when null) whose name contains query (all when null). */
    suspend fun vods(categoryId: Long?, query: String?): List<VodEntry> = withContext(dispatcher) {
        api.getVods(mwBody("categoryId" to categoryId, "query" to query))
    }

    suspend fun vod(id: Long): VodEntry = withContext(dispatcher) {
        api.getVod(mwBody("vods_id" to id))
    }
}
