/*
 * Cold flows for channels: each collection calls the session manager once and emits one list.
 */
package app.data

import app.model.BannerSlot
import app.model.Channel
import app.usecase.BannerUseCase
import eu.obvano.core.model.Recommendation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The subscribed channels (the IP list, where the guide's programmes play) and the customer's
 * favourites among them, each fetched from the middleware when collected; the guide's banner.
 */
class ChannelStore(private val sessionManager: SessionManager) : KoinComponent {
    /**
     * flowOn moves the fetch onto the session manager's dispatcher. The false argument is passed
     * to fetchChannels as is.
     */
    fun getChannels(): Flow<List<Channel>> = flow { emit(sessionManager.fetchChannels(false)) }.flowOn(sessionManager.dispatcher)

    /**
     * Same single-emission flow; a failing fetch reaches the collector as the flow's exception.
     */
    fun getFavouriteChannels(): Flow<List<Channel>> = flow { emit(sessionManager.fetchFavorites()) }.flowOn(sessionManager.dispatcher)

    /** The banner the middleware places in [slot], if any (BannerUseCase, Koin's). */
    suspend fun getRecommendation(slot: BannerSlot): Recommendation? = get<BannerUseCase>().getRecommendation(slot)
}
