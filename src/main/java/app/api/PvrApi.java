package app.api;

import eu.obvano.core.model.Stream;
import eu.obvano.core.network.model.MwRequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Playback of network recordings.
 */
public interface PvrApi {
    /** data: recordings_id. */
    @POST("public/pvr/getRecordingStream")
    Object getRecordingStream(@Body MwRequestBody mwRequestBody, Continuation<? super Stream> continuation);
}
