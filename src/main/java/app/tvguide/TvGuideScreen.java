package app.tvguide;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.analytics.AnalyticsTracker;
import app.helpers.ArgumentChecks;
import app.helpers.ComposerChecks;
import app.helpers.KoinLookup;
import app.model.ContentType;
import app.navigation.DeepLinkNavigator;
import app.navigation.Navigation;
import app.state.DevicesState;

import j$.time.LocalDate;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

/**
 * Body of the TV guide navigation destination. It receives the animation scope, the back stack
 * entry, the composer and the change flags, in that order, and casts them in that order.
 */
public final class TvGuideScreen implements Function4 {
    public final NavController navController;
    public final Navigation.NavigationRoute route;
    public final Function3<Long, ContentType, Date, Unit> onContentSelected;

    public TvGuideScreen(NavController navController, Navigation.NavigationRoute route, Function3 onContentSelected) {
        this.navController = navController;
        this.route = route;
        this.onContentSelected = onContentSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope scope = (AnimatedContentScope) o;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ArgumentChecks.checkComposableArguments((Number) o3, scope, "$this$composable", backStackEntry, "backStackEntry");
        composer.f(414512006);
        Cd.b_2 koinScope = pd.a_2.a(composer);
        composer.f(-505490445);
        qd.a_2 koin = Bc.w_2.s(composer);
        composer.f(511388516);
        // The tracker is looked up again only when a key check reports a change or the slot still
        // holds the empty marker. Otherwise the earlier instance is reused on every recomposition.
        boolean trackerKeysChanged = composer.L(null) | composer.L(koinScope);
        Object tracker = composer.g();
        Object empty = Composer.Companion.a;
        if (trackerKeysChanged || tracker == empty) {
            tracker = KoinLookup.get(koin, AnalyticsTracker.class, koinScope, null, null);
            composer.E(tracker);
        }
        composer.J();
        composer.J();
        composer.J();
        // Only the result of the AnalyticsTracker lookup is stored in this slot, so this cast
        // holds.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) tracker;
        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
        composer.f(667488325);
        ViewModelStoreOwner owner = k2.a_2.a(composer);
        // Without a view model store owner there is nowhere to keep the screen's view model, so
        // the screen fails here with a clear message instead of continuing.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        j2.a_2 extras = kd.a_2.a(owner, composer);
        Cd.b_2 viewModelKoinScope = pd.a_2.a(composer);
        composer.f(-1614864554);
        // The view model comes from the owner's ViewModelStore and is looked up by its Kotlin
        // class. The same TvGuideViewModel is therefore returned across recompositions of this
        // entry.
        ViewModel viewModel = ld.a_2.a(Reflection.getOrCreateKotlinClass(TvGuideViewModel.class), owner.getViewModelStore(),
                extras, viewModelKoinScope, null);
        composer.J();
        composer.J();
        TvGuideViewModel tvGuideViewModel = (TvGuideViewModel) viewModel;
        State guideState = i2.b_2.a(tvGuideViewModel.guideFlow, composer);
        MutableState selectionState = i2.b_2.a(tvGuideViewModel.selectionFlow, composer);
        // The date picker hands its choice back through this entry's saved state under
        // "tv_guide:date_picker_result". That key must match the one the picker writes. A null
        // value means no result is waiting.
        LocalDate pickedDate = (LocalDate) i2.b_2.a(savedStateHandle.c("tv_guide:date_picker_result"), composer).getValue();
        composer.M(423649966);
        // The effect exists only while a picked date is present. It is created again whenever the
        // view model, the picked date or the saved state handle changes.
        if (pickedDate != null) {
            composer.M(532701427);
            boolean effectKeysChanged = composer.m(tvGuideViewModel) | composer.m(pickedDate) | composer.m(savedStateHandle);
            Object effect = composer.g();
            if (effectKeysChanged || effect == empty) {
                effect = new DatePickerEffect(tvGuideViewModel, pickedDate, savedStateHandle, null);
                composer.E(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.D();
            Z.P_2.f(pickedDate, tvGuideViewModel, effectBlock, composer);
            Unit unit = Unit.INSTANCE;
        }
        composer.D();
        DevicesState guide = (DevicesState) guideState.getValue();
        LocalDate date = tvGuideViewModel.getDate();
        // getDate() must not return null. This check throws here, so null never reaches the
        // content.
        Intrinsics.checkNotNullExpressionValue(date, "<get-date>(...)");
        DevicesState selection = (DevicesState) selectionState.getValue();
        composer.M(423683919);
        // Every callback below is kept across recompositions and rebuilt only when the object it
        // calls into changes. The content therefore gets the same function instances while the
        // controller, route and view model stay the same.
        NavController navController = this.navController;
        boolean navControllerChanged = composer.m(navController);
        Object deepLinkRef = composer.g();
        if (navControllerChanged || deepLinkRef == empty) {
            // This is a bound reference to DeepLinkNavigator.navigateViaDeepLinkInCurrentTab, with
            // navController as the receiver. The name and JVM signature strings must match that
            // method.
            deepLinkRef = new NonFatalEvent(1, navController, DeepLinkNavigator.class, "navigateViaDeepLinkInCurrentTab",
                    "navigateViaDeepLinkInCurrentTab(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 0);
            composer.E(deepLinkRef);
        }
        KFunction navigateViaDeepLink = (KFunction) deepLinkRef;
        composer.D();
        composer.M(423693267);
        boolean nextDayChanged = composer.m(tvGuideViewModel);
        Object nextDayRef = composer.g();
        if (nextDayChanged || nextDayRef == empty) {
            // nextDay, previousDay, loadMore and load all depend on the view model alone, so each
            // is rebuilt only when the view model instance changes.
            nextDayRef = new NextDayRef(0, tvGuideViewModel, TvGuideViewModel.class, "nextDay", "nextDay()V", 0);
            composer.E(nextDayRef);
        }
        KFunction nextDay = (KFunction) nextDayRef;
        composer.D();
        composer.M(423694743);
        boolean previousDayChanged = composer.m(tvGuideViewModel);
        Object previousDayRef = composer.g();
        if (previousDayChanged || previousDayRef == empty) {
            previousDayRef = new PreviousDayRef(0, tvGuideViewModel, TvGuideViewModel.class, "previousDay", "previousDay()V", 0);
            composer.E(previousDayRef);
        }
        KFunction previousDay = (KFunction) previousDayRef;
        composer.D();
        composer.M(423696244);
        boolean loadMoreChanged = composer.m(tvGuideViewModel);
        Object loadMoreRef = composer.g();
        if (loadMoreChanged || loadMoreRef == empty) {
            loadMoreRef = new LoadMoreRef(0, tvGuideViewModel, TvGuideViewModel.class, "loadMore", "loadMore()V", 0, 0);
            composer.E(loadMoreRef);
        }
        KFunction loadMore = (KFunction) loadMoreRef;
        composer.D();
        composer.M(423697520);
        boolean loadChanged = composer.m(tvGuideViewModel);
        Object loadRef = composer.g();
        if (loadChanged || loadRef == empty) {
            loadRef = new ExceptionHandler(0, tvGuideViewModel, TvGuideViewModel.class, "load", "load(Ljava/time/LocalDate;)V", 0, 0);
            composer.E(loadRef);
        }
        Function0 onLoad = (Function0) loadRef;
        composer.D();
        Function0 onLoadMore = (Function0) loadMore;
        composer.M(423663585);
        NavController controller = this.navController;
        boolean controllerChanged = composer.m(controller);
        Navigation.NavigationRoute route = this.route;
        // The draft action needs both the controller and the route, so a change in either one
        // rebuilds it.
        boolean draftKeysChanged = controllerChanged | composer.L(route);
        Object draftAction = composer.g();
        if (draftKeysChanged || draftAction == empty) {
            draftAction = new DraftViewModel(controller, route, 0);
            composer.E(draftAction);
        }
        Function0 onDraftAction = (Function0) draftAction;
        composer.D();
        composer.M(423687490);
        // This action is given the selectionState holder itself, not the value read into
        // `selection` above.
        boolean flagKeysChanged = composer.L(selectionState) | composer.m(controller) | composer.m(tvGuideViewModel);
        Object flagAction = composer.g();
        if (flagKeysChanged || flagAction == empty) {
            flagAction = new FlagRegistry(selectionState, controller, tvGuideViewModel);
            composer.E(flagAction);
        }
        Function0 onFlagAction = (Function0) flagAction;
        // The four route callbacks below share one set of keys: the controller and the route.
        boolean routeActionKeysChanged = ComposerChecks.nextGroupChanged(composer, 423666919, controller) | composer.L(route);
        Object routeAction = composer.g();
        if (routeActionKeysChanged || routeAction == empty) {
            routeAction = new RouteAction(0, controller, route);
            composer.E(routeAction);
        }
        Function1 onRouteAction = (Function1) routeAction;
        boolean routeSelectorKeysChanged = ComposerChecks.nextGroupChanged(composer, 423672361, controller) | composer.L(route);
        Object routeSelector = composer.g();
        if (routeSelectorKeysChanged || routeSelector == empty) {
            routeSelector = new RouteSelector(0, controller, route);
            composer.E(routeSelector);
        }
        Function1 onRouteSelected = (Function1) routeSelector;
        boolean routeBackKeysChanged = ComposerChecks.nextGroupChanged(composer, 423675712, controller) | composer.L(route);
        Object routeBack = composer.g();
        if (routeBackKeysChanged || routeBack == empty) {
            routeBack = new RouteBack(0, controller, route);
            composer.E(routeBack);
        }
        Function0 onRouteBack = (Function0) routeBack;
        boolean routeCallbackKeysChanged = ComposerChecks.nextGroupChanged(composer, 423678877, controller) | composer.L(route);
        Object routeCallback = composer.g();
        if (routeCallbackKeysChanged || routeCallback == empty) {
            routeCallback = new RouteCallback(controller, route);
            composer.E(routeCallback);
        }
        Function2 onRouteCallback = (Function2) routeCallback;
        composer.D();
        Function1 onDeepLink = (Function1) navigateViaDeepLink;
        Function0 onNextDay = (Function0) nextDay;
        Function0 onPreviousDay = (Function0) previousDay;
        // The argument order must match TvGuideComposables.content. The modifier is passed as null
        // and the flags as 0.
        TvGuideComposables.content(guide, analyticsTracker, date, tvGuideViewModel.channelId, selection, onLoad, onLoadMore,
                onDraftAction, onFlagAction, onRouteAction, onRouteSelected, onRouteBack, onRouteCallback, onDeepLink, onNextDay,
                onContentSelected, onPreviousDay, null, composer, 0);
        return Unit.INSTANCE;
    }
}
