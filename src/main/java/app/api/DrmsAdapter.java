/*
 * A Moshi adapter, registered in ApiClient.moshi(), for maps marked with DrmsQualifier. fromJson
 * accepts several JSON shapes and always returns a LinkedHashMap in the order the entries arrived.
 * toJson always writes the object shape.
 */
package app.api;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import eu.obvano.core.model.InternalApi;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a stream's "drms" (the DrmsQualifier map of Stream): DRM system name to licence URL. The
 * middleware sends an object of those pairs, or a list of {"type": system, "licenseUrl": url};
 * null or a missing entry reads as no DRM.
 */
public final class DrmsAdapter {

    @FromJson
    @InternalApi.DrmsQualifier
    public Map<String, String> fromJson(JsonReader reader) throws IOException {
        // The map is created empty and is returned even for a JSON null, so callers get an empty
        // map, never null.
        Map<String, String> drms = new LinkedHashMap<>();
        switch (reader.peek()) {
            case NULL:
                reader.skipValue();
                break;
            case BEGIN_OBJECT:
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // A JSON null value is kept as a null entry under its name.
                    drms.put(name, reader.peek() == JsonReader.Token.NULL ? reader.<String>nextNull() : reader.nextString());
                }
                reader.endObject();
                break;
            // Any other token is taken to be an array; beginArray fails on a string or a number.
            default:
                reader.beginArray();
                while (reader.hasNext()) {
                    String type = null;
                    String url = null;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        // A null value is skipped, so that field stays unset for this entry.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                        } else if (name.equals("type")) {
                            type = reader.nextString();
                        } else if (name.equals("licenseUrl")) {
                            url = reader.nextString();
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    // An object without a type is dropped, and a repeated type overwrites the URL
                    // but keeps its first place. For example, [{type:a, licenseUrl:u1},
                    // {licenseUrl:u2}, {type:b}] gives {a=u1, b=null}.
                    if (type != null) {
                        drms.put(type, url);
                    }
                }
                reader.endArray();
        }
        return drms;
    }

    @ToJson
    public void toJson(JsonWriter writer, @InternalApi.DrmsQualifier Map<String, String> drms) throws IOException {
        // Writes the object shape whatever shape was read, so a read followed by a write turns an
        // array into an object.
        writer.beginObject();
        for (Map.Entry<String, String> e : drms.entrySet()) {
            writer.name(e.getKey()).value(e.getValue());
        }
        writer.endObject();
    }
}
