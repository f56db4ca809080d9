package app.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lc.Lambda;
import Xb.Pair;
import Xb.Unit;

import java.util.ArrayList;

/**
 * Places content entries first, then overlays. Either list may be null and is then skipped.
 */
public final class ChartPlacementBlock extends Lambda implements Function1 {
    public final ArrayList entries;
    public final ArrayList placements;

    public ChartPlacementBlock(ArrayList entries, ArrayList placements) {
        this.entries = entries;
        this.placements = placements;
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        I0.d0_2.a_2 scope = (I0.d0_2.a_2) obj;
        ArrayList entries = this.entries;
        if (entries != null) {
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                Pair entry = (Pair) entries.get(i);
                I0.d0_2.a_2.e(scope, (I0.d0_2) entry.w, ((f1.h_2) entry.x).a);
            }
        }
        ArrayList placements = this.placements;
        if (placements != null) {
            int size2 = placements.size();
            for (int i2 = 0; i2 < size2; i2++) {
                Pair placement = (Pair) placements.get(i2);
                I0.d0_2 placeable = (I0.d0_2) placement.w;
                // The offset provider is called during placement, so it yields the value current
                // at that moment, not at measurement.
                Function0 offsetProvider = (Function0) placement.x;
                a_place(scope, placeable, offsetProvider);
            }
        }
        return Unit.a;
    }

    /**
     * A null offset provider places the placeable at offset 0L.
     */
    private static void a_place(I0.d0_2.a_2 scope, I0.d0_2 placeable, Function0 offsetProvider) {
        I0.d0_2.a_2.e(scope, placeable, offsetProvider != null ? ((f1.h_2) offsetProvider.c()).a : 0L);
    }
}
