/*
 * sortKey is recomputed from startDate on every read, so sorting by it orders events by start
 * time, and it plays no part in the data class's equals.
 */
package app.model

import java.util.Date

/**
 * A guide event of a channel, as the catchup and channel lists use it. Lists are ordered by
 * sortKey, the start time in milliseconds.
 */
data class Event(
    @JvmField val id: Long,
    @JvmField val channelId: Long,
    @JvmField val title: String,
    @JvmField val startDate: Date,
    @JvmField val endDate: Date,
) {
    val sortKey: Long
        get() = startDate.time
}
