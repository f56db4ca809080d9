package app.navigation;

import app.details.DetailNavigation;
import app.metrics.ArgumentChecks;
import app.metrics.OptionalInvoker;
import app.model.ContentType;
import app.search.ui.SearchScreen;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

/**
 * Search route body. Each callback is remembered separately, so that a new controller or
 * navigation object replaces only the handlers that depend on it.
 */
public final class SearchRoute implements Function4 {
    public final O3.P_2 navController;
    public final Navigation navigation;
    public final Function3<Long, ContentType, Date, Unit> onItemSelected;

    public SearchRoute(O3.P_2 navController, Navigation navigation, Function3<? super Long, ? super ContentType, ? super Date, Unit> onItemSelected) {
        this.navController = navController;
        this.navigation = navigation;
        this.onItemSelected = (Function3<Long, ContentType, Date, Unit>) onItemSelected;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        z.o_2 navScope = (z.o_2) obj;
        O3.h_2 navBackStackEntry = (O3.h_2) obj2;
        Z.i_2 composer = (Z.i_2) obj3;
        ArgumentChecks.checkNotNullArgs((Number) obj4, navScope, "$this$composable", navBackStackEntry, "it");
        // Every M call here is matched by a D call before SearchScreen.Content. Keep them paired
        // when adding handlers.
        composer.M(-887989913);
        O3.P_2 navController = this.navController;
        boolean changed = composer.m(navController);
        Object rememberedValue = composer.g();
        Z.i_2.a_2.a empty = Z.i_2.a_2.a;
        if (changed || rememberedValue == empty) {
            // Depends only on the controller, so a new navigation object does not rebuild it.
            NavigateUpHandler navigateUpHandler = new NavigateUpHandler(0, navController, O3.P_2.class, "navigateUp", "navigateUp()Z", 8);
            composer.E(navigateUpHandler);
            rememberedValue = navigateUpHandler;
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.D();
        composer.M(-887987953);
        O3.P_2 navController2 = this.navController;
        boolean changed2 = composer.m(navController2);
        Navigation navigation = this.navigation;
        // The checks are joined with | so both run on every pass.
        boolean changedInstance = changed2 | composer.L(navigation);
        Object rememberedValue2 = composer.g();
        // A rebuild happens on a reported change or while the slot still holds the empty marker.
        // Otherwise the earlier instance is reused.
        if (changedInstance || rememberedValue2 == empty) {
            rememberedValue2 = new ItemNavigation(navController2, navigation);
            composer.E(rememberedValue2);
        }
        Function2 function2 = (Function2) rememberedValue2;
        boolean changedInstance2 = OptionalInvoker.isAllowed(composer, -887982604, navController2) | composer.L(navigation);
        Object rememberedValue3 = composer.g();
        if (changedInstance2 || rememberedValue3 == empty) {
            rememberedValue3 = new DetailNavigation(navController2, navigation);
            composer.E(rememberedValue3);
        }
        Function2 function22 = (Function2) rememberedValue3;
        boolean changedInstance3 = OptionalInvoker.isAllowed(composer, -887977162, navController2) | composer.L(navigation);
        Object rememberedValue4 = composer.g();
        if (changedInstance3 || rememberedValue4 == empty) {
            rememberedValue4 = new ItemActions(0, navController2, navigation);
            composer.E(rememberedValue4);
        }
        Function1 function1 = (Function1) rememberedValue4;
        boolean changedInstance4 = OptionalInvoker.isAllowed(composer, -887973653, navController2) | composer.L(navigation);
        Object rememberedValue5 = composer.g();
        if (changedInstance4 || rememberedValue5 == empty) {
            rememberedValue5 = new SelectionActions(1, navController2, navigation);
            composer.E(rememberedValue5);
        }
        Function1 function12 = (Function1) rememberedValue5;
        boolean changedInstance5 = OptionalInvoker.isAllowed(composer, -887969558, navController2) | composer.L(navigation);
        Object rememberedValue6 = composer.g();
        if (changedInstance5 || rememberedValue6 == empty) {
            rememberedValue6 = new RouteActions(navController2, navigation, 1);
            composer.E(rememberedValue6);
        }
        Function2 function23 = (Function2) rememberedValue6;
        composer.D();
        composer.M(-887964516);
        O3.P_2 navController3 = this.navController;
        boolean changed3 = composer.m(navController3);
        Object rememberedValue7 = composer.g();
        if (changed3 || rememberedValue7 == empty) {
            // Bound to the controller only, for links opened from the results inside the current
            // tab.
            rememberedValue7 = new DeepLinkHandler(1, navController3, NavigationSetup.class, "navigateViaDeepLinkInCurrentTab", "navigateViaDeepLinkInCurrentTab(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1);
            composer.E(rememberedValue7);
        }
        KFunction kFunction = (KFunction) rememberedValue7;
        composer.D();
        // onItemSelected is passed as is rather than remembered, because it is a fixed field of
        // this route.
        SearchScreen.Content(function0, function2, function22, function1, function12, function23, (Function1) kFunction, this.onItemSelected, null, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
