/*
 * Wraps a call's parameters in one map under data for the middleware; of builds that map from
 * alternating names and values, keeping their order.
 */
package eu.obvano.core.network.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The body of a middleware POST request: the call's parameters under "data".
 */
public final class MwRequestBody {
    public final Map<String, Object> data;

    public MwRequestBody(Map<String, ? extends Object> data) {
        // The caller's map itself is held, not a copy, so later changes to it show in this body.
        this.data = (Map<String, Object>) data;
    }

    /** A body from alternating names and values: of("channels_id", 5L, "from", 0L). */
    public static MwRequestBody of(Object... namesAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        // An odd trailing name has no value and is dropped: of("a", 1L, "b") holds only a.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            // A repeated name keeps its first position with the last value; a name that is not a
            // String throws ClassCastException.
            data.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return new MwRequestBody(data);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MwRequestBody && Objects.equals(data, ((MwRequestBody) other).data));
    }

    @Override
    public int hashCode() {
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "MwRequestBody(data=" + data + ")";
    }
}
