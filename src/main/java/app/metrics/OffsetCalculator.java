/*
 * Provides integer helpers for scaled offsets and sizes, plus event callbacks that do nothing
 * beyond a cast.
 */
package app.metrics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class OffsetCalculator implements ListenerSet.Event, EventHandler {
    /**
     * Multiplies before dividing: index 7, multiplier 3, divisor 2, offset 1 gives 21/2 = 10, plus
     * 1 is 11.
     */
    public static int scaleOffset(int index, int multiplier, int divisor, int offset) {
        return (index * multiplier) / divisor + offset;
    }

    /**
     * A null separator throws NullPointerException, and the int product wraps on overflow.
     */
    public static int hashScaled(int index, int size, String separator) {
        return (separator.hashCode() + index) * size;
    }

    public static int sumWithCode(int offset, int first, int second, int third) {
        return androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(offset) + first + second + third;
    }

    @Override
    public void invoke(Object registry) {
        AnalyticsListener entry = (AnalyticsListener) registry;
        entry.getClass();
    }

    /**
     * Ignores every Firebase event it receives.
     */
    @Override
    public void handle(Event event) {
    }
}
