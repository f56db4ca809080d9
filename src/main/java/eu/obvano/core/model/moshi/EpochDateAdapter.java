/*
 * A Moshi adapter pair converting between epoch milliseconds and a Date.
 */
package eu.obvano.core.model.moshi;

import java.util.Date;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

/**
 * Dates of the models (Recommendation's start and expiration) as the middleware sends its times:
 * epoch milliseconds. Moshi reads and writes a null date as null.
 */
public final class EpochDateAdapter {

    @FromJson
    public final Date fromJson(long millis) {
        return new Date(millis);
    }

    @ToJson
    public final long toJson(Date date) {
        // Returns the millis fromJson was given: 1000 reads as a Date and writes back as 1000.
        return date.getTime();
    }
}
