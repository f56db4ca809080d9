package app.metrics;

import app.common.Callbacks;
import app.crashshield.Guard;
import app.resources.Formatter;
import app.runtime.Composer;
import app.sdkinternal.Observable;
import app.sdkinternal.Registry;
import app.setup.Bootstrap;
import app.setup.SetupTask;

public final class FormatHelper implements Callbacks.Handler, Observable.Listener {
    /**
     * For example 2, "a", "b" gives "a2b".
     */
    public static String concatWithIndex(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix).toString();
    }

    /**
     * startGroup and endGroup must pair. If format throws, the group is left open.
     */
    public static String formatWithSlot(Composer composer, int offset, int digits, Composer frame) {
        composer.startGroup(offset);
        String formatted = Formatter.format(digits, frame);
        composer.endGroup();
        return formatted;
    }

    /**
     * Appends in argument order with no separators between the parts.
     */
    public static void appendAll(StringBuilder builder, String parts, String name, String numberPrefix, String numberSuffix) {
        builder.append(parts);
        builder.append(name);
        builder.append(numberPrefix);
        builder.append(numberSuffix);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Does nothing when enabled is false. A throw from Registry.execute is reported, not
        // rethrown.
        if (enabled) {
            Bootstrap instance = Bootstrap.INSTANCE;
            if (!Guard.isDisabled(Bootstrap.class)) {
                try {
                    Registry.execute(new SetupTask(0));
                } catch (Throwable th) {
                    Guard.report(Bootstrap.class, th);
                }
            }
        }
    }
}
