/*
 * Composable body for the recordings destination in a navigation graph. When the portal has a
 * recordings section URL, it shows that page through WebPage.Content with two navigation
 * callbacks. When a portal exists without that URL, it shows ImageCardRoute.Content with ten
 * remembered callbacks, the entry's SavedStateHandle and the item-selection callback. With no
 * portal it emits an empty group. Each callback is created once and cached in the composition, and
 * is rebuilt only when the NavHostController or the Recordings object it captures changes.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.browser.ActionHandler;
import app.browser.ClickHandler;
import app.imagecard.ImageCardRoute;
import app.metrics.BrushBlender;
import eu.obvano.core.model.Portal;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

/**
 * Matches the Function4 shape of a navigation composable's content: animated scope, back stack
 * entry, Composer and change flags. invoke casts each argument to that type.
 */
public final class PortalRoute implements Function4 {
    public final Portal portal;
    public final NavHostController navController;
    public final Navigation.Recordings store;
    /**
     * Passed through untouched to ImageCardRoute.Content; it takes an item id, a content type and
     * a date.
     */
    public final Function3<Long, app.model.ContentType, Date, Unit> onItemSelected;

    public PortalRoute(Portal portal, NavHostController navController, Navigation.Recordings store, Function3 onItemSelected) {
        this.portal = portal;
        this.navController = navController;
        this.store = store;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope navScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        Portal portal = this.portal;
        // A null portal and a portal without a recordings URL both leave str null, but they take
        // different branches below because portal itself is checked again.
        String str = portal != null ? portal.recordingsSectionUrl : null;
        // Sentinel meaning nothing has been remembered in a slot yet; comparing against it makes
        // the first composition create each callback.
        Object empty = Composer.Companion.getEmpty();
        NavHostController navController = this.navController;
        Navigation.Recordings navigation = this.store;
        if (str != null) {
            // Each branch opens its own replace group with a distinct key, so switching between
            // web page, image cards and nothing replaces the old branch's remembered slots instead
            // of mixing them.
            composer.startReplaceGroup(1582393191);
            String stringResource = StringResources_androidKt.stringResource(2131821413, composer, 0);
            composer.startReplaceGroup(1575070803);
            // The non-short-circuit OR evaluates both checks every time; each check consumes a
            // slot, so skipping one would misalign the slots read after it.
            boolean changedInstance = composer.changed(navController) | composer.changedInstance(navigation);
            Object rememberedValue = composer.rememberedValue();
            // On the first composition the slot is empty and the handler is built. A later
            // composition with the same controller and navigation reuses the stored handler, and
            // if either changed, a new handler replaces it.
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new ActionHandler(1, navController, navigation);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // BrushBlender.isAllowed receives the composer, this slot's group key and the
            // controller. Its result is OR-ed with the navigation check, just as in the first
            // handler's test.
            boolean changedInstance2 = BrushBlender.isAllowed(composer, 1575074034, navController) | composer.changedInstance(navigation);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickHandler(1, navController, navigation);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // Zero flags and a null third argument come first, then the string-resource title, the
            // recordings URL and the two remembered callbacks.
            WebPage.Content(0, composer, null, stringResource, str, function0, (Function0) rememberedValue2);
            composer.endReplaceGroup();
        } else if (portal != null) {
            composer.startReplaceGroup(1582817426);
            // Read from the current back stack entry on each composition and handed to
            // ImageCardRoute.Content.
            SavedStateHandle savedStateHandleF = navBackStackEntry.getSavedStateHandle();
            composer.startReplaceGroup(1575127585);
            NavHostController navController2 = this.navController;
            boolean changed = composer.changed(navController2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                // Bound reference to NavigationSetup.navigateViaDeepLinkInCurrentTab on this
                // controller. Only a controller change rebuilds it, since it does not capture the
                // navigation object.
                rememberedValue3 = new DeepLinkNavigationRef(1, navController2, NavigationSetup.class, "navigateViaDeepLinkInCurrentTab", "navigateViaDeepLinkInCurrentTab(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Cast to Function1 when passed on, because ImageCardRoute.Content takes the deep-link
            // callback as a one-argument function.
            KFunction function1 = (KFunction) rememberedValue3;
            boolean changedInstance3 = BrushBlender.isAllowed(composer, 1575081559, navController) | composer.changedInstance(navigation);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue4 == empty) {
                rememberedValue4 = new NavigateHandler(0, navController, navigation);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function02 = (Function0) rememberedValue4;
            boolean changedInstance4 = BrushBlender.isAllowed(composer, 1575086173, navController) | composer.changedInstance(navigation);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue5 == empty) {
                rememberedValue5 = new ReloadHandler(1, navController, navigation);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 function03 = (Function0) rememberedValue5;
            boolean changedInstance5 = BrushBlender.isAllowed(composer, 1575091010, navController) | composer.changedInstance(navigation);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue6 == empty) {
                rememberedValue6 = new SelectHandler(1, navController, navigation);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 function12 = (Function1) rememberedValue6;
            boolean changedInstance6 = BrushBlender.isAllowed(composer, 1575095772, navController) | composer.changedInstance(navigation);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue7 == empty) {
                rememberedValue7 = new SearchHandler(navController, navigation);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function2 function2 = (Function2) rememberedValue7;
            boolean changedInstance7 = BrushBlender.isAllowed(composer, 1575101505, navController) | composer.changedInstance(navigation);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance7 || rememberedValue8 == empty) {
                rememberedValue8 = new UrlNavigation(navController, navigation, 1);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function2 function22 = (Function2) rememberedValue8;
            // CountryNavigation captures only the controller, so its cache test has no navigation
            // check.
            boolean zIsAllowed = BrushBlender.isAllowed(composer, 1575107451, navController);
            Object rememberedValue9 = composer.rememberedValue();
            if (zIsAllowed || rememberedValue9 == empty) {
                rememberedValue9 = new CountryNavigation(navController);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function2 function23 = (Function2) rememberedValue9;
            boolean changedInstance8 = BrushBlender.isAllowed(composer, 1575113119, navController) | composer.changedInstance(navigation);
            Object rememberedValue10 = composer.rememberedValue();
            if (changedInstance8 || rememberedValue10 == empty) {
                rememberedValue10 = new PortalActions(0, navController, navigation);
                composer.updateRememberedValue(rememberedValue10);
            }
            Function1 function13 = (Function1) rememberedValue10;
            boolean changedInstance9 = BrushBlender.isAllowed(composer, 1575117750, navController) | composer.changedInstance(navigation);
            Object rememberedValue11 = composer.rememberedValue();
            if (changedInstance9 || rememberedValue11 == empty) {
                rememberedValue11 = new BackActions(0, navController, navigation);
                composer.updateRememberedValue(rememberedValue11);
            }
            Function0 function04 = (Function0) rememberedValue11;
            boolean changedInstance10 = BrushBlender.isAllowed(composer, 1575122167, navController) | composer.changedInstance(navigation);
            Object rememberedValue12 = composer.rememberedValue();
            if (changedInstance10 || rememberedValue12 == empty) {
                rememberedValue12 = new app.search.ui.SearchHandler(navController, navigation);
                composer.updateRememberedValue(rememberedValue12);
            }
            // All ten values remembered in this group must be read in the same order on every
            // composition, because rememberedValue returns slots by position; inserting or
            // reordering one shifts every later slot.
            composer.endReplaceGroup();
            // Arguments follow ImageCardRoute.Content's order: the portal, the saved state, eight
            // remembered callbacks, the second search handler, the deep-link reference,
            // onItemSelected, three nulls, the Composer and a zero flag.
            ImageCardRoute.Content(this.portal, savedStateHandleF, function02, function03, function12, function2, function22, function23, function13, function04, (Function2) rememberedValue12, (Function1) function1, this.onItemSelected, null, null, null, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1584444399);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
