/*
 * Groups stateless helpers: writing sample bytes to a track output, creating and starting a
 * measurement client, delegating JSON reads to ReportJsonReader.parseObject, and matching entries
 * through Entry.sameAs.
 */
package app.metrics;

import android.util.JsonReader;

import java.io.IOException;

import app.analytics.AppContext;
import app.analytics.MeasurementManager;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import items.Entry;
import matching.EntryMatcher;
import reportjson.ReportJsonReader;

public final class RequestPreparer implements ListenerSet.Event, ReportJsonReader.ObjectReader, EntryMatcher {
    public static void writeSample(final TrackOutput sink, final ParsableByteArray data, final int length) {
        sink.sampleData(data, length, 0);
    }

    /**
     * Keeps initialize before start; the returned client has already had both calls.
     */
    public static MeasurementManager prepare(final AppContext appContext) {
        final MeasurementManager client = appContext.createClient();
        client.initialize();
        client.start();
        return client;
    }

    @Override
    public void invoke(final Object obj) {
        ((AnalyticsListener)obj).getClass();
    }

    @Override
    public Object readFromJson(final JsonReader jsonReader) throws IOException {
        return ReportJsonReader.parseObject(jsonReader);
    }

    @Override
    public boolean matches(final Entry first, final Entry second) {
        // first is the receiver, so a null first throws while a null second is left to sameAs.
        return first.sameAs(second);
    }
}
