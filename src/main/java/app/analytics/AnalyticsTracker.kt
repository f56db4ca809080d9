/*
 * Declares the tracking contract and its WorkManager implementation. A typed query is only stored.
 * A later selection whose origin is RowSource.Search picks up the last stored query, so
 * track(searchTerm) has to come before the selection it belongs to. Every selection is logged and
 * becomes its own one-time work request, with the item, row and time as input data.
 */
package app.analytics

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.model.ContentType
import app.model.SelectionType
import eu.obvano.core.analytics.MotvAnalyticsWorker
import eu.obvano.core.model.RowSource
import logging.Logger

/**
 * Tracks what the user selects: the item's type and id, the [AnalyticsEvent], the card's position
 * in its row, the row's title and id, and where the row stood ([origin]: a card origin, row
 * source, screen or playback origin, recorded by its name). The search screen hands in the
 * query as it is typed; selections from search results carry it.
 */
interface AnalyticsTracker {
    fun track(
        contentType: ContentType,
        contentId: Long,
        event: AnalyticsEvent,
        position: Int? = null,
        sectionTitle: String? = null,
        sectionId: Long? = null,
        origin: Any? = null,
    )

    /** The search query as the user types it. */
    fun track(searchTerm: String)
}

/**
 * Logs each selection and hands it to MotvAnalyticsWorker, which stores it in the AppAnalytics
 * table and sends it to the middleware.
 */
class AnalyticsTrackerImpl(private val context: Context) : AnalyticsTracker {
    /**
     * The search screen writes this on its thread and selections read it on theirs, so it is
     * volatile to make the newest query visible. Only track(searchTerm) writes it, so a later
     * search selection reuses the last query.
     */
    @Volatile
    private var searchTerm: String? = null

    override fun track(
        contentType: ContentType,
        contentId: Long,
        event: AnalyticsEvent,
        position: Int?,
        sectionTitle: String?,
        sectionId: Long?,
        origin: Any?,
    ) {
        // Turns the origin into a row label: an enum gives its constant name, any other object
        // gives its class's simple name, and null stays null.
        val rowType = when (origin) {
            null -> null
            is Enum<*> -> origin.name
            else -> origin.javaClass.simpleName
        }
        Logger.log("track %s %s id=%d position=%s section=%s/%s origin=%s", event, contentType, contentId, position, sectionId, sectionTitle, rowType)
        val search = origin is RowSource.Search
        val input = Data.Builder()
            .putLong("content_id", contentId)
            .putString("content_type", contentType.name)
            .putString("selection_type", (if (search) SelectionType.Search else SelectionType.Click).name)
            .putLong("timestamp", System.currentTimeMillis())
            .putString("row_type", rowType)
        // search_term is written only for search selections, and it is null if no query was typed
        // before.
        if (search) input.putString("search_term", searchTerm)
        // card_index and row_id are written only when known; sectionTitle goes only to the log
        // line.
        position?.let { input.putInt("card_index", it) }
        sectionId?.let { input.putLong("row_id", it) }
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<MotvAnalyticsWorker>().setInputData(input.build()).build())
    }

    override fun track(searchTerm: String) {
        this.searchTerm = searchTerm
    }
}
