/*
 * Reads a JSON object into a BuildIdInfo built from its arch, libraryName and buildId strings, and
 * also serves as an ID3 frame filter and as a listener event. Parsing accepts extra keys and any
 * key order but requires all three fields.
 */
package app.metrics;

import android.util.JsonReader;

import java.io.IOException;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import reportjson.ReportJsonReader;
import reportmodel.BuildIdInfo;
import text.StringHelper;

public final class NativeLibraryInfoAdapter implements ListenerSet.Event, ReportJsonReader.ObjectReader, Id3Decoder.FramePredicate {
    @Override
    public void invoke(final Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    // Accepts "COMM" and "MLLT" frames; version 2 tags only compare the first three characters.
    @Override
    public boolean evaluate(int majorVersion, int id0, final int id1, final int id2, final int id3) {
        // Major versions other than 2 need all four codes to match, so an id with a matching
        // three-code prefix but a different fourth code is rejected there.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
            || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public Object readFromJson(final JsonReader jsonReader) throws IOException {
        String arch = null;
        String libraryName = null;
        String buildId = null;
        jsonReader.beginObject();
        // A known key whose value is JSON null or an object makes nextString throw
        // IllegalStateException; a number is accepted in its string form.
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "buildId": {
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                }
                case "libraryName": {
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                }
                case "arch": {
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                }
                default: {
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        // Consumes the closing brace so the reader stands after this object for any enclosing
        // parser.
        jsonReader.endObject();
        if (arch != null && libraryName != null && buildId != null) {
            return new BuildIdInfo(arch, libraryName, buildId);
        }
        // Names absent fields in the order arch, libraryName, buildId; e.g. an object holding only
        // arch yields the suffix " libraryName buildId".
        final StringBuilder sb = new StringBuilder();
        if (arch == null) {
            sb.append(" arch");
        }
        if (libraryName == null) {
            sb.append(" libraryName");
        }
        if (buildId == null) {
            sb.append(" buildId");
        }
        throw new IllegalStateException(StringHelper.concat("Missing required properties:", sb));
    }
}
