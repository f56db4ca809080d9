package player

import app.model.ContentType
import java.util.Date

/** The item that the player controller was asked to play: its [id], [type] and [date] (null: live), none before the first. */
data class ControllerState(val id: Long?, val type: ContentType?, val date: Date?)
