/*
 * Declares a Retrofit suspend call in Java with an explicit Continuation; it is a POST that sends
 * no body.
 */
package app.recommendation;

import app.api.CustomerEntry;
import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

/**
 * The customer record of the middleware.
 */
public interface MwApi {
    @POST("public/customer/getCustomer")
    Object getCustomer(Continuation<? super CustomerEntry> continuation);
}
