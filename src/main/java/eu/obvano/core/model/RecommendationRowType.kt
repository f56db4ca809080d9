/*
 * Each known kind is a singleton object with a fixed string, and Custom carries any other string.
 */
package eu.obvano.core.model

/**
 * The kind of a recommendation row, as its JSON string value. The known kinds are shared
 * objects; any other value is kept as Custom (RecommendationRowTypeAdapter).
 */
sealed class RecommendationRowType(@JvmField val value: String?) {
    object Channels : RecommendationRowType("channels")
    object ContinueWatching : RecommendationRowType("continue_watching")
    object Events : RecommendationRowType("events")
    object Favorites : RecommendationRowType("favorites")
    object Genres : RecommendationRowType("genres")
    object LastWatched : RecommendationRowType("last_watched")
    object Movies : RecommendationRowType("movies")
    object Recordings : RecommendationRowType("recordings")
    object Series : RecommendationRowType("series")
    object Vods : RecommendationRowType("vods")
    /**
     * Custom is a plain class without its own equals, so two Custom values with the same string
     * compare by identity.
     */
    class Custom(value: String?) : RecommendationRowType(value)

    /**
     * Returns the same string as the value field.
     */
    fun getValue(): String? = value
}
