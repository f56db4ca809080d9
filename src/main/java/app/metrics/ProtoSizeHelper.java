/*
 * Holds helpers for placing a layout item at the origin, adding up encoded sizes and appending
 * fields to a StringBuilder, plus a listener callback that only casts.
 */
package app.metrics;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.compose.ui.layout.Placeable;

public final class ProtoSizeHelper implements ListenerSet.Event {
    /**
     * Places the item at x 0, y 0 with z-index 0.
     */
    public static void applyTo(Placeable.PlacementScope scope, Placeable placeable) {
        scope.place(placeable, 0, 0, 0.0f);
    }

    public static int computeVarintSize(int offset, int first, int second, int third) {
        // Adds the three sizes to the value CodedOutputStream.computeUInt32SizeNoTag returns for offset.
        return CodedOutputStream.computeUInt32SizeNoTag(offset) + first + second + third;
    }

    public static StringBuilder newBuilderWith(String parts) {
        return new StringBuilder().append(parts);
    }

    /**
     * Appends in argument order: first as a decimal int, then separator, parts and number, with
     * nothing between them. For example, 3, ":", "a", "b" adds "3:ab".
     */
    public static void appendFields(StringBuilder builder, int first, String separator, String parts, String number) {
        builder.append(first);
        builder.append(separator);
        builder.append(parts);
        builder.append(number);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
