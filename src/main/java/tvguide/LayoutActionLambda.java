package tvguide;

import geometry.PackedOffset;

import placement.PlaceableItem;

import state.TvGuideStateHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class for two callbacks. id 0 places the measured items, and any other id clears focus.
 */
public final class LayoutActionLambda implements functions.UnaryFunction {
    public final int id;
    public final Object placements;

    public LayoutActionLambda(Object placements, int id) {
        this.id = id;
        this.placements = placements;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                PlaceableItem.Scope placementScope = (PlaceableItem.Scope) obj;
                internals.Checks.checkParameter(placementScope, "$this$layout");
                Iterator it = ((ArrayList) this.placements).iterator();
                while (it.hasNext()) {
                    base.ValuePair pair = (base.ValuePair) it.next();
                    List list = (List) pair.first;
                    long position = ((PackedOffset) pair.second).packedValue;
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        // Every placeable of an entry goes to that entry's rect corner, with the
                        // float offset truncated to int.
                        PlaceableItem.Scope.place(placementScope, (PlaceableItem) it2.next(), (int) PackedOffset.x(position), (int) PackedOffset.y(position));
                    }
                }
                return base.NoValue.INSTANCE;
            default:
                internals.Checks.checkParameter((TvGuideStateHolder) obj, "$this$KeyboardActions");
                ((focus.FocusController) this.placements).clearFocus(false);
                return base.NoValue.INSTANCE;
        }
    }
}
