package app.recommendation;

import eu.obvano.core.network.model.MwRequestBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The subscriber management side of the account: password changes.
 */
public interface SmsApi {
    /** data: password and newPassword. */
    @POST("public/sms/changePassword")
    Object changePassword(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    /** data: login. */
    @POST("public/sms/lostPassword")
    Object lostPassword(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);
}
