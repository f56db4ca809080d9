/*
 * Renders the profile destination. invoke reads the back-stack entry's SavedStateHandle and a
 * string resource for the title, assembles five callbacks cached in the composition, and calls
 * ProfileContent with them and the stored ProfileState. The navigate-up, search and navigation
 * callbacks are rebuilt only when the NavController instance or the route node changes. The no-op
 * callback is created once. Replace groups are entered in a fixed order so that cached slots line
 * up on each recomposition.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.metrics.BrushBlender;
import app.search.ui.SearchStateReader;
import profile.ui.ProfileContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ContentRouteBuilder implements Function4 {
    public final NavController portal;
    public final RouteNode navigation;
    public final ProfileState content;

    /**
     * The constructor parameter named onNavigate is stored as content and reaches ProfileContent
     * as its ProfileState argument.
     */
    public ContentRouteBuilder(NavController portal, RouteNode navigation, ProfileState onNavigate) {
        this.portal = portal;
        this.navigation = navigation;
        this.content = onNavigate;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        AnimatedContentScope composable = (AnimatedContentScope) p0;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        composer.startReplaceGroup(-1376552952);
        NavController navController = this.portal;
        boolean valueEquals = composer.changedInstance(navController);
        Object obj = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (valueEquals || obj == empty) {
            NavigateUpCallable funxRef = new NavigateUpCallable(0, navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 0);
            composer.updateRememberedValue(funxRef);
            obj = funxRef;
        }
        Function0 function0 = (Function0) obj;
        composer.endReplaceGroup();
        // ProfileContent receives this entry's own SavedStateHandle, so it sees the values stored
        // on this back-stack entry.
        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
        String title = StringResources_androidKt.stringResource(2131821587, composer, 0);
        composer.startReplaceGroup(-1376550698);
        Object obj2 = composer.rememberedValue();
        // No key is checked here: the NoOpAction is created only on first composition and reused
        // afterwards.
        if (obj2 == empty) {
            obj2 = new NoOpAction();
            composer.updateRememberedValue(obj2);
        }
        Function0 function02 = (Function0) obj2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1376547933);
        NavController navController2 = this.portal;
        boolean valueEquals2 = composer.changedInstance(navController2);
        Object obj3 = composer.rememberedValue();
        if (valueEquals2 || obj3 == empty) {
            obj3 = new SearchStateReader(navController2, 1);
            composer.updateRememberedValue(obj3);
        }
        Function0 function03 = (Function0) obj3;
        boolean allowed = BrushBlender.isAllowed(composer, -1376544872, navController2);
        RouteNode navTarget = this.navigation;
        // The | is used rather than || so that composer.changed(navTarget) always runs and keeps
        // its slot in step.
        boolean valueEquals3 = allowed | composer.changed(navTarget);
        Object obj4 = composer.rememberedValue();
        if (valueEquals3 || obj4 == empty) {
            obj4 = new SwitchableAction(0, navController2, navTarget);
            composer.updateRememberedValue(obj4);
        }
        Function0 function04 = (Function0) obj4;
        boolean valueEquals4 = BrushBlender.isAllowed(composer, -1376540935, navController2) | composer.changed(navTarget);
        Object obj5 = composer.rememberedValue();
        if (valueEquals4 || obj5 == empty) {
            obj5 = new ProfileSearchHandler(navController2, navTarget);
            composer.updateRememberedValue(obj5);
        }
        Function2 function2 = (Function2) obj5;
        composer.endReplaceGroup();
        // The first, tenth and eleventh arguments are null, and this.content supplies the
        // ProfileState.
        ProfileContentKt.ProfileContent(null, savedStateHandle, title, function0, function02, function03, function04, function2, this.content, null, null, composer, 24582);
        return Unit.INSTANCE;
    }
}
