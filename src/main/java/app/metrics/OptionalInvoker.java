/*
 * Bundles small helpers for an optional-argument call, argument checks and map creation, together
 * with listener and consumer callbacks.
 */
package app.metrics;

import androidx.media3.exoplayer.source.n_2;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import app.common.Consumer;
import app.compose.Slot;
import app.intrinsics.Intrinsics;
import app.lambdas.Function1;
import app.navlink.NavBackStackEntry;
import app.result.ResultKt;
import app.transitions.NavScope;
import app.util2.ActionHost;

import java.util.HashMap;

public final class OptionalInvoker implements ListenerSet.Event, Consumer {
    /**
     * Bit 2 of mask selects the default. Mask 3 gives 3 & 2 = 2, so null goes to perform in place
     * of target, while mask 1 passes target.
     */
    public static void invokeWithDefault(ActionHost host, Function1 target, Slot base, int mask) {
        host.perform((mask & 2) != 0 ? null : target, base);
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener callback = (AnalyticsListener) listener;
        callback.getClass();
    }

    @Override
    public void accept(Object newCapacity) {
        ((n_2.b_2) newCapacity).b.release();
    }

    /**
     * The map is only built if ResultKt.throwOnFailure returns normally; setter is otherwise
     * ignored, and the returned map is new and empty.
     */
    public static HashMap createHashMap(Object setter) {
        ResultKt.throwOnFailure(setter);
        return new HashMap<>();
    }

    /**
     * key.intValue() throws NullPointerException on a null key before the two named checks run,
     * with scopeName and owner passed as their names.
     */
    public static void checkNotNullArgs(Number key, NavScope navBackStackEntry, String scopeName, NavBackStackEntry text, String owner) {
        key.intValue();
        Intrinsics.checkNotNull(navBackStackEntry, scopeName);
        Intrinsics.checkNotNull(text, owner);
    }
}
