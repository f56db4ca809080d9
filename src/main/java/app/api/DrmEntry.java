/*
 * Moshi fills both strings by name; either one stays null when its key is absent.
 */
package app.api;

import com.squareup.moshi.Json;

/**
 * Where and with what token a Widevine licence is asked for.
 */
public final class DrmEntry {
    @Json(name = "licenseUrl") public String licenseUrl;
    @Json(name = "token") public String token;
}
