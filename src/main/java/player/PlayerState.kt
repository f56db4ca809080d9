package player

/**
 * Where the player stands in what it plays, as the player screen shares it: a programme of the
 * past at a moment ([Seek], catch-up and recordings), a VOD item some time into it ([Duration],
 * null before the player knows it), or a live channel some time behind its live edge
 * ([Timeshift]).
 */
sealed class PlayerState {
    /** [position]: the moment shown, in epoch milliseconds. */
    data class Seek(val position: Long) : PlayerState()

    /** [duration]: how far into the item, in milliseconds. */
    data class Duration(val duration: Long?) : PlayerState()

    /** [offset]: how far behind the live edge, in milliseconds. */
    data class Timeshift(val offset: Long) : PlayerState()
}
