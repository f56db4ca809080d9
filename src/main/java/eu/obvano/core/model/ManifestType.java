/*
 * Moshi reads and writes each constant as its lower-case @Json name.
 */
package eu.obvano.core.model;

import com.squareup.moshi.Json;

/** The manifest format of a Stream's url. */
public enum ManifestType {
    @Json(name = "dash") Dash,
    @Json(name = "hls") Hls
}
