package app.saved;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 1 only bounds-check an index and return null; kind 2, set by the graph constructor,
 * maps a back stack entry onto the graph.
 */
public final class BackStackEntryMapper extends Lambda implements Function1 {
    public final int kind;
    public final Object navigationHelper;

    public BackStackEntryMapper(int kind, List list) {
        super(1);
        this.kind = kind;
        this.navigationHelper = list;
    }

    @Override
    public final Object invoke(Object arg) {
        O3.W_2 graph;
        O3.h_2 distinctEntry;
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) arg).intValue();
                ((List) this.navigationHelper).get(intValue);
                return null;
            }
            case 1: {
                int intValue = ((Number) arg).intValue();
                ((List) this.navigationHelper).get(intValue);
                return null;
            }
            default:
                O3.h_2 entry = (O3.h_2) arg;
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                O3.J_2 destination = entry.x;
                // instanceof is false for a null destination, so such entries map to null.
                boolean isDestination = destination instanceof O3.J_2;
                O3.h_2 result = null;
                if (!isDestination) {
                    destination = null;
                }
                // Re-resolves the entry's destination and creates a new entry if it changed
                if (destination != null) {
                    entry.b();
                    // The cast needs the graph constructor; a List built with kind 2 would fail
                    // here with ClassCastException.
                    graph = (O3.W_2) this.navigationHelper;
                    O3.J_2 resolved = graph.c(destination);
                    // Null when the graph cannot resolve the destination, the same entry when it
                    // resolves to an equal one, otherwise a new entry for the resolved
                    // destination.
                    if (resolved == null) {
                        distinctEntry = null;
                    } else if (resolved.equals(destination)) {
                        distinctEntry = entry;
                    } else {
                        distinctEntry = graph.b().a(resolved, resolved.h(entry.b()));
                    }
                    result = distinctEntry;
                }
                return result;
        }
    }

    /**
     * navigationPolicy is accepted but not stored.
     */
    public BackStackEntryMapper(O3.W_2 navigationGraph, O3.S_2 navigationPolicy) {
        super(1);
        this.kind = 2;
        this.navigationHelper = navigationGraph;
    }
}
