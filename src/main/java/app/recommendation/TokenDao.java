package app.recommendation;

import eu.obvano.core.model.Customer;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

/**
 * The middleware API of the customer record, which app.data.CustomerFetcher keeps; it is created
 * from the middleware Retrofit like the other APIs.
 */
public interface TokenDao {
    /** The logged-in customer, as the app's Customer model (the same record as MwApi's). */
    @POST("public/customer/getCustomer")
    Object getCustomer(Continuation<? super Customer> continuation);
}
