/*
 * Body of a BoxWithConstraints that holds the bottom bar. It reads the box's maximum width, the
 * on-surface color and the bottom bar window insets. It then draws BottomNavigation with a
 * BottomNavigationContent that splits that width among the items. When showFab is true, a floating
 * action button is aligned to the box's bottom end. Because the width comes from the constraints,
 * label widths follow the space actually given to the box.
 */
package app.navigation;

import java.util.List;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ResponsiveNavContent implements Function3 {
    public final boolean showFab;
    public final List<BottomNavItem> items;
    public final RouteNode selected;
    public final Function1<RouteNode, Unit> onSelect;

    public ResponsiveNavContent(boolean z, List<? extends BottomNavItem> list, RouteNode routeNode, Function1<? super RouteNode, Unit> function1) {
        this.showFab = z;
        this.items = (List<BottomNavItem>) list;
        this.selected = routeNode;
        this.onSelect = (Function1<RouteNode, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // As in BottomNavigationContent, clear scope bits are filled from composer.changed: 4 if
        // the scope changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            // The width is read again on every composition, so resizing the box passes new label
            // widths down.
            float maxWidth = ComposeBridge.maxWidth(boxWithConstraintsScope);
            long color = ComposeBridge.onSurfaceColor(composer, 0);
            WindowInsets insets = ComposeBridge.bottomBarInsets(composer, 0);
            ComposeBridge.BottomNavigation(insets, color, (Function3) ComposableLambdaKt.rememberComposableLambda(-229183389, true, new BottomNavigationContent(this.items, this.selected, this.onSelect, maxWidth), composer, 54), composer, 384);
            if (this.showFab) {
                ComposeBridge.FloatingActionButton(boxWithConstraintsScope.align(Modifier.Companion, Alignment.Companion.getBottomEnd()), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
