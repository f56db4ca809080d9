/*
 * Read-through cache for the programme guide. Each public read first calls fetchWhenOld, which
 * asks EpgUpdateDao when the channels' range was last fetched and fetches it again when there is
 * no record or the record is older than MAX_AGE. The read itself always comes from EventDao.
 * fetchFromNetwork writes the events and then the fetch records, and deleteOldEvents trims both
 * tables against the same cut-off.
 */
package app.data

import app.api.EpgApi
import app.api.mwBody
import app.data.dao.EpgUpdateDao
import app.data.dao.EventDao
import app.model.EpgUpdateEntity
import app.model.Event
import app.model.EventTimeRecord
import app.model.EventRecord
import app.model.Program
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The guide's events, cached in Room: a channel's events in a time range are read from the Event
 * table when an EpgUpdate record says that range was fetched within [MAX_AGE]; otherwise they are
 * fetched from the middleware first and stored, with a new record.
 */
class ProgramUseCase(
    private val epgUpdateDao: EpgUpdateDao,
    private val eventDao: EventDao,
    private val api: EpgApi,
    val dispatcher: CoroutineDispatcher,
) {
    /** The programmes overlapping [start, end] of each channel, in start order. */
    suspend fun fetchPrograms(channelIds: List<Long>, start: Date, end: Date): Map<Long, List<Program>> {
        // Refresh first so the read below sees current rows; a failed fetch throws here, and the
        // caller gets the exception instead of stored rows.
        fetchWhenOld(channelIds, start, end)
        // associateWith gives every requested channel a key, even when its list is empty; each
        // EventRecord is reduced to id, channel, title and times.
        return channelIds.associateWith { id ->
            @Suppress("UNCHECKED_CAST")
            (eventDao.getEventsInRange(id, start, end) as List<EventRecord>).map { Program(it.id, it.channelId, it.title, it.start, it.end) }
        }
    }

    /** The event of each channel airing at [date] (a channel with none has no entry). */
    suspend fun getCurrentEvents(channels: List<Long>, date: Date): List<Event> {
        // A zero-length range: start and end are both date, so the freshness check and any fetch
        // cover only that instant.
        fetchWhenOld(channels, date, date)
        @Suppress("UNCHECKED_CAST")
        return (eventDao.getEventSummariesForChannels(ArrayList(channels), date) as List<EventTimeRecord>).map { it.toEvent() }
    }

    /** The channel's events overlapping [startDate, endDate], in start order. */
    suspend fun fetchEvents(channelId: Long, startDate: Date, endDate: Date): List<Event> {
        // The single channel is wrapped in a list so it can use the shared check.
        fetchWhenOld(listOf(channelId), startDate, endDate)
        @Suppress("UNCHECKED_CAST")
        return (eventDao.getEventSummaries(channelId, startDate, endDate) as List<EventTimeRecord>).map { it.toEvent() }
    }

    /**
     * There is one check for all channels together, so when it fails, every listed channel is
     * fetched again in one request.
     */
    private suspend fun fetchWhenOld(channelIds: List<Long>, start: Date, end: Date) {
        // now is also used as the timestamp of the new records. With MAX_AGE at 3,600,000 ms, a
        // record 3,600,001 ms old triggers a fetch, while one exactly 3,600,000 ms old does not.
        val now = Date()
        // The oldest of the channels' latest fetches of the range; null when one was never fetched.
        val fetched = epgUpdateDao.getEpgUpdatesForChannels(ArrayList(channelIds), start, end) as Date?
        if (fetched == null || now.time - fetched.time > MAX_AGE) fetchFromNetwork(channelIds, start, end, now)
    }

    /**
     * Builds an Event from the same five fields fetchPrograms uses for a Program.
     */
    private fun EventTimeRecord.toEvent() = Event(id, channelId, title, start, end)

    /**
     * Replaces the channels' stored events in [start, end] by the middleware's and records the
     * fetch at [timestamp] (superseding the channels' records that the range covers).
     */
    suspend fun fetchFromNetwork(channelIds: List<Long>, start: Date, end: Date, timestamp: Date) {
        // The range is sent as epoch millis, and the start and end millis in the answer are turned
        // back into Dates for the rows.
        val events = api.getEvents(mwBody("channels" to channelIds, "from" to start.time, "to" to end.time)).map {
            // Only channel, description, end, genres, id, start, subtitle and title come from the
            // answer; the other columns get null or an empty string, and a null title is stored as
            // an empty string.
            EventRecord(
                null, null, null, it.channelId, it.description, null, Date(it.end), null, null, it.genres, it.id, "",
                null, null, null, null, null, null, null, null, null, null, Date(it.start), it.subtitle, it.title ?: "",
            )
        }
        // Events are written before the fetch records, so if this throws, the old records stay and
        // the range is fetched again on the next read.
        eventDao.replaceEvents(events, channelIds, events.map { it.id }, start, end)
        // One record is written per requested channel, whether or not the answer held events for
        // it, and all records share the same range and timestamp.
        epgUpdateDao.updateEpgUpdates(channelIds.map { EpgUpdateEntity(it, start, 0, timestamp, end) })
    }

    /** Deletes the events that ended before [before], and the fetch records made before it. */
    suspend fun deleteOldEvents(before: Date) {
        eventDao.deleteEventsEndingBefore(before)
        epgUpdateDao.deleteEpgUpdatesBefore(before)
    }

    /**
     * MAX_AGE is one hour, 3,600,000 ms, compared against now minus the record's time.
     */
    private companion object {
        /** A range fetched longer ago than this is fetched again. */
        val MAX_AGE = TimeUnit.HOURS.toMillis(1)
    }
}
