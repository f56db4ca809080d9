package app.api;

import com.squareup.moshi.Json;

/**
 * The answer to a login: the session token and the customer it belongs to.
 */
public final class LoginEntry {
    @Json(name = "token") public String token;
    @Json(name = "customers_id") public long customerId;
    @Json(name = "expires") public long expires;
}
