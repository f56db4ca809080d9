/*
 * Two unrelated callbacks chosen by the variant. Variant 0 turns a menu destination into a route
 * string and navigates the NavHostController held in target. Any other variant draws a list's
 * content, then draws a scroll indicator when the LazyListState held in target can still scroll
 * forward. The type of target must match the variant, or the cast fails.
 */
package app.navigation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.navigation.NavHostController;
import app.drawing.Overlays;
import app.options.MenuDestination;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationHandler implements Function1 {
    public final int variant;
    public final Object target;

    public DestinationHandler(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                MenuDestination destination = (MenuDestination) obj;
                Intrinsics.checkNotNullParameter(destination, "destination");
                String route;
                // A native destination maps to the fixed native route; only a Web destination
                // carries a url and a title, and those go into a menu-tab route.
                if (destination.equals(MenuDestination.Native.INSTANCE)) {
                    route = NavRoutes.NativeRoute.INSTANCE.route;
                } else {
                    if (!(destination instanceof MenuDestination.Web)) {
                        // Reached only for a MenuDestination that is neither Native nor Web;
                        // throwing keeps the mapping exhaustive.
                        throw new NoWhenBranchMatchedException();
                    }
                    Navigation.Menu tab = Navigation.Menu.INSTANCE;
                    MenuDestination.Web webDestination = (MenuDestination.Web) destination;
                    route = Routes.UrlBuilder.createRoute(tab, webDestination.url, webDestination.title);
                }
                ((NavHostController) this.target).navigate(route, null, null);
                return Unit.INSTANCE;
            default:
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                // Content is drawn before the indicator so the indicator paints on top of it.
                drawScope.drawContent();
                if (((LazyListState) this.target).getCanScrollForward()) {
                    // The indicator shows only while more items lie below, so it goes away once
                    // the list can no longer scroll forward.
                    Overlays.drawIndicator(drawScope, 16);
                }
                return Unit.INSTANCE;
        }
    }
}
