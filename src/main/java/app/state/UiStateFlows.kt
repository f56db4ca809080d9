/*
 * All refreshes share one unbuffered flow. emit suspends until the current collectors take the
 * event, and an event sent with no collector is dropped. events keeps only the listed modes and
 * turns each one into Unit.
 */
package app.state

import app.model.CacheMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** The app's refresh events: the cache workers tell which [CacheMode] changed, screens listen. */
object UiStateFlows {
    private val refreshes = MutableSharedFlow<CacheMode>()

    suspend fun requestRefresh() = refreshes.emit(CacheMode.Cache)

    suspend fun requestMyListRefresh() = refreshes.emit(CacheMode.MyList)

    suspend fun requestRecordingsRefresh() = refreshes.emit(CacheMode.Recordings)

    /** One event for each refresh of any of [modes]. */
    fun events(vararg modes: CacheMode): Flow<Unit> = refreshes.filter { it in modes }.map { }
}
