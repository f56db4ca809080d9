/*
 * Moshi fills the fields by their @Json names; a missing key keeps 0 or null.
 */
package app.api;

import com.squareup.moshi.Json;

/**
 * The logged-in customer.
 */
public final class CustomerEntry {
    @Json(name = "customers_id") public long id;
    @Json(name = "login") public String login;
    @Json(name = "name") public String name;
    @Json(name = "locale") public String locale;
}
