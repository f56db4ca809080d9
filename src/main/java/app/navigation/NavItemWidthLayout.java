package app.navigation;

import java.util.List;

import androidx.compose.ui.Modifier;
import app.parse.Typography;
import base.Unit;
import functions.Function2;
import layout.ResourcesKt;
import material.ContentScheme;
import material.LocalTypography;
import material.TextKt;
import runtime.Composer;
import style.TextAlign;

public final class NavItemWidthLayout implements Function2 {
    public final float width;
    public final List<BottomNavItem> items;
    public final BottomNavItem selected;

    public NavItemWidthLayout(float width, List<? extends BottomNavItem> list, BottomNavItem bottomNavItem) {
        this.width = width;
        this.items = (List<BottomNavItem>) list;
        this.selected = bottomNavItem;
    }

    /**
     * Draws the label of the item passed as selected. BottomNavigationContent passes each item in
     * turn, so every tab gets its own label.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // This runs once per item of the same list, so the size is at least 1 here. With four
            // items in a bar 360 wide, each label gets 90.
            float size = this.items.size();
            // Each label gets an equal share of the bar width
            Modifier modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.k(this.width / size), 4, 0.0f, 2);
            Typography typography = ((ContentScheme) composer.consume(LocalTypography.current)).labelStyle;
            BottomNavItem bottomNavItem = this.selected;
            TextKt.Text(ResourcesKt.stringResource(bottomNavItem.labelRes, composer), modifier, 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 1, 0, null, typography, composer, 0, 3072, 56828);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
