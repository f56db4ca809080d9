package app.model

/**
 * A channel as the guide, channel list and catchup screens show it: its kind (TV or radio), the
 * categories it is in, its logo, how many minutes back catchup reaches, its position in the list
 * and whether it shows a badge.
 */
data class Channel(
    @JvmField val id: Long,
    @JvmField val kind: ChannelType,
    @JvmField val categories: List<Long>,
    @JvmField val logoUrl: String?,
    @JvmField val catchupMinutes: Long,
    @JvmField val position: Int,
    @JvmField val showBadge: Boolean,
)
