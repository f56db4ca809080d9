/*
 * Renders the catch-up destination inside a navigation graph. invoke receives the animated scope,
 * the back-stack entry, the Composer and the change flags. It builds five callbacks and passes
 * them, together with onNavigate, to CatchupRoute.Content. Each callback is stored in a
 * composition slot and rebuilt only when the NavController instance or the route node is reported
 * as changed, so recompositions reuse the same lambda objects. The replace groups must open and
 * close in this fixed order, because Compose matches cached slots by position.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.metrics.BrushBlender;
import app.model.ContentType;
import app.player.PlayerNavHandler;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

public final class ComposableRouteBuilder implements Function4 {
    public final NavController portal;
    public final RouteNode navigation;
    public final Function3<Long, ContentType, Date, Unit> onNavigate;

    public ComposableRouteBuilder(NavController portal, RouteNode navigation, Function3<? super Long, ? super ContentType, ? super Date, Unit> onNavigate) {
        this.portal = portal;
        this.navigation = navigation;
        this.onNavigate = (Function3<Long, ContentType, Date, Unit>) onNavigate;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        AnimatedContentScope composable = (AnimatedContentScope) p0;
        NavBackStackEntry it = (NavBackStackEntry) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        composer.startReplaceGroup(597011570);
        NavController navController = this.portal;
        boolean valueEquals = composer.changedInstance(navController);
        Object obj = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // On first composition the slot holds the Composer.Companion.getEmpty() marker, so this
        // branch creates and stores the callback either then or when the controller instance
        // differs from the one last seen.
        if (valueEquals || obj == empty) {
            // Wraps navigateUp on the current controller as the no-argument back callback.
            NavigateUpReference navigateUpReference = new NavigateUpReference(0, navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 0);
            composer.updateRememberedValue(navigateUpReference);
            obj = navigateUpReference;
        }
        Function0 function0 = (Function0) obj;
        composer.endReplaceGroup();
        composer.startReplaceGroup(597013530);
        NavController navController2 = this.portal;
        boolean valueEquals1 = composer.changedInstance(navController2);
        RouteNode navTarget = this.navigation;
        // The non-short-circuit | makes both changed() calls run on every pass, so the composer
        // records both keys; with || the route-node key would be skipped whenever the controller
        // had changed.
        boolean valueEquals2 = valueEquals1 | composer.changed(navTarget);
        Object obj2 = composer.rememberedValue();
        if (valueEquals2 || obj2 == empty) {
            obj2 = new EventWriter(navController2, navTarget, 0);
            composer.updateRememberedValue(obj2);
        }
        Function2 function2 = (Function2) obj2;
        // The result of BrushBlender.isAllowed for this group key and controller is combined with
        // the route-node check to decide whether NavLinkHandler is rebuilt.
        boolean valueEquals3 = BrushBlender.isAllowed(composer, 597018845, navController2) | composer.changed(navTarget);
        Object obj3 = composer.rememberedValue();
        if (valueEquals3 || obj3 == empty) {
            obj3 = new NavLinkHandler(1, navController2, navTarget);
            composer.updateRememberedValue(obj3);
        }
        Function1 function1 = (Function1) obj3;
        boolean valueEquals4 = BrushBlender.isAllowed(composer, 597023157, navController2) | composer.changed(navTarget);
        Object obj4 = composer.rememberedValue();
        if (valueEquals4 || obj4 == empty) {
            obj4 = new PlayerNavHandler(navController2, navTarget);
            composer.updateRememberedValue(obj4);
        }
        Function2 function22 = (Function2) obj4;
        composer.endReplaceGroup();
        composer.startReplaceGroup(597028199);
        NavController navController3 = this.portal;
        boolean valueEquals5 = composer.changedInstance(navController3);
        Object obj5 = composer.rememberedValue();
        if (valueEquals5 || obj5 == empty) {
            // Binds the controller as the first argument of
            // NavigationSetup.navigateViaDeepLinkInCurrentTab, so the screen supplies only the
            // deep-link string when it calls this.
            obj5 = new DeepLinkNavigator(1, navController3, NavigationSetup.class, "navigateViaDeepLinkInCurrentTab", "navigateViaDeepLinkInCurrentTab(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1);
            composer.updateRememberedValue(obj5);
        }
        KFunction kFunction = (KFunction) obj5;
        composer.endReplaceGroup();
        // The trailing nulls fill the optional slots, and the final 0 is the change-flag value
        // handed to the composable.
        CatchupRoute.Content(function0, function2, function1, function22, (Function1) kFunction, this.onNavigate, null, null, null, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
