/*
 * Draws the row of bottom navigation items inside a BottomNavigation bar, one per list entry and
 * in list order. For each item it builds a test tag, marks the item selected when its route equals
 * selected, and remembers a NavItemClickAction built from onSelect and the item. It then passes
 * composable lambdas for the icon (NavItemContent) and the label (NavItemWidthLayout).
 * ResponsiveNavContent creates it with the bar's measured maximum width.
 */
package app.navigation;

import java.util.List;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationContent implements Function3 {
    public final List<BottomNavItem> items;
    public final RouteNode selected;
    public final Function1<RouteNode, Unit> onSelect;
    public final float maxWidth;

    public BottomNavigationContent(List<? extends BottomNavItem> list, RouteNode routeNode, Function1<? super RouteNode, Unit> function1, float f) {
        this.items = (List<BottomNavItem>) list;
        this.selected = routeNode;
        this.onSelect = (Function1<RouteNode, Unit>) function1;
        this.maxWidth = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope navigationBarScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navigationBarScope, "$this$BottomNavigation");
        // When the caller left the scope bits (mask 6) clear, the code asks the composer whether
        // the RowScope changed and records 4 if it did or 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(navigationBarScope) ? 4 : 2;
        }
        // Items are drawn unless the masked flags equal 18 (bits 16 and 2 set, 1 and 4 clear) and
        // the composer allows skipping.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            List<BottomNavItem> list = this.items;
            for (BottomNavItem bottomNavItem : list) {
                // Each item gets its own test tag: a route "p" gives "bottom_navigation_item:p".
                Modifier modifier = TestTagKt.testTag(Modifier.Companion, "bottom_navigation_item:".concat(bottomNavItem.route.route));
                // An item is highlighted when its route equals selected; if selected matches no
                // item's route, none is highlighted.
                boolean isSelected = Intrinsics.areEqual(this.selected, bottomNavItem.route);
                composer.startReplaceGroup(1135480063);
                Function1<RouteNode, Unit> function1 = this.onSelect;
                boolean changed = composer.changed(function1) | composer.changed(bottomNavItem);
                Object remembered = composer.rememberedValue();
                // The click action is rebuilt only when onSelect or the item changed, or when
                // nothing is remembered yet; otherwise recomposition reuses the same instance.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new NavItemClickAction(0, function1, bottomNavItem);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                // maxWidth and the whole list let each label take an equal width.
                ComposeBridge.BottomNavigationItem(navigationBarScope, isSelected, onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-1718438319, true, new NavItemContent(bottomNavItem), composer, 54), modifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-1751034706, true, new NavItemWidthLayout(this.maxWidth, list, bottomNavItem), composer, 54), composer, intValue & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
