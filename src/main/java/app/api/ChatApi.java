package app.api;

import eu.obvano.core.network.model.MwRequestBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The live chat: a message posted to a stream's chat room, which the middleware hands on to the
 * room's subscribers (the realtime server); a profile that sends again too soon is refused
 * (MwException.ChatRateLimitExceeded).
 */
public interface ChatApi {
    /** data: chatRoomName, profiles_id and message. */
    @POST("public/chat/sendMessage")
    Object sendMessage(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);
}
