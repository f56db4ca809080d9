package app.saved;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ItemFilterLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object source;

    public ItemFilterLambda(Object source, int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // The element is read only so that an out-of-range index throws; kind 0 always
                // returns null.
                int intValue = ((Number) arg).intValue();
                ((List) this.source).get(intValue);
                return null;
            default:
                // True only when the destination's id is not a node of the graph in source; a null destination
                // throws before the lookup.
                androidx.navigation.NavDestination navDestination = (androidx.navigation.NavDestination) arg;
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                return Boolean.valueOf(!((androidx.navigation.NavGraph) this.source).getNodes().containsKey(navDestination.getId()));
        }
    }
}
