package eu.obvano.core.model

/** A streaming edge server; PreferredEdgeWorker orders edges by how fast url answers. */
data class Edge(
    @JvmField val id: Long,
    @JvmField val url: String,
)
