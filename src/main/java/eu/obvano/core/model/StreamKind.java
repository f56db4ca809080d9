/*
 * Four content kinds, each read and written as its lowercase JSON name.
 */
package eu.obvano.core.model;

import com.squareup.moshi.Json;

/** What kind of content a Stream plays. */
public enum StreamKind {
    @Json(name = "channel") Channel,
    @Json(name = "event") Event,
    @Json(name = "recording") Recording,
    @Json(name = "vod") Vod
}
