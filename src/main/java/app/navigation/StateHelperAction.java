/*
 * No-argument callback whose kind selects one of four actions on target. It can navigate to the
 * overview route, report the index of a visible list item, set a MutableState to true, or pass
 * MainTab.Series to a Function1. The type of target must match kind, or the cast in invoke throws
 * ClassCastException. Only kind 1 returns something other than Unit.
 */
package app.navigation;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import app.model.MainTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class StateHelperAction implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // No NavOptions or Extras are given, so the overview destination is navigated to
                // with default options.
                String route = Navigation.Overview.INSTANCE.route;
                ((NavHostController) target).navigate(route, (androidx.navigation.NavOptions) null, (androidx.navigation.Navigator.Extras) null);
                return Unit.INSTANCE;
            }
            case 1: {
                // index of the visible item with the greatest offset, or null when nothing is visible
                Iterator iterator = ((Iterable) ((LazyListState) target).getLayoutInfo().getVisibleItemsInfo()).iterator();
                Object best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    // With a single visible item there is nothing to compare, and its index is
                    // returned directly.
                    if (iterator.hasNext()) {
                        int bestValue = ((LazyListItemInfo) best).getOffset();
                        do {
                            Object candidate = iterator.next();
                            int value = ((LazyListItemInfo) candidate).getOffset();
                            // The strict comparison keeps the earliest item on ties. For offsets 3,
                            // 7, 7 it picks the second item and returns that item's getIndex().
                            if (bestValue < value) {
                                best = candidate;
                                bestValue = value;
                            }
                        } while (iterator.hasNext());
                    }
                }
                LazyListItemInfo item = (LazyListItemInfo) best;
                // The index is boxed, so the caller receives an Integer or null as the Object
                // result.
                return item != null ? Integer.valueOf(item.getIndex()) : null;
            }
            // Writes Boolean.TRUE on every call, even when the state already holds true.
            case 2:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here, negatives included.
            default: {
                ((Function1) target).invoke(MainTab.Series);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order is target first, then kind.
     */
    public StateHelperAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
