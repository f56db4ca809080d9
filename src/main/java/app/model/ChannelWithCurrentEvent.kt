package app.model

/** A channel with the event it airs now, or null when the guide has none. */
data class ChannelWithCurrentEvent(
    @JvmField val channel: Channel,
    @JvmField val currentEvent: Event?,
)
