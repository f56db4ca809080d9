/*
 * Moshi reads and writes each constant as the lower-case string in its @Json name.
 */
package eu.obvano.core.model;

import com.squareup.moshi.Json;

/** Where a Stream comes from; live unless the JSON says otherwise. */
public enum ChannelSourceType {
    @Json(name = "live") Live,
    @Json(name = "catchup") Catchup,
    @Json(name = "recording") Recording,
    @Json(name = "vod") Vod
}
