package app.data

import app.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The subscribed channels (the IP list, where the guide's programmes play) and the customer's
 * favourites among them, each fetched from the middleware when collected.
 */
class ChannelStore(private val sessionManager: SessionManager) {
    fun getChannels(): Flow<List<Channel>> = flow { emit(sessionManager.fetchChannels(false)) }.flowOn(sessionManager.dispatcher)

    fun getFavouriteChannels(): Flow<List<Channel>> = flow { emit(sessionManager.fetchFavorites()) }.flowOn(sessionManager.dispatcher)
}
