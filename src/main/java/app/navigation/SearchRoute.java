/*
 * Composable body for the search destination. On each composition it looks up seven callbacks
 * bound to the NavHostController and the Navigation object, creating and storing each one the
 * first time. It then calls SearchScreen.Content with those callbacks and the item-selection
 * callback. The callbacks sit in three replace groups, and each is rebuilt only when an instance
 * it captures changes, so recomposing with the same controller and navigation reuses every stored
 * object.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.details.DetailNavigation;
import app.metrics.BrushBlender;
import app.model.ContentType;
import app.search.ui.SearchScreen;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

public final class SearchRoute implements Function4 {
    public final NavHostController navController;
    public final Navigation navigation;
    /**
     * Passed straight to SearchScreen.Content; it takes an item id, a content type and a date.
     */
    public final Function3<Long, ContentType, Date, Unit> onItemSelected;

    public SearchRoute(NavHostController navController, Navigation navigation, Function3<? super Long, ? super ContentType, ? super Date, Unit> onItemSelected) {
        this.navController = navController;
        this.navigation = navigation;
        // The cast from the wildcard type to the stored exact type is unchecked; generics are
        // erased, so nothing is verified at run time.
        this.onItemSelected = (Function3<Long, ContentType, Date, Unit>) onItemSelected;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope navScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        composer.startReplaceGroup(-887989913);
        NavHostController navController = this.navController;
        // changedInstance compares by identity, so only a different controller object, not merely
        // an equal one, rebuilds the callback.
        boolean changed = composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || rememberedValue == empty) {
            // Reference to this controller's navigateUp, wrapped so the screen can call it as a
            // no-argument callback.
            PopBackAction navigateUpHandler = new PopBackAction(0, navController, NavHostController.class, "navigateUp", "navigateUp()Z", 8);
            composer.updateRememberedValue(navigateUpHandler);
            rememberedValue = navigateUpHandler;
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-887987953);
        NavHostController navController2 = this.navController;
        boolean changed2 = composer.changedInstance(navController2);
        Navigation navigation = this.navigation;
        // Both checks are combined with a non-short-circuit OR, so each one consumes its slot on
        // every composition.
        boolean changedInstance = changed2 | composer.changedInstance(navigation);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance || rememberedValue2 == empty) {
            rememberedValue2 = new ItemNavigation(navController2, navigation);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function2 function2 = (Function2) rememberedValue2;
        boolean changedInstance2 = BrushBlender.isAllowed(composer, -887982604, navController2) | composer.changedInstance(navigation);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue3 == empty) {
            rememberedValue3 = new DetailNavigation(navController2, navigation);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function2 function22 = (Function2) rememberedValue3;
        boolean changedInstance3 = BrushBlender.isAllowed(composer, -887977162, navController2) | composer.changedInstance(navigation);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue4 == empty) {
            // The same ItemActions class serves two callbacks, told apart by variants 0 and 1, and
            // each is cached in its own slot.
            rememberedValue4 = new ItemActions(0, navController2, navigation);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function1 function1 = (Function1) rememberedValue4;
        boolean changedInstance4 = BrushBlender.isAllowed(composer, -887973653, navController2) | composer.changedInstance(navigation);
        Object rememberedValue5 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue5 == empty) {
            rememberedValue5 = new ItemActions(1, navController2, navigation);
            composer.updateRememberedValue(rememberedValue5);
        }
        Function1 function12 = (Function1) rememberedValue5;
        boolean changedInstance5 = BrushBlender.isAllowed(composer, -887969558, navController2) | composer.changedInstance(navigation);
        Object rememberedValue6 = composer.rememberedValue();
        if (changedInstance5 || rememberedValue6 == empty) {
            rememberedValue6 = new UrlNavigator(navController2, navigation);
            composer.updateRememberedValue(rememberedValue6);
        }
        Function2 function23 = (Function2) rememberedValue6;
        composer.endReplaceGroup();
        // A separate group holds the deep-link reference, which depends only on the controller.
        composer.startReplaceGroup(-887964516);
        NavHostController navController3 = this.navController;
        boolean changed3 = composer.changedInstance(navController3);
        Object rememberedValue7 = composer.rememberedValue();
        if (changed3 || rememberedValue7 == empty) {
            // Bound reference to navigateViaDeepLinkInCurrentTab on this controller; its invoke
            // rejects a null link and casts the receiver to NavController.
            rememberedValue7 = new DeepLinkHandler(1, navController3, NavigationSetup.class, "navigateViaDeepLinkInCurrentTab", "navigateViaDeepLinkInCurrentTab(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1);
            composer.updateRememberedValue(rememberedValue7);
        }
        KFunction kFunction = (KFunction) rememberedValue7;
        composer.endReplaceGroup();
        // Arguments in order: the up callback, ItemNavigation, DetailNavigation, both ItemActions,
        // UrlNavigator, the deep-link reference cast to Function1, onItemSelected, three nulls,
        // the Composer and two zero flag values.
        SearchScreen.Content(function0, function2, function22, function1, function12, function23, (Function1) kFunction, this.onItemSelected, null, null, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
