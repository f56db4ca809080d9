/*
 * Composable body for a genre destination that chooses between two screens. With a non-null title
 * it shows WebPage.Content with a localized heading and two callbacks. Otherwise it shows
 * GenreScreen.Content with six callbacks built from the NavController and the genre route, plus
 * the stored onSelect and view model. Each callback sits in its own remembered slot and is rebuilt
 * only when its inputs change, so recompositions pass the same lambdas. Every
 * startReplaceableGroup must be closed in matching order to keep the slot table aligned.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.metrics.BrushBlender;
import app.model.ContentType;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.search.ui.SearchActionRunner;
import app.ui2.GenreScreen;
import eu.obvano.mobile.R;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

public final class GenreScreenRoute implements Function4 {
    /**
     * A null title selects the genre screen; any non-null title selects the web page.
     */
    public final String $title;
    public final NavController $navController;
    public final Navigation.GenreRoute $argument;
    /**
     * Takes an id, a content type and a date; it is forwarded to GenreScreen without being called
     * here.
     */
    public final Function3<Long, ContentType, Date, Unit> $onSelect;
    public final SearchQueryForwarder $viewModel;

    public GenreScreenRoute(String title, NavController navController, Navigation.GenreRoute genreRoute, Function3 onSelect, SearchQueryForwarder searchQueryForwarder) {
        this.$title = title;
        this.$navController = navController;
        this.$argument = genreRoute;
        this.$onSelect = onSelect;
        this.$viewModel = searchQueryForwarder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope navScope = (AnimatedContentScope) p1;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // Sentinel for a slot that has never been written. It is compared by identity with each
        // remembered value.
        Object empty = Composer.Companion.getEmpty();
        String title = this.$title;
        Navigation.GenreRoute genreRoute = this.$argument;
        NavController navController = this.$navController;
        if (title != null) {
            // Each branch opens its own group key, so switching between title and no title
            // replaces the subtree instead of reusing the other branch's slots.
            composer.startReplaceableGroup(-898325695);
            // The heading comes from the favorite_programs string resource; the stored title is
            // passed to WebPage separately.
            String stringResource = StringResources_androidKt.stringResource(R.string.favorite_programs, composer, 0);
            composer.startReplaceableGroup(1356500374);
            // The non-short-circuit | ensures both change checks always run. Each check consumes a
            // slot, so skipping one would shift every read that follows.
            boolean changed = composer.changed(navController) | composer.changedInstance(genreRoute);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == empty) {
                rememberedValue = new NavigateToItemAction(navController, genreRoute);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // The result is OR-ed with the route instance check; if either reports a change, the
            // action is rebuilt.
            boolean changed2 = BrushBlender.isAllowed(composer, 1356503605, navController) | composer.changedInstance(genreRoute);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new PlayerStopAction(0, navController, genreRoute);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            // WebPage receives the heading first, then the raw title, then the two remembered
            // callbacks in the order they were built.
            WebPage.Content(0, composer, null, stringResource, this.$title, function0, function02);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-897946503);
            composer.startReplaceableGroup(1356508694);
            // Same pattern as the title branch. Each callback below depends on both the controller
            // and the route instance and is rebuilt if either changes.
            boolean changed3 = composer.changed(navController) | composer.changedInstance(genreRoute);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ActionRunner(0, navController, genreRoute);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            boolean changed4 = BrushBlender.isAllowed(composer, 1356512094, navController) | composer.changedInstance(genreRoute);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new GenreSelectHandler(0, navController, genreRoute);
                composer.updateRememberedValue(rememberedValue4);
            }
            // This callback is remembered as a one-argument function, unlike the no-argument
            // actions around it.
            Function1 function1 = (Function1) rememberedValue4;
            boolean changed5 = BrushBlender.isAllowed(composer, 1356515573, navController) | composer.changedInstance(genreRoute);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new SearchActionRunner(1, navController, genreRoute);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 function04 = (Function0) rememberedValue5;
            boolean changed6 = BrushBlender.isAllowed(composer, 1356518948, navController) | composer.changedInstance(genreRoute);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed6 || rememberedValue6 == empty) {
                rememberedValue6 = new NavigateBackAction(0, navController, genreRoute);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function0 function05 = (Function0) rememberedValue6;
            boolean changed7 = BrushBlender.isAllowed(composer, 1356521722, navController) | composer.changedInstance(genreRoute);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                rememberedValue7 = new GenreFavoriteHandler(navController, genreRoute);
                composer.updateRememberedValue(rememberedValue7);
            }
            // This callback takes two arguments.
            Function2 function2 = (Function2) rememberedValue7;
            composer.endReplaceableGroup();
            // This slot depends only on the controller, so it gets its own group, separate from
            // the five route-bound callbacks.
            composer.startReplaceableGroup(1356527140);
            NavController navController2 = this.$navController;
            boolean changed8 = composer.changed(navController2);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed8 || rememberedValue8 == empty) {
                // Function reference to NavigationSetup.navigateViaDeepLinkInCurrentTab with this
                // controller bound as the first argument, leaving only the deep-link String for
                // the caller to supply.
                rememberedValue8 = new DeepLinkNavigationRef(1, navController2, NavigationSetup.class, "navigateViaDeepLinkInCurrentTab", "navigateViaDeepLinkInCurrentTab(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 0);
                composer.updateRememberedValue(rememberedValue8);
            }
            KFunction kFunction = (KFunction) rememberedValue8;
            composer.endReplaceableGroup();
            // The argument order must match GenreScreen.Content: the five route callbacks, the
            // deep-link function, onSelect and the view model.
            GenreScreen.Content(function03, function1, function04, function05, function2, (Function1) kFunction, this.$onSelect, this.$viewModel, null, null, null, composer, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
