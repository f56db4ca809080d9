package app.metrics;

import com.facebook.appevents.ml.ModelManager;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.facebook.internal.FeatureManager;

public final class FormatHelper implements ListenerSet.Event, FeatureManager.Callback {
    /**
     * For example 2, "a", "b" gives "a2b".
     */
    public static String concatWithIndex(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix).toString();
    }

    /**
     * startReplaceGroup and endReplaceGroup must pair. If stringResource throws, the group is left
     * open.
     */
    public static String formatWithSlot(Composer composer, int offset, int digits, Composer frame) {
        composer.startReplaceGroup(offset);
        String formatted = StringResources_androidKt.stringResource(digits, frame, 0);
        composer.endReplaceGroup();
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
        // Does nothing when enabled is false. ModelManager.enable runs its set-up off the UI
        // thread; a throw there is reported by the SDK's crash shield, not rethrown.
        if (enabled) {
            ModelManager.enable();
        }
    }
}
