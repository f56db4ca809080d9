package app.player3

import app.model.ContentType

/** What the player service tells the main screen (MainNavScreenCollector, ProfileShareCollector). */
sealed class PlayerEvent {
    /** An item to open, playing: its page's route comes from ShareLinks. */
    data class ProfileLoaded(val profile: Item) : PlayerEvent()

    /** The item: its id, the id of what it belongs to (a programme's channel), and its type. */
    data class Item(val id: Long?, val secId: Long?, val deviceType: ContentType)
}
