package app.api;

import com.squareup.moshi.Json;

/**
 * A playable stream, in the leading fields the app's StreamJsonAdapter reads.
 */
public final class StreamEntry {
    @Json(name = "url") public String url;
    @Json(name = "type") public String type;
    @Json(name = "streamType") public String streamType;
    @Json(name = "live") public boolean live;
    @Json(name = "allowSeek") public boolean allowSeek;
    @Json(name = "offset") public long offset;
    @Json(name = "sessionUuid") public String sessionUuid;
}
