/*
 * Turns stored JSON text back into Stream objects for the database layer. The injected Moshi
 * adapter is wrapped in a Parser, and both fields share that one adapter instance.
 */
package converters;

import com.squareup.moshi.JsonAdapter;

import eu.obvano.core.model.Stream;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Room type converter for a download's stream (eu.obvano.core.model.Stream), stored as JSON text
 * through the Moshi adapter that the database module hands in (see app.util.ModuleFactory); the
 * rows are read back through [adapter].
 */
public final class StreamConverter {
    public final JsonAdapter jsonAdapter;
    public final Parser adapter;

    public StreamConverter(JsonAdapter jsonAdapter) {
        this.jsonAdapter = jsonAdapter;
        this.adapter = new Parser(jsonAdapter);
    }

    /** A stored stream's JSON read back; JSON the adapter can't read fails the query. */
    public static final class Parser {
        private final JsonAdapter jsonAdapter;

        Parser(JsonAdapter jsonAdapter) {
            this.jsonAdapter = jsonAdapter;
        }

        public Stream parse(String json) {
            try {
                // A result of any other type fails the cast. Moshi's unchecked data errors pass
                // through as they are, and only I/O errors are wrapped.
                return (Stream) jsonAdapter.fromJson(json);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
