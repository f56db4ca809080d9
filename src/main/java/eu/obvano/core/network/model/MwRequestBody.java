package eu.obvano.core.network.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The body of every middleware POST: the call's arguments as one JSON object under "data".
 */
public final class MwRequestBody {
    public final Map<String, Object> data;

    public MwRequestBody(Map<String, Object> data) {
        this.data = data;
    }

    /** A body from alternating names and values: of("channels_id", 5L, "from", 0L). */
    public static MwRequestBody of(Object... namesAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            data.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return new MwRequestBody(data);
    }
}
