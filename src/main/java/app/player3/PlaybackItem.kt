package app.player3

import app.model.ContentType

/** An item the player plays, as the player controller keeps it: its id and its type. */
data class PlaybackItem(@JvmField val id: Long, @JvmField val type: ContentType)
