package app.api;

import eu.obvano.core.model.Stream;
import eu.obvano.core.network.model.MwRequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Playback of a channel from a past moment (catch-up / timeshift).
 */
public interface TimeshiftApi {
    /** data: channels_id and start (epoch ms), within the channel's catch-up window. */
    @POST("public/timeshift/getStream")
    Object getStream(@Body MwRequestBody mwRequestBody, Continuation<? super Stream> continuation);
}
