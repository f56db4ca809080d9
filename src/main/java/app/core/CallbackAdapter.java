/*
 * Bundles small helpers and callback implementations: non-negativity checks, indexing from the end
 * of a list, an end-of-duration test, and a visibility callback that starts event reporting when
 * shown.
 */
package app.core;

import app.metrics.MediaListener;
import features.FeatureManager;
import loader.FailureListener;
import player.ListenerSet;
import player.TimeConversions;
import reporting.EventReporter;
import safety.CrashShield;

import java.util.ArrayList;

public final class CallbackAdapter implements ListenerSet.Event, FailureListener, FeatureManager.Callback {
    public static void checkAllNonNegative(int i, int i2, int i3, int i4, int i5) {
        TimeConversions.checkNonNegative(i);
        TimeConversions.checkNonNegative(i2);
        TimeConversions.checkNonNegative(i3);
        TimeConversions.checkNonNegative(i4);
        TimeConversions.checkNonNegative(i5);
    }

    public static Object getFromEnd(int i, ArrayList arrayList) {
        // i counts back from the end: 1 returns the last element, while 0 or a value above the
        // size throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - i);
    }

    public static boolean isAtOrAfterEnd(DurationSource source, long j) {
        // Inclusive: a time equal to the duration already counts as at the end.
        return j >= source.getDurationNanos();
    }

    @Override // player.ListenerSet.Event
    public void onResult(Object obj) {
		MediaListener listener = (MediaListener) obj;
		
      // Only a null check; a null listener throws NullPointerException.
      listener.getClass();
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override // features.FeatureManager.Callback
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            EventReporter reporter = EventReporter.INSTANCE;
            // When CrashShield has disabled EventReporter, nothing runs; any throwable from start
            // goes to CrashShield instead of propagating. Becoming hidden does nothing.
            if (CrashShield.isDisabled(EventReporter.class)) {
                return;
            }
            try {
                EventReporter.enabled = true;
                EventReporter.INSTANCE.start();
            } catch (Throwable th) {
                CrashShield.handle(EventReporter.class, th);
            }
        }
    }
}
