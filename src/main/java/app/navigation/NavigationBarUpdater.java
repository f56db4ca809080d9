/*
 * Captures the arguments of one NavigationBar call so the Compose runtime can re-run that call by
 * itself when the bar's restart scope is invalidated. The list, selection and callbacks go back
 * exactly as first given.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/** Restart lambda of NavigationBarKt.NavigationBar: repeats the call with the same arguments. */
public final class NavigationBarUpdater implements Function2<Composer, Integer, Unit> {
    public final boolean showFab;
    public final List items;
    public final RouteNode selected;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final int changed;

    public NavigationBarUpdater(boolean showFab, List items, RouteNode selected, Function1 onItemClick, Modifier modifier, int changed) {
        this.showFab = showFab;
        this.items = items;
        this.selected = selected;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Setting bit 0 of the changed mask forces the body to run instead of being skipped.
        // updateChangedFlags adjusts the stored bits for a call made from outside the original
        // caller.
        NavigationBarKt.NavigationBar(showFab, items, selected, onItemClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
