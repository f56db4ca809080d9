/*
 * Fetches the provider's edges from the middleware on the holder's dispatcher, so the caller's
 * context never runs the request.
 */
package eu.obvano.core.sync

import app.api.mwBody
import app.data.SessionHolder
import eu.obvano.core.model.Edge
import kotlinx.coroutines.withContext

/** The streaming edges of the holder's provider (its sessionId is the provider's id), from the middleware. */
suspend fun SessionHolder.getEdges(): List<Edge> = withContext(dispatcher) {
  sessionStore.getEdges(mwBody("providers_id" to sessionId))
}
