/*
 * Composable destination content that renders the Scaffold screen with two remembered callbacks
 * built from the stored NavController and RouteNode. The back callback is a NavigateUpReference
 * bound to navigateUp, and the navigate callback is a RouteNavigateAction over the controller and
 * this destination's route. Each sits in its own replace group and is rebuilt only when its inputs
 * change.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.screens.ScaffoldKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarScreen implements Function4 {
    public final NavController navController;
    public final RouteNode route;

    public TopBarScreen(NavController navController, RouteNode route) {
        this.navController = navController;
        this.route = route;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope navScope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        composer.startReplaceGroup(1957448303);
        NavController navController2 = this.navController;
        boolean changed = composer.changedInstance(navController2);
        Object remembered = composer.rememberedValue();
        // The empty sentinel is read once and shared by both remembered-value checks.
        Object empty = Composer.Companion.getEmpty();
        if (changed || remembered == empty) {
            remembered = new NavigateUpReference(0, navController2, NavController.class, "navigateUp", "navigateUp()Z", 8, 0);
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1957450493);
        NavController navController3 = this.navController;
        boolean changed2 = composer.changedInstance(navController3);
        RouteNode route = this.route;
        // The navigate callback also depends on the route, so a changed route or a new controller
        // instance rebuilds it; the back callback depends on the controller alone.
        boolean changedAny = changed2 | composer.changed(route);
        Object remembered2 = composer.rememberedValue();
        if (changedAny || remembered2 == empty) {
            remembered2 = new RouteNavigateAction(0, navController3, route);
            composer.updateRememberedValue(remembered2);
        }
        Function1 onNavigate = (Function1) remembered2;
        composer.endReplaceGroup();
        ScaffoldKt.Scaffold(onBack, onNavigate, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
