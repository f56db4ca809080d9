/*
 * One-argument function that does one of three things, picked by kind. Kinds 0 and 1 take a
 * Number, read the element at that index of the list in navigationHelper, and return null. Kind 2,
 * set by the Navigator constructor, maps a back stack entry through that navigator with the stored
 * navigationPolicy and returns the entry to keep, or null.
 */
package app.saved;

import java.util.List;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorStates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BackStackEntryMapper extends Lambda implements Function1 {
    public final int kind;
    /**
     * A List for kinds 0 and 1 and a Navigator in the default branch; invoke casts it by kind, so
     * the value must match the kind it was built with.
     */
    public final Object navigationHelper;
    private NavOptions navigationPolicy;

    public BackStackEntryMapper(int kind, List list) {
        super(1);
        this.kind = kind;
        this.navigationHelper = list;
    }

    @Override
    public final Object invoke(Object arg) {
        Navigator graph;
        NavBackStackEntry distinctEntry;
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
                NavBackStackEntry entry = (NavBackStackEntry) arg;
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                NavDestination destination = entry.getDestination();
                // destination is already typed NavDestination, so instanceof is false only when
                // getDestination returned null.
                boolean isDestination = destination instanceof NavDestination;
                NavBackStackEntry result = null;
                if (!isDestination) {
                    destination = null;
                }
                // Re-resolves the entry's destination and creates a new entry if it changed
                if (destination != null) {
                    entry.getArguments();
                    graph = (Navigator) this.navigationHelper;
                    NavDestination resolved = graph.navigate(destination, entry.getArguments(), this.navigationPolicy, null);
                    // There are three outcomes: navigate returning null gives null, an equal
                    // destination reuses the incoming entry object unchanged, and any other
                    // destination gets a new entry from the navigator's state.
                    if (resolved == null) {
                        distinctEntry = null;
                    } else if (resolved.equals(destination)) {
                        distinctEntry = entry;
                    } else {
                        distinctEntry = NavigatorStates.of(graph).createBackStackEntry(resolved, resolved.addInDefaultArgs(entry.getArguments()));
                    }
                    result = distinctEntry;
                }
                return result;
        }
    }

    /**
     * navigationPolicy is stored and used when mapping back stack entries.
     */
    public BackStackEntryMapper(Navigator navigationGraph, NavOptions navigationPolicy) {
        super(1);
        this.kind = 2;
        this.navigationHelper = navigationGraph;
        this.navigationPolicy = navigationPolicy;
    }
}
