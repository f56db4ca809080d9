/*
 * Builds a channel-list row and adds how much of the current event has elapsed, as a fraction.
 */
package app.mapping

import app.model.Channel
import app.model.Event
import app.ui2.ChannelItem

/** The channel list's row for [channel] airing [event] (null: none) at [currentTime] (ms). */
fun toChannelItem(channel: Channel, event: Event?, currentTime: Long, isFavorite: Boolean): ChannelItem {
    val progress = event?.let {
        val length = it.endDate.time - it.startDate.time
        // Start 1000, end 5000, now 2000 gives 1000 / 4000 = 0.25; earlier or later times clamp to
        // 0 or 1, and an empty or reversed event gives 0 without dividing.
        if (length <= 0) 0f else ((currentTime - it.startDate.time).toFloat() / length).coerceIn(0f, 1f)
    } ?: 0f
    return ChannelItem(channel.id, channel.logoUrl, channel.position, event?.title, event?.startDate, event?.endDate, progress, isFavorite)
}
