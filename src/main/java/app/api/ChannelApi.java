/*
 * Each method is a Retrofit suspend function in its Java form: the Continuation is the caller's
 * coroutine, and the Object return stands for the suspended result. The two list calls send no
 * request body.
 */
package app.api;

import eu.obvano.core.network.model.MwRequestBody;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The channel list of the middleware: every path is under public/channel/.
 */
public interface ChannelApi {
    /** All channels of the provider, in channel order. */
    @POST("public/channel/getChannels")
    Object getChannels(Continuation<? super List<ChannelEntry>> continuation);

    @POST("public/channel/getCategories")
    Object getCategories(Continuation<? super List<ChannelCategoryEntry>> continuation);

    /** data: channels_id. */
    @POST("public/channel/getChannel")
    Object getChannel(@Body MwRequestBody mwRequestBody, Continuation<? super ChannelEntry> continuation);
}
