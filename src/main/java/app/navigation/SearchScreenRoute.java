/*
 * Composable body for the search destination. It remembers a navigateUp reference on the
 * controller and renders SearchScreen.Content with the stored onSearch callback, that back action
 * and the stored SearchStringAction. The back action is rebuilt only when the controller instance
 * changes or the slot is empty, so recompositions reuse the same callback.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import app.login.SearchScreen;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SearchScreenRoute implements Function4 {
    public final NavController $navController;
    public final Function1<String, Unit> $onSearch;
    public final SearchStringAction $state;

    public SearchScreenRoute(NavController navController, Function1 onSearch, SearchStringAction searchStringAction) {
        this.$navController = navController;
        this.$onSearch = onSearch;
        this.$state = searchStringAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope navScope = (AnimatedContentScope) p1;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // This key opens a group that the endReplaceableGroup call further down closes; the
        // remembered back action lives in this group.
        composer.startReplaceableGroup(-1953496324);
        NavController navController = this.$navController;
        boolean changed = composer.changed(navController);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Variant 0 of NavigateUpAction4 calls navigateUp on this controller.
            Function0 navigateUpAction = new NavigateUpAction4(0, navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 0);
            composer.updateRememberedValue(navigateUpAction);
            rememberedValue = navigateUpAction;
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceableGroup();
        SearchStringAction state = this.$state;
        // The argument order must match SearchScreen.Content: the query callback, the back action,
        // then the search state.
        SearchScreen.Content(this.$onSearch, function0, state, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
