package app.model

/** A channel with its past events that can still be watched, newest first. */
data class ChannelWithCatchupEvents(
    @JvmField val channel: Channel,
    @JvmField val events: List<Event>,
)
