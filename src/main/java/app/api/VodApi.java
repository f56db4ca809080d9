package app.api;

import eu.obvano.core.network.model.MwRequestBody;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The VOD catalogue.
 */
public interface VodApi {
    /** data: optional categoryId and query (part of the name). */
    @POST("public/vod/getVods")
    Object getVods(@Body MwRequestBody mwRequestBody, Continuation<? super List<VodEntry>> continuation);

    /** data: vods_id. */
    @POST("public/vod/getVod")
    Object getVod(@Body MwRequestBody mwRequestBody, Continuation<? super VodEntry> continuation);
}
