/*
 * Provides a size sum, string-building helpers and a formatted log call, with a listener callback
 * that only casts.
 */
package app.metrics;

import com.google.android.gms.internal.ads.Dy;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class SizeHelper implements ListenerSet.Event {
    public static int computeSize(int offset, int first, int second) {
        // Adds first and second to the value computeUInt32SizeNoTag returns for offset.
        return androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(offset) + first + second;
    }

    /**
     * Appends "true" or "false" then parts, and returns the whole builder contents, including any
     * text already in it.
     */
    public static String appendFlag(StringBuilder builder, boolean flag, String parts) {
        builder.append(flag);
        builder.append(parts);
        return builder.toString();
    }

    public static void logFormatted(int sequenceId, String prefix, String message) {
        // The second argument is prefix followed by the decimal sequenceId, such as "id=" and 5
        // giving "id=5"; message is passed first.
        Dy.d(message, new StringBuilder(prefix).append(sequenceId).toString());
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
