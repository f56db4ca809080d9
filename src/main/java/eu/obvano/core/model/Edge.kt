package eu.obvano.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A streaming edge server; PreferredEdgeWorker orders edges by how fast url answers. */
@JsonClass(generateAdapter = true)
data class Edge(
    @JvmField @Json(name = "edges_id") val id: Long,
    @JvmField val url: String,
)
