package app.navigation

import app.detail.DetailDestination
import app.model.ContentType

/** The route of an item that the player service hands to the main screen (ProfileShareCollector). */
object ShareLinks {
    /**
     * The item's page (the main graph's detail route) with the autoplay flag in its query; [secId]
     * (what the item belongs to) is not part of the detail route.
     */
    @JvmStatic
    fun buildUrl(id: Long, secId: Long?, deviceType: ContentType, autoplay: Boolean): String =
        DetailDestination.route(id, deviceType) + "?autoplay=" + autoplay
}
