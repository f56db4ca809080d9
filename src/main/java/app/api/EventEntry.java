/*
 * Moshi fills the fields by name. genres stays one string as sent, and a primitive field is 0 when
 * its key is missing but makes the read fail on a JSON null.
 */
package app.api;

import com.squareup.moshi.Json;

/**
 * One EPG event of a channel; start and end are epoch milliseconds.
 */
public final class EventEntry {
    @Json(name = "id") public long id;
    @Json(name = "channelId") public long channelId;
    @Json(name = "title") public String title;
    @Json(name = "subtitle") public String subtitle;
    @Json(name = "description") public String description;
    @Json(name = "start") public long start;
    @Json(name = "end") public long end;
    @Json(name = "genres") public String genres;
}
