package app.recommendation;

import eu.obvano.core.network.model.MwRequestBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The middleware API behind the event buffer (app.data.EventBuffer), created from the middleware
 * Retrofit like the other APIs. The track selection blocks send the player's track choices
 * through it.
 */
public interface EventApi {
    /** data: trackType (Audio or Subtitle), language, channelId, vodId (0 when not that kind). */
    @POST("public/analytics/logTrackSelection")
    Object logTrackSelection(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);
}
