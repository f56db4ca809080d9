/*
 * A callback, chosen by kind, that opens a page from a target value under the root navigation.
 * Only kind 1 navigates.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import app.ui.nav.DestinationScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens a page of a screen under the root navigation: kind 0 (and 2, the main screen's:
 * ComposableEntryContent) an image's page (its address), kind 1 a result row's page (its id: the row
 * page, DestinationContent). The image page's screen is not in the build, so an image opens nothing yet.
 */
public final class ItemActions implements Function1 {
    public final int kind;
    public final NavHostController navController;

    public ItemActions(int kind, NavHostController navController, Navigation navigation) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object target) {
        // Kind 1 puts the target's string form in place of "{row_id}" in the search row route, so
        // target 7 yields the route with "7". Every other kind returns Unit without navigating.
        if (kind == 1) {
            navController.navigate(DestinationScreen.SEARCH_ROW_ROUTE.replace("{row_id}", String.valueOf(target)));
        }
        return Unit.INSTANCE;
    }
}
