package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens a page of a screen under the root navigation: kind 0 an image's page (its address), kind 1
 * a result row's page (its id). Neither page's screen is in the build, so no route is declared
 * and nothing opens yet.
 */
public final class ItemActions implements Function1 {
    public final int kind;
    public final NavHostController navController;
    public final Navigation navigation;

    public ItemActions(int kind, NavHostController navController, Navigation navigation) {
        this.kind = kind;
        this.navController = navController;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object target) {
        return Unit.INSTANCE;
    }
}
