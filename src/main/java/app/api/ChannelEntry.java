/*
 * Moshi fills the public fields by their @Json names, and a missing key keeps 0, false or null.
 * rating is boxed, so a JSON null there reads as null, whereas a JSON null in a primitive field
 * makes the read fail.
 */
package app.api;

import app.model.ChannelType;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * One channel, in the fields of the middleware's channel list (those ChannelDto reads), plus its catch-up length in minutes.
 */
public final class ChannelEntry {
    @Json(name = "channels_id") public long id;
    @Json(name = "channels_name") public String name;
    @Json(name = "channels_logo") public String logoUrl;
    @Json(name = "channels_number") public int number;
    @Json(name = "channels_order") public int position;
    @Json(name = "channels_categories") public List<Long> categoryIds;
    @Json(name = "channels_catchup_length") public int catchupLength;
    @Json(name = "allowed_recordings") public boolean isRecordingAllowed;
    @Json(name = "channels_rating") public Integer rating;
    @Json(name = "channels_type") public ChannelType type;
}
