/*
 * Reads nullable @ForceOptionalBoolean values: JSON true/false is kept as it is, 0 maps to false,
 * 1 maps to true, and JSON null stays null rather than becoming false. Any other token, or any
 * other number, throws JsonDataException. Writing returns the Boolean unchanged, null included.
 */
package eu.obvano.core.model.moshi;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.ToJson;

public final class ForceOptionalBooleanAdapter {

    public ForceOptionalBooleanAdapter() {
        super();
    }

    @ForceOptionalBoolean
    @FromJson
    public final Boolean fromJson(JsonReader reader) throws IOException {
        // Starts true and is cleared only when the number is 0, so the NUMBER case yields true for
        // 1 and false for 0. Other numbers throw before this value is used.
        boolean result = true;
        Boolean value;
        switch (reader.peek()) {
            case NULL:
                reader.nextNull();
                value = null;
                break;
            case BOOLEAN:
                value = reader.nextBoolean();
                break;
            case NUMBER: {
                int number = reader.nextInt();
                if (number != 0) {
                    if (number != 1) {
                        throw new JsonDataException("Is neither 0, nor 1");
                    }
                } else {
                    result = false;
                }
                value = result;
                break;
            }
            default:
                throw new JsonDataException("Is neither NULL, BOOLEAN, nor NUMBER");
        }
        return value;
    }

    @ToJson
    public final Boolean toJson(@ForceOptionalBoolean Boolean value) {
        return value;
    }
}
