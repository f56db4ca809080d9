package app.api;

import eu.obvano.core.model.Stream;
import eu.obvano.core.network.model.MwRequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Streams for live channels and VOD items.
 */
public interface PlayerApi {
    /** data: channels_id and customers_id. */
    @POST("public/player/getLiveStream")
    Object getLiveStream(@Body MwRequestBody mwRequestBody, Continuation<? super Stream> continuation);

    /** data: vods_id and customers_id. */
    @POST("public/player/getVodStream")
    Object getVodStream(@Body MwRequestBody mwRequestBody, Continuation<? super Stream> continuation);
}
