package app.metrics;

import com.google.android.gms.internal.ads.Dy;

import app.common.Callbacks;

public final class SizeHelper implements Callbacks.Handler {
    public static int computeSize(int offset, int first, int second) {
        // Adds first and second to the value K_2.a returns for offset.
        return com.google.android.gms.internal.pal.K_2.a(offset) + first + second;
    }

    public static String appendFlag(StringBuilder builder, boolean flag, String parts) {
        // The boolean appends as "true" or "false". Returns the whole builder content.
        builder.append(flag);
        builder.append(parts);
        return builder.toString();
    }

    public static void logFormatted(int sequenceId, String prefix, String message) {
        // message goes first; prefix followed by sequenceId goes second.
        Dy.d(message, new StringBuilder(prefix).append(sequenceId).toString());
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
