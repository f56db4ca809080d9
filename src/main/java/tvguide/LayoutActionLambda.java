/*
 * Holds one of two callbacks, chosen by id, behind a single Function1. With id 0 it is the
 * placement block that TvGuideItemsLayoutLambda hands to layout, and it places every measured item
 * list at its stored offset. Any other id makes it a keyboard-action callback that clears focus
 * through the FocusManager stored in placements. Because invoke casts the one placements field
 * differently in each branch, the id given to the constructor must match the kind of object passed
 * with it.
 */
package tvguide;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.Placeable;

import compose.bridge.ComposeBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutActionLambda implements Function1 {
    public final int id;
    /**
     * Left untyped so both branches can share it: for id 0 it is an ArrayList of Pair(list of
     * Placeable, packed offset), and for any other id it is a FocusManager. A mismatch throws
     * ClassCastException in invoke.
     */
    public final Object placements;

    public LayoutActionLambda(Object placements, int id) {
        this.id = id;
        this.placements = placements;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                // Entries are placed in list order, which is the order in which
                // TvGuideItemsLayoutLambda iterated the visible-items map.
                Iterator it = ((ArrayList) this.placements).iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    List list = (List) pair.getFirst();
                    long position = ComposeBridge.packedOffset(pair.getSecond());
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        // Every placeable of an entry goes to that entry's rect corner, with the
                        // float offset truncated to int. x and y are the packed Offset's high and
                        // low float bits (Offset.x/Offset.y).
                        placementScope.place((Placeable) it2.next(), (int) Float.intBitsToFloat((int) (position >>> 32)), (int) Float.intBitsToFloat((int) position), 0.0f);
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                ((FocusManager) this.placements).clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
