/*
 * Marks a channel as a favorite by passing its id first to the event buffer, then to the session
 * manager, each on its own dispatcher.
 */
package app.usecase

import kotlinx.coroutines.withContext

class AddChannelToFavoritesInvoke(useCase: LocalStore, private val channelId: Long) {

    private val eventBuffer = useCase.eventBuffer

    private val sessionManager = useCase.sessionManager

    suspend operator fun invoke() {
        withContext(eventBuffer.dispatcher) {
            eventBuffer.run(channelId)
        }
        withContext(sessionManager.dispatcher) {
            sessionManager.addFavorite(channelId)
        }
    }
}
