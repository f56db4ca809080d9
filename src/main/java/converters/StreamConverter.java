package converters;

import com.squareup.moshi.JsonAdapter;

/**
 * Room type converter for a download's stream (eu.obvano.core.model.Stream), stored as JSON text
 * through the Moshi adapter that the database module hands in (see app.util.ModuleFactory).
 */
public final class StreamConverter {
    public final JsonAdapter jsonAdapter;

    public StreamConverter(JsonAdapter jsonAdapter) {
        this.jsonAdapter = jsonAdapter;
    }
}
