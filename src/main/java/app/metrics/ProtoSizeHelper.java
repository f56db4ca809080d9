package app.metrics;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import app.common.Callbacks;
import app.placement.Measure;
import app.placement.Scope;

public final class ProtoSizeHelper implements Callbacks.Handler {
    public static void applyTo(Scope scope, Measure.Entry placeable) {
        // Places at offset 0, 0.
        scope.place(placeable, 0, 0);
    }

    public static int computeVarintSize(int offset, int first, int second, int third) {
        // Adds the three sizes to the value CodedOutputStream.B0 returns for offset.
        return CodedOutputStream.B0(offset) + first + second + third;
    }

    public static StringBuilder newBuilderWith(String parts) {
        // Returns a new builder that starts with parts.
        return new StringBuilder().append(parts);
    }

    public static void appendFields(StringBuilder builder, int first, String separator, String parts, String number) {
        // Appends in the order first, separator, parts, number; separator is the only separator
        // added.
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
