/*
 * Queues content selections in Room and flushes them to the middleware from one coroutine block.
 * invoke reads the stored rows through the repository's dao and adds the new selection unless an
 * equal one is already there. It then reads again, posts every row's record in one "events" body,
 * and finally passes the rows it read to deleteEventsForChannels. record() serves both as the
 * equality test and as the shape sent over the wire, so neither depends on the local id.
 */
package app.data

import app.api.mwBody
import app.model.AppAnalytics
import app.model.ContentType
import app.model.SelectionType
import java.util.Date
import kotlinx.coroutines.CoroutineScope

/**
 * Stores one content selection in the AppAnalytics table, then sends every stored selection to
 * the middleware and deletes those it took. A failed send leaves them stored for the next run; a
 * retried run finds its selection stored already and does not store it twice.
 */
class LogAppAnalyticsEvent(
    private val repository: AnalyticsLoggerRepository,
    private val cardIndex: Int?,
    private val contentId: Long,
    private val contentType: ContentType,
    private val rowId: Long?,
    private val rowType: String?,
    private val searchTerm: String?,
    private val selectionType: SelectionType,
    private val timestamp: Date,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = repository.dao
        // The 0 is the id slot; record() leaves the id out, so this value plays no part in the
        // comparison below.
        val event = AppAnalytics(cardIndex, contentId, contentType, 0, rowId, rowType, searchTerm, selectionType, timestamp)
        // Two selections count as equal when every column but the id matches, including the
        // timestamp in millis; a rerun with the same selection and timestamp stores nothing new.
        @Suppress("UNCHECKED_CAST")
        if ((dao.deleteEndedEvents() as List<AppAnalytics>).none { it.record() == event.record() }) dao.insertEventList(event)
        // The second read picks up the row just stored together with any rows left by earlier runs
        // whose send failed.
        @Suppress("UNCHECKED_CAST")
        val stored = dao.deleteEndedEvents() as List<AppAnalytics>
        // If this call throws, the next line never runs and every row read above stays stored for
        // a later invoke.
        repository.api.logAppAnalytics(mwBody("events" to stored.map { it.record() }))
        // Only the rows in stored are passed, so a selection stored by another run after the read
        // above stays for the next flush.
        dao.deleteEventsForChannels(stored)
    }

    /** The selection as the middleware takes it: every column but the local id. */
    private fun AppAnalytics.record() = mapOf(
        "cardIndex" to cardIndex, "contentId" to contentId, "contentType" to contentType.name, "rowId" to rowId,
        "rowType" to rowType, "searchTerm" to searchTerm, "selectionType" to selectionType.name,
        "timestamp" to timestamp.time,
    )
}
