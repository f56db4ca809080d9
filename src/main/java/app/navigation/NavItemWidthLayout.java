/*
 * Label slot for one bottom navigation item. It resolves the item's string resource and draws it
 * as a centered line in the label text style. The line sits in a box whose width is the bar width
 * split evenly across all items.
 */
package app.navigation;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavItemWidthLayout implements Function2 {
    public final float width;
    public final List<BottomNavItem> items;
    public final BottomNavItem selected;

    public NavItemWidthLayout(float width, List<? extends BottomNavItem> list, BottomNavItem bottomNavItem) {
        this.width = width;
        this.items = (List<BottomNavItem>) list;
        this.selected = bottomNavItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // BottomNavigationContent passes the same list it iterates, so the size is at least
            // one there. Example: width 360 with five items gives 72 per label, before the 4, 0,
            // 4, 0 padding.
            float size = this.items.size();
            // Each label gets an equal share of the bar width
            Modifier modifier = ComposeBridge.padding(ComposeBridge.width(Modifier.Companion, this.width / size), 4, 0.0f, 4, 0.0f);
            TextStyle typography = ComposeBridge.labelStyle(composer, 0);
            BottomNavItem bottomNavItem = this.selected;
            ComposeBridge.centeredLine(StringResources_androidKt.stringResource(bottomNavItem.labelRes, composer, 0), modifier, typography, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
