/*
 * A click handler that forwards a bottom bar item's route to the bar's selection callback.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A bottom bar item's click: kind 0 hands the item's section to the bar's selection callback. */
public final class NavItemClickAction implements Function0<Unit> {
    public final int kind;
    public final Function1 onSelect;
    public final BottomNavItem item;

    public NavItemClickAction(int kind, Function1 onSelect, BottomNavItem item) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        // The route is read from the item at click time, and onSelect's return value is dropped in
        // favour of Unit.
        onSelect.invoke(item.route);
        return Unit.INSTANCE;
    }
}
