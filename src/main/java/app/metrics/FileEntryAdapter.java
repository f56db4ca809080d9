/*
 * Bundles several callback roles in one stateless object. Its main work is reading a JSON object
 * with a "filename" string and a Base64 "contents" string into a FileEntry, failing with the names
 * of any absent keys. The extractor-factory methods return this same instance and create no
 * extractors.
 */
package app.metrics;

import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Map;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import config.ExtractorConfig;
import extractor.StreamExtractor;
import extractor.StreamExtractorFactory;
import reportjson.ReportJsonReader;
import reportmodel.FileEntry;
import text.StringHelper;

public final class FileEntryAdapter implements ListenerSet.Event, ReportJsonReader.ObjectReader, androidx.media3.exoplayer.mediacodec.f_2, StreamExtractorFactory {
    /**
     * Adds the varint size of value, as computeUInt32SizeNoTag reports it, to two other sizes;
     * e.g. 300 needs 2 bytes, so sum(300, 4, 5) returns 11.
     */
    public static int sum(final int value, final int first, final int second) {
        return androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + first + second;
    }

    @Override
    public void invoke(final Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public StreamExtractorFactory withConfig(final ExtractorConfig config) {
        return this;
    }

    @Override
    public Object readFromJson(final JsonReader jsonReader) throws IOException {
        String filename = null;
        jsonReader.beginObject();
        byte[] contents = null;
        // Keys may come in any order, unknown keys are skipped, and a repeated key overwrites the
        // earlier value.
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case "filename": {
                    if ((filename = jsonReader.nextString()) == null) {
                        throw new NullPointerException("Null filename");
                    }
                    continue;
                }
                case "contents": {
                    // A malformed Base64 string makes decode throw IllegalArgumentException before
                    // the null check is reached.
                    contents = Base64.decode(jsonReader.nextString(), 2);
                    if (contents != null) {
                        continue;
                    }
                    throw new NullPointerException("Null contents");
                }
            }
        }
        jsonReader.endObject();
        if (filename != null && contents != null) {
            return new FileEntry(contents, filename);
        }
        // Collects every absent key, each prefixed by a space, so the message names all missing
        // fields at once.
        final StringBuilder sb = new StringBuilder();
        if (filename == null) {
            sb.append(" filename");
        }
        if (contents == null) {
            sb.append(" contents");
        }
        throw new IllegalStateException(StringHelper.concat("Missing required properties:", sb));
    }

    @Override
    public StreamExtractorFactory setFlag(final boolean enabled) {
        return this;
    }

    @Override
    public StreamExtractor[] createExtractors(final Uri uri, final Map map) {
        // Returns an empty array for every URI, so this factory yields no extractors.
        return new StreamExtractor[0];
    }
}
