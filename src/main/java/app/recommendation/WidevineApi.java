package app.recommendation;

import app.api.DrmEntry;
import eu.obvano.core.network.model.MwRequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Widevine licence lookup for protected streams.
 */
public interface WidevineApi {
    /** data: channels_id or vods_id. */
    @POST("public/widevine/getLicenseServer")
    Object getLicenseServer(@Body MwRequestBody mwRequestBody, Continuation<? super DrmEntry> continuation);
}
