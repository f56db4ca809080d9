package app.navigation;

import base.Unit;
import functions.Function2;
import material.IconKt;
import resources.PainterResources;
import runtime.Composer;

public final class NavItemContent implements Function2 {
    public final BottomNavItem item;

    public NavItemContent(BottomNavItem bottomNavItem) {
        this.item = bottomNavItem;
    }

    /**
     * Draws only the tab icon, with no content description. NavItemWidthLayout draws the label.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            BottomNavItem bottomNavItem = this.item;
            IconKt.Icon(PainterResources.painterResource(bottomNavItem.iconRes, 0, composer), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
