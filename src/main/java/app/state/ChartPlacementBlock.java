/*
 * Placement step built by ChartPlacementBlock's measure pass. It places each content Placeable at
 * its stored boxed offset, then each overlay Placeable at the offset its function returns. Either
 * list may be null and is then skipped.
 */
package app.state;

import androidx.compose.ui.layout.Placeable;

import compose.bridge.ComposeBridge;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ChartPlacementBlock extends Lambda implements Function1 {
    public final ArrayList entries;
    public final ArrayList placements;

    public ChartPlacementBlock(ArrayList entries, ArrayList placements) {
        super(1);
        this.entries = entries;
        this.placements = placements;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        ArrayList entries = this.entries;
        if (entries != null) {
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                Pair entry = (Pair) entries.get(i);
                // Content entries are placed before any overlay, so overlays are always placed
                // last in the pass.
                ComposeBridge.place(scope, (Placeable) entry.getFirst(), ComposeBridge.packedIntOffset(entry.getSecond()));
            }
        }
        ArrayList placements = this.placements;
        if (placements != null) {
            int size2 = placements.size();
            for (int i2 = 0; i2 < size2; i2++) {
                Pair placement = (Pair) placements.get(i2);
                Placeable placeable = (Placeable) placement.getFirst();
                Function0 offsetProvider = (Function0) placement.getSecond();
                a_place(scope, placeable, offsetProvider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The offset function is called at placement time, not at measure time, so it can give a value
     * that changed after measuring; a null function places at packed offset 0.
     */
    private static void a_place(Placeable.PlacementScope scope, Placeable placeable, Function0 offsetProvider) {
        ComposeBridge.place(scope, placeable, offsetProvider != null ? ComposeBridge.packedIntOffset(offsetProvider.invoke()) : 0L);
    }
}
