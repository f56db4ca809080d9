/*
 * Moshi fills one catalogue item from getVods or getVod. categoryId is a boxed Long, so a missing
 * category stays null, while the primitive fields default to 0 or false.
 */
package app.api;

import com.squareup.moshi.Json;

/**
 * One VOD item.
 */
public final class VodEntry {
    @Json(name = "vods_id") public long id;
    @Json(name = "name") public String name;
    @Json(name = "description") public String description;
    @Json(name = "categoryId") public Long categoryId;
    @Json(name = "categoryName") public String categoryName;
    @Json(name = "duration") public int duration;
    @Json(name = "image") public String image;
    @Json(name = "isLocked") public boolean isLocked;
}
