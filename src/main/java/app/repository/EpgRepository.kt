/*
 * Fetches guide events for all channels with one request, then splits them per channel, on the
 * injected dispatcher. day() turns a date into that zone's two midnights, so a day across a clock
 * change spans 23 or 25 hours.
 */
package app.repository

import app.api.EpgApi
import app.api.EventEntry
import app.api.mwBody
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The programme guide of channels. */
class EpgRepository(
    private val api: EpgApi,
    private val dispatcher: CoroutineDispatcher,
) {
    /** Events overlapping [from, to) (epoch ms), per channel, each list in start order. */
    suspend fun events(channelIds: List<Long>, from: Long, to: Long): Map<Long, List<EventEntry>> =
        withContext(dispatcher) {
            val events = api.getEvents(mwBody("channels" to channelIds, "from" to from, "to" to to))
            // Every requested id becomes a key even when no event matched, giving it an empty
            // list. Events for channels not requested are dropped. Example: ids [1, 2] and events
            // for 1 starting at 20 and 10 give {1: [10, 20], 2: []}.
            channelIds.associateWith { id -> events.filter { it.channelId == id }.sortedBy { it.start } }
        }

    /** The guide of one calendar day in the given zone, midnight to midnight. */
    suspend fun day(channelIds: List<Long>, date: LocalDate, zone: ZoneId): Map<Long, List<EventEntry>> =
        events(
            channelIds,
            date.atStartOfDay(zone).toInstant().toEpochMilli(),
            date.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli(),
        )

    suspend fun event(id: Long): EventEntry = withContext(dispatcher) {
        api.getEvent(mwBody("id" to id))
    }
}
