/*
 * Moshi maps JSON names to these constants, and some names differ: "live" becomes Channels and
 * "radio" becomes Radios.
 */
package app.model;

import com.squareup.moshi.Json;

/** A section of the app that a portal turns on (Portal.sections). */
public enum Section {
    @Json(name = "homepage") Homepage,
    @Json(name = "live") Channels,
    @Json(name = "vod") Vod,
    @Json(name = "recordings") Recordings,
    @Json(name = "downloads") Downloads,
    @Json(name = "radio") Radios
}
