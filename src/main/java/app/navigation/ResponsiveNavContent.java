package app.navigation;

import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

import align.Alignment;
import androidx.compose.ui.Modifier;
import base.Unit;
import compose.ComposeHelpers;
import functions.Function1;
import functions.Function3;
import intrinsics.Intrinsics;
import layout.BoxWithConstraintsScope;
import layout.ProvidedValue;
import layout.ResourcesKt;
import layout.WindowInsetsHolder;
import app.ui.compose.ColorScheme;
import material.ComposeUiKt;
import material.ElevationKt;
import material.FloatingActionButtonKt;
import material.LocalColorSchemeHolder;
import runtime.Composer;
import theme.ColorKt;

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

    /**
     * Draws the bottom bar plus an optional floating action button, inside a box whose max width
     * sizes the tab labels.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Same flag handling as BottomNavigationContent: 4 if the scope changed, 2 if not, unless
        // the caller already set them.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            // Read on each composition, so a resized box splits the width among the tabs again.
            float maxWidth = boxWithConstraintsScope.maxWidth();
            long color = ColorKt.onSurface((ColorScheme) composer.consume(LocalColorSchemeHolder.current), composer);
            float elevation = ElevationKt.Elevation;
            WeakHashMap<View, WindowInsetsHolder> viewInsets = WindowInsetsHolder.viewInsets;
            WindowInsetsHolder windowInsetsHolder = WindowInsetsHolder.Companion.current(composer);
            int sides = ResourcesKt.sides | 32;
            ComposeUiKt.BottomNavigation(new ProvidedValue(windowInsetsHolder.systemInsets, sides), null, color, 0L, 0.0f, ComposeHelpers.composableLambda(-229183389, new BottomNavigationContent(this.items, this.selected, this.onSelect, maxWidth), composer), composer, 196608);
            // The button is aligned inside the box, separately from the bar, and is drawn only
            // when showFab is set.
            if (this.showFab) {
                FloatingActionButtonKt.FloatingActionButton(0.0f, 0.0f, 0, 14, 0L, composer, boxWithConstraintsScope.align(Modifier.Companion.w, Alignment.Companion.edgeAlignment).then(androidx.compose.foundation.layout.i_2.a));
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
