package app.usecase

import app.data.ProgramUseCase
import app.data.SessionManager
import java.time.Clock
import kotlinx.coroutines.withContext

/** A subscribed channel (sessionManager) with its guide events (programUseCase) up to now (clock). */
class FavoritesRepository(
    val sessionManager: SessionManager,
    val clock: Clock,
    val programUseCase: ProgramUseCase,
) {
    /** Removes the channel from the customer's favourites at the middleware. */
    suspend fun removeFavorite(channelId: Long) = withContext(sessionManager.dispatcher) { sessionManager.removeFavorite(channelId) }
}
