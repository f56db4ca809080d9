/*
 * Moshi fills these mutable public fields by their @Json names; a key missing from the JSON leaves
 * 0 or null.
 */
package app.api;

import com.squareup.moshi.Json;

/**
 * A channel category, in the fields ChannelCategoryDtoJsonAdapter reads.
 */
public final class ChannelCategoryEntry {
    @Json(name = "channels_categories_id") public long id;
    @Json(name = "channels_categories_name") public String name;
    @Json(name = "channels_categories_description") public String description;
    @Json(name = "channels_categories_image") public String image;
    @Json(name = "order") public int order;
}
