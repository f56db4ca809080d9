// Stand-in for media3's analytics collector state (DefaultAnalyticsCollector keeps it private in
// the served 1.4.1), under the name app.metrics' TrackInfoDispatcher reads: the event time of each
// event kind of the current iteration.
package app.metrics;

import android.util.SparseArray;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class StreamPredicates {
    public final SparseArray<AnalyticsListener.EventTime> timeBase = new SparseArray<>();
}
