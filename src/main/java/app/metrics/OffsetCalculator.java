package app.metrics;

import app.common.Callbacks;
import app.events.Event;
import app.events.Subscriber;

public final class OffsetCalculator implements Callbacks.Handler, Subscriber.Receiver {
    public static int scaleOffset(int index, int multiplier, int divisor, int offset) {
        // Integer division truncates before offset is added; for example 7, 3, 2, 1 gives 11.
        return (index * multiplier) / divisor + offset;
    }

    public static int hashScaled(int index, int size, String separator) {
        // A null separator throws. The product wraps on int overflow.
        return (separator.hashCode() + index) * size;
    }

    public static int sumWithCode(int offset, int first, int second, int third) {
        return com.google.android.gms.internal.pal.K_2.a(offset) + first + second + third;
    }

    @Override
    public void invoke(Object registry) {
        AnalyticsListener entry = (AnalyticsListener) registry;
        entry.getClass();
    }

    @Override
    public void receive(Event event) {
    }
}
