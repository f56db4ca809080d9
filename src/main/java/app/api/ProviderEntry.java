/*
 * Moshi fills these public fields from the provider directory's JSON keys named in each @Json
 * annotation.
 */
package app.api;

import com.squareup.moshi.Json;

/**
 * A provider as the provider directory answers it: where its middleware lives.
 */
public final class ProviderEntry {
    @Json(name = "providers_id") public long id;
    @Json(name = "name") public String name;
    @Json(name = "mwUrl") public String mwUrl;
}
