package app.ui2

import java.util.Date

/**
 * One row of the channel list: the channel (id, logo, number), the event it airs now (title,
 * start, end, and how much of it has passed, 0 to 1) when the guide has one, and whether it is
 * one of the customer's favourites.
 */
data class ChannelItem(
    @JvmField val id: Long,
    @JvmField val logoUrl: String?,
    @JvmField val number: Int,
    @JvmField val title: String?,
    @JvmField val start: Date?,
    @JvmField val end: Date?,
    @JvmField val progress: Float,
    @JvmField val isFavorite: Boolean,
)
