/*
 * A callback that takes a route string. It first closes the player's sheet through the scaffold
 * view model, then opens the route with AppNavigation.navigateTo.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import app.scaffold.ScaffoldViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import navigation.AppNavigation;

/**
 * A link from the player over the scaffold (the live channel's guide): the player's sheet is
 * dismissed first, then the link's route opens over the current screen, as the player route opens
 * it (AppNavigation.navigateTo).
 */
public final class ItemDetailAction implements Function1 {
    public final ScaffoldViewModel tracker;
    public final NavController navController;

    public ItemDetailAction(NavController navController, MutableState currentRoute, ScaffoldViewModel holder) {
        this.tracker = holder;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        String route = (String) obj;
        // A null route throws here, before anything is dismissed.
        Intrinsics.checkNotNullParameter(route, "it");
        // The dismissal runs before navigation, so the sheet is already closed even if navigateTo
        // then throws.
        this.tracker.dismiss();
        AppNavigation.navigateTo(this.navController, route);
        return Unit.INSTANCE;
    }
}
