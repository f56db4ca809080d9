/*
 * Icon slot for one bottom navigation item. It loads the item's drawable with painterResource and
 * draws it through ComposeBridge.defaultTintIcon, passing null as the second argument.
 * BottomNavigationContent creates it as a remembered composable lambda.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavItemContent implements Function2 {
    public final BottomNavItem item;

    public NavItemContent(BottomNavItem bottomNavItem) {
        this.item = bottomNavItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the flags' low two bits equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            BottomNavItem bottomNavItem = this.item;
            ComposeBridge.defaultTintIcon(PainterResources_androidKt.painterResource(bottomNavItem.iconRes, composer, 0), null, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
