/*
 * Collects three small layout helpers and an invoke that only casts its listener.
 */
package app.metrics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import app.placement.Measure;
import app.placement.Placer;
import app.tree.Host;
import app.tree.Node;

public final class LayoutMeasurer implements ListenerSet.Event {
    public static void measureWith(Placer measurable, Measure.Item placeable) {
        measurable.place(placeable, 0, 0);
    }

    /**
     * Integer division truncates before the offset is added, and minimum sets the floor. For
     * example, width 100, multiplier 3, base 4, offset 5, minimum 10 gives 300/4 = 75, plus 5 is
     * 80. A base of 0 throws ArithmeticException.
     */
    public static int computeLayoutSize(int width, int multiplier, int base, int offset, int minimum) {
        return Math.max((width * multiplier) / base + offset, minimum);
    }

    public static void applyState(boolean flags, Host root, Node label, String groupIndex) {
        root.attach(label, flags);
        label.setTag(groupIndex);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
