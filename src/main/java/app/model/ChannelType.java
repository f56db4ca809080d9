/*
 * Moshi maps the JSON strings "tv" and "radio" to these two constants.
 */
package app.model;

import com.squareup.moshi.Json;

/** Whether a channel is a TV channel or a radio station (ChannelDto.type). */
public enum ChannelType {
    @Json(name = "tv") Channel,
    @Json(name = "radio") Radio
}
