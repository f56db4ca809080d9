package app.token

import app.api.DrmEntry
import app.api.mwBody
import app.recommendation.WidevineApi

/** The Widevine licence server of an item and the token it takes, as the middleware gives them. */
class TokenProvider(private val widevineApi: WidevineApi) {
    /** [sourceId] names what [contentId] is: channels_id or vods_id. */
    suspend fun licenseServer(contentId: Long, sourceId: String): DrmEntry =
        widevineApi.getLicenseServer(mwBody(sourceId to contentId))
}
