/*
 * Retrofit suspend calls for the middleware's subscription paths. Each method POSTs to its path
 * and decodes the JSON reply, with lists as SubscriptionEntry or ChannelEntry and changes as Unit.
 * getChannels and getFavorites return channels, addFavorite and removeFavorite change the
 * favourites, and setChannelsOrder and resetChannelsOrder set the customer's channel order. Every
 * call but getSubscriptions carries its data in an MwRequestBody, under the keys each method
 * comment names.
 */
package app.api;

import eu.obvano.core.network.model.MwRequestBody;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The customer's subscriptions and the channels they give, and the customer's favourites among them.
 */
public interface SubscriptionApi {
    /**
     * Sends no body. The reply lists the subscriptions with the channel ids each one gives, as
     * SubscriptionEntry.channelIds.
     */
    @POST("public/subscription/getSubscriptions")
    Object getSubscriptions(Continuation<? super List<SubscriptionEntry>> continuation);

    /** data: customers_id, locale and dvb (whether the device has a tuner the vendor supports: only then channels without an IP stream are listed). */
    @POST("public/subscription/getChannels")
    Object getChannels(@Body MwRequestBody mwRequestBody, Continuation<? super List<ChannelEntry>> continuation);

    /** data: customers_id and channels_id (a channel of the subscriptions). */
    @POST("public/subscription/addFavorite")
    Object addFavorite(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    /** data: customers_id and channels_id (one of the customer's favourites). */
    @POST("public/subscription/removeFavorite")
    Object removeFavorite(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    /** data: customers_id and channels (ids of subscribed channels): the customer's own channel order, those first. Path guessed. */
    @POST("public/subscription/setChannelsOrder")
    Object setChannelsOrder(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    /** data: customers_id and channels_type (tv or radio): that type's channels go back to the provider's order. Path guessed. */
    @POST("public/subscription/resetChannelsOrder")
    Object resetChannelsOrder(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    /** data: customers_id and locale: the customer's favourite channels, in the order they were added. */
    @POST("public/subscription/getFavorites")
    Object getFavorites(@Body MwRequestBody mwRequestBody, Continuation<? super List<ChannelEntry>> continuation);
}
