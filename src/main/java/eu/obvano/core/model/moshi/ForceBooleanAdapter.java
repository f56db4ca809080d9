/*
 * Reads @ForceBoolean values that the JSON may send as true/false, as 0 or 1, or as null, and
 * always returns a primitive boolean. Writing returns the boolean unchanged.
 */
package eu.obvano.core.model.moshi;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.ToJson;

public final class ForceBooleanAdapter {

    public ForceBooleanAdapter() {
        super();
    }

    @ForceBoolean
    @FromJson
    public final boolean fromJson(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                // JSON null is consumed here and falls through to the final return, so it reads as
                // false.
                reader.skipValue();
                break;
            case NUMBER: {
                // nextInt fails on numbers that are not whole ints. Below, 0 breaks out to return
                // false, 1 returns true, and any other whole number throws.
                int number = reader.nextInt();
                if (number != 0) {
                    if (number != 1) {
                        throw new JsonDataException("Is neither 0, nor 1");
                    }
                    return true;
                }
                break;
            }
            default:
                throw new JsonDataException("Is neither BOOLEAN, nor NUMBER, nor NULL");
        }
        return false;
    }

    @ToJson
    public final boolean toJson(@ForceBoolean boolean value) {
        return value;
    }
}
