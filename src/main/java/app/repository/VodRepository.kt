package app.repository

import app.api.VodApi
import app.api.VodEntry
import eu.obvano.core.network.model.MwRequestBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The VOD catalogue. */
class VodRepository(
    private val api: VodApi,
    private val dispatcher: CoroutineDispatcher,
) {
    /** Items of a category (all when null) whose name contains query (all when null). */
    suspend fun vods(categoryId: Long?, query: String?): List<VodEntry> = withContext(dispatcher) {
        api.getVods(MwRequestBody.of("categoryId", categoryId, "query", query))
    }

    suspend fun vod(id: Long): VodEntry = withContext(dispatcher) {
        api.getVod(MwRequestBody.of("vods_id", id))
    }
}
