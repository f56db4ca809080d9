/*
 * Registered before Moshi's converter in ApiClient.retrofit, so its response converter handles
 * every declared type. Request bodies go to the next factory because only the response converter
 * is overridden. MwCallAdapterFactory.errorOf also calls read() with a null adapter to take the
 * status out of error bodies.
 */
package app.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the middleware envelope {"status": int, "response": ...}: with status 1 the "response"
 * value is read as the declared type, any other status is thrown as its MwException.
 */
public final class MwEnvelopeConverterFactory extends Converter.Factory {
    /**
     * selectName matches these two keys on the raw bytes: it returns 0 for status, 1 for response
     * and -1 for anything else.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("status", "response");

    private final Moshi moshi;

    public MwEnvelopeConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Looked up once, when Retrofit builds the method's converter; the lambda then runs for
        // each response.
        JsonAdapter<Object> adapter = moshi.adapter(type);
        return body -> {
            try (ResponseBody b = body) {
                return read(JsonReader.of(b.source()), adapter);
            }
        };
    }

    /** Reads one envelope; the status may come before or after the response. */
    static <T> T read(JsonReader reader, JsonAdapter<T> adapter) throws IOException {
        // A body with no status counts as a success.
        int status = MwErrors.OK;
        T value = null;
        String message = null;
        JsonDataException unreadable = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    status = reader.nextInt();
                    break;
                case 1:
                    // Read in place (long ids keep every digit). An error's "response" is its
                    // message; a "response" that does not fit the type only matters when the
                    // status turns out to be a success.
                    if (reader.peek() == JsonReader.Token.STRING) {
                        message = reader.nextString();
                        // Because status starts at OK, a response that comes before its status is
                        // still converted. A string response is always kept as the message as
                        // well.
                        if (adapter != null && status == MwErrors.OK) {
                            try {
                                value = adapter.fromJsonValue(message);
                            } catch (JsonDataException e) {
                                unreadable = e;
                            }
                        }
                    } else if (adapter != null && status == MwErrors.OK) {
                        try {
                            // peekJson reads a copy of the value, so the skipValue below still
                            // moves the real reader past it, whether or not the adapter finished.
                            value = adapter.fromJson(reader.peekJson());
                        } catch (JsonDataException e) {
                            unreadable = e;
                        }
                        reader.skipValue();
                    } else {
                        reader.skipValue();
                    }
                    break;
                default:
                    // Unknown keys are skipped, so extra envelope fields do not break the read.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // The status outranks a failed conversion: {"response": {...}, "status": 26} throws
        // General with a null message, not the JsonDataException.
        if (status != MwErrors.OK) {
            throw MwErrors.sneakyThrow(MwErrors.toException(status, message));
        }
        if (unreadable != null) {
            throw unreadable;
        }
        // Null when the envelope had no response, or when read was called without an adapter.
        return value;
    }
}
