/*
 * Loads one channel with its catch-up events, meaning those fetched for the window from the
 * channel's catch-up limit up to now that have already started, ordered newest first.
 */
package app.usecase

import app.model.ChannelWithCatchupEvents
import app.model.Event
import kotlinx.coroutines.withContext
import java.util.Comparator
import java.util.Date
import java.util.concurrent.TimeUnit

class GetChannelWithCatchupEventsInvoke(useCase: FavoritesRepository, private val channelId: Long) {

    private val sessionManager = useCase.sessionManager

    private val clock = useCase.clock

    private val programUseCase = useCase.programUseCase

    suspend operator fun invoke(): ChannelWithCatchupEvents {
        val channel = sessionManager.getChannel(channelId)
        val timestamp = clock.millis()
        // The window opens catchupMinutes before now, so with 90 minutes and now at 10:00 the
        // fetch starts at 8:30.
        val startTime = timestamp - TimeUnit.MINUTES.toMillis(channel.catchupMinutes)
        val catchupEvents = withContext(programUseCase.dispatcher) {
            programUseCase.fetchEvents(channelId, startDate = Date(startTime), endDate = Date(timestamp))
        }.filter {
            // This keeps only events whose start lies strictly before now, even though the fetch
            // ends at now.
            it.startDate.time < timestamp
        }.sortedWith(EventTimeComparator)
        return ChannelWithCatchupEvents(channel, catchupEvents)
    }

    private companion object {

        /**
         * Comparing b against a gives descending order, so larger sortKey values come first.
         */
        val EventTimeComparator = Comparator<Event> { a, b ->
            compareValues(b.sortKey, a.sortKey)
        }
    }
}
