/*
 * The class is sealed, so a when over a filter can cover All, Kind and Group without an else
 * branch.
 */
package app.model

/**
 * A filter of the channel list: all channels, channels of one type (TV or radio), or channels of
 * one category (id, shown by name).
 */
sealed class ChannelFilter {
    object All : ChannelFilter()

    data class Kind(@JvmField val type: ChannelType) : ChannelFilter()

    data class Group(@JvmField val id: Long, @JvmField val name: String) : ChannelFilter()
}
