// Stand-in for Crashlytics' report JSON transform (firebase-crashlytics, not served), under the name
// app.metrics' readers use: an object reader per report type, and a JSON value read as plain objects.
package reportjson;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportJsonReader {
    private ReportJsonReader() {
    }

    /** Reads one report object from the reader. */
    public interface ObjectReader {
        Object readFromJson(JsonReader jsonReader) throws IOException;
    }

    /** Reads the next value: objects as maps, arrays as lists, numbers as doubles. */
    public static Object parseObject(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), parseObject(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(parseObject(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
