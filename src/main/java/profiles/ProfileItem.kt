package profiles

/** One profile as the profile lists show it: whether it is the current one and whether a PIN locks it. */
data class ProfileItem(
    @JvmField val isCurrent: Boolean,
    @JvmField val isPinLocked: Boolean,
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val imageUrl: String,
)
