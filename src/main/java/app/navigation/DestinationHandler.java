package app.navigation;

import app.drawing.Overlays;
import app.options.MenuDestination;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 maps a menu destination to a route and navigates. Any other variant draws the content
 * and, when the target's flag is set, an indicator.
 */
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
                if (destination.equals(MenuDestination.Native.INSTANCE)) {
                    route = NavRoutes.NativeRoute.INSTANCE.route;
                } else {
                    // Only Native and Web are handled. Any other destination type throws instead
                    // of navigating.
                    if (!(destination instanceof MenuDestination.Web)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Navigation.Menu tab = Navigation.Menu.INSTANCE;
                    MenuDestination.Web webDestination = (MenuDestination.Web) destination;
                    // Web pages are always opened under the menu tab, using the destination's URL
                    // and title.
                    route = Routes.UrlBuilder.createRoute(tab, webDestination.url, webDestination.title);
                }
                O3.k_2.t((O3.P_2) this.target, route, null, 6);
                return Unit.INSTANCE;
            default:
                u0.b_2 drawScope = (u0.b_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                // This runs first, so the indicator is drawn after it and only when b() is true.
                drawScope.h1();
                if (((H.E_2) this.target).b()) {
                    Overlays.drawIndicator(drawScope, 16);
                }
                return Unit.INSTANCE;
        }
    }
}
