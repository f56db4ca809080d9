package app.recommendation;

import eu.obvano.core.model.Customer;
import eu.obvano.core.network.model.MwRequestBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Logging in and out: the session whose token every other call carries.
 */
public interface SessionApi {
    /** data: login, password and deviceId. */
    @POST("public/session/login")
    Object login(@Body MwRequestBody mwRequestBody, Continuation<? super Customer> continuation);

    @POST("public/session/logout")
    Object logout(Continuation<? super Unit> continuation);
}
