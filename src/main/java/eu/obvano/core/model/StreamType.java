/*
 * Two delivery modes, read and written as lowercase JSON names.
 */
package eu.obvano.core.model;

import com.squareup.moshi.Json;

/** How a Stream is delivered. */
public enum StreamType {
    @Json(name = "unicast") Unicast,
    @Json(name = "multicast") Multicast
}
