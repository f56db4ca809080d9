/*
 * Converts colors between JSON strings and Android color ints for @ColorHex values. Reading parses
 * the string with Color.parseColor, keeps JSON null as null, and throws JsonDataException for any
 * other token. Writing emits an uppercase six-digit hex string, or null.
 */
package eu.obvano.core.model.moshi;

import android.graphics.Color;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.ToJson;

public final class ColorHexAdapter {
    @ColorHex
    @FromJson
    public final Integer fromJson(JsonReader reader) throws IOException {
        Integer integer;
        switch (reader.peek()) {
            case NULL:
                reader.nextNull();
                integer = null;
                break;
            case STRING:
                // Color.parseColor throws IllegalArgumentException for text it cannot read, and
                // that ends the parse.
                integer = Color.parseColor(reader.nextString());
                break;
            default:
                throw new JsonDataException("Is neither STRING, nor NULL");
        }
        return integer;
    }

    public ColorHexAdapter() {
        super();
    }

    // Writes the RGB part only, the alpha channel is dropped.
    @ToJson
    public final String toJson(@ColorHex Integer value) {
        // For example, 0x80FF8000 masked with 0xffffff becomes 0xFF8000, which is written as
        // #FF8000.
        return value != null
                ? String.format("#%06X", Integer.valueOf(value.intValue() & 0xffffff))
                : null;
    }
}
