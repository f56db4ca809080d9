/*
 * Navigation destination body for the TV guide screen. Each composition resolves an
 * AnalyticsTracker and a TvGuideViewModel through Koin. It collects the view model's guide and
 * selection flows plus a date picker result from the back stack entry's saved state, and when a
 * date is present it launches an effect carrying it. It then builds the screen's callbacks, each
 * remembered in its own replaceable group and rebuilt only when its keys change, and passes
 * everything to TvGuideComposables.content. Group starts and ends must stay balanced and in the
 * same order on every composition, or the slot table falls out of step.
 */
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

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.analytics.AnalyticsTracker;
import app.model.ContentType;
import app.navigation.NavigationSetup;
import app.navigation.RouteNode;
import app.state.DevicesState;

import java.time.LocalDate;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class TvGuideScreen implements Function4 {
    public final NavController navController;
    public final RouteNode route;
    /**
     * Passed unchanged to content as the handler that receives a Long, a ContentType and a Date.
     */
    public final Function3<Long, ContentType, Date, Unit> onContentSelected;

    public TvGuideScreen(NavController navController, RouteNode route, Function3 onContentSelected) {
        this.navController = navController;
        this.route = route;
        this.onContentSelected = onContentSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope scope = (AnimatedContentScope) o;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        // The flags argument is unboxed and discarded, so this body never skips. A null receiver
        // or entry throws before any group is opened.
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // Three nested groups open here and all close together after the tracker is resolved. An
        // early exit between them would leave the composer unbalanced.
        composer.startReplaceableGroup(414512006);
        Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
        composer.startReplaceableGroup(-505490445);
        composer.startReplaceableGroup(511388516);
        // Bitwise | instead of || keeps both changed calls running. Each call records its key in
        // the slot table, and skipping one would shift every later slot.
        boolean trackerKeysChanged = composer.changed((Object) null) | composer.changed(koinScope);
        Object tracker = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Empty means nothing has been remembered at this position yet. The tracker is looked up
        // only then or when a key changes, and the remembered instance is reused otherwise.
        if (trackerKeysChanged || tracker == empty) {
            tracker = koinScope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            composer.updateRememberedValue(tracker);
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) tracker;
        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
        composer.startReplaceableGroup(667488325);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        // Composition outside any ViewModelStoreOwner fails here with IllegalStateException, so no
        // view model is resolved.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, composer, 8);
        Scope viewModelKoinScope = KoinApplicationKt.currentKoinScope(composer, 0);
        composer.startReplaceableGroup(-1614864554);
        // The view model is resolved against the owner's ViewModelStore. Later compositions get
        // the same TvGuideViewModel while that store lives.
        ViewModel viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TvGuideViewModel.class), owner.getViewModelStore(),
                null, extras, null, viewModelKoinScope, null);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        TvGuideViewModel tvGuideViewModel = (TvGuideViewModel) viewModel;
        // collectAsState starts from the flow's current value and recomposes this body when a new
        // value is emitted. Both states are read further down.
        State guideState = SnapshotStateKt.collectAsState(tvGuideViewModel.getStateFlow(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        State selectionState = SnapshotStateKt.collectAsState(tvGuideViewModel.getUiState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        // The flow starts with null when the handle holds nothing under this key, and null skips
        // the effect block below.
        LocalDate pickedDate = (LocalDate) SnapshotStateKt.collectAsState(savedStateHandle.getStateFlow("tv_guide:date_picker_result", null),
                EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
        // This group wraps the conditional block. The slots used when a date is present then stay
        // separate from the slots that follow, whether or not the block runs.
        composer.startReplaceGroup(423649966);
        if (pickedDate != null) {
            composer.startReplaceGroup(532701427);
            // The effect block is rebuilt when the view model, the picked date or the handle
            // differs from the last composition.
            boolean effectKeysChanged = composer.changedInstance(tvGuideViewModel) | composer.changedInstance(pickedDate) | composer.changedInstance(savedStateHandle);
            Object effect = composer.rememberedValue();
            if (effectKeysChanged || effect == empty) {
                effect = new DatePickerEffect(tvGuideViewModel, pickedDate, savedStateHandle, null);
                composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.endReplaceGroup();
            // LaunchedEffect restarts its coroutine only when pickedDate or the view model differs
            // from the previous composition. It cancels the coroutine once a null date makes this
            // block leave composition.
            EffectsKt.LaunchedEffect(pickedDate, tvGuideViewModel, effectBlock, composer, 0);
            Unit unit = Unit.INSTANCE;
        }
        composer.endReplaceGroup();
        // Reading the collected states here subscribes this composition to both of them.
        DevicesState guide = (DevicesState) guideState.getValue();
        LocalDate date = tvGuideViewModel.getSelectedDate();
        // A null selected date throws NullPointerException here instead of reaching content.
        Intrinsics.checkNotNullExpressionValue(date, "<get-date>(...)");
        DevicesState selection = (DevicesState) selectionState.getValue();
        composer.startReplaceGroup(423683919);
        NavController navController = this.navController;
        boolean navControllerChanged = composer.changedInstance(navController);
        Object deepLinkRef = composer.rememberedValue();
        if (navControllerChanged || deepLinkRef == empty) {
            // This is a bound reference to NavigationSetup.navigateViaDeepLinkInCurrentTab, with
            // navController as the receiver. The name and JVM signature strings must match that
            // method.
            deepLinkRef = new NonFatalEvent(1, navController, NavigationSetup.class, "navigateViaDeepLinkInCurrentTab",
                    "navigateViaDeepLinkInCurrentTab(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 0);
            composer.updateRememberedValue(deepLinkRef);
        }
        KFunction navigateViaDeepLink = (KFunction) deepLinkRef;
        composer.endReplaceGroup();
        composer.startReplaceGroup(423693267);
        // The nextDay, previousDay, loadMore and loadDate references are keyed only on the view
        // model instance. Each keeps its identity across recompositions that see the same view
        // model.
        boolean nextDayChanged = composer.changedInstance(tvGuideViewModel);
        Object nextDayRef = composer.rememberedValue();
        if (nextDayChanged || nextDayRef == empty) {
            nextDayRef = new NextDayRef(0, tvGuideViewModel, TvGuideViewModel.class, "nextDay", "nextDay()V", 0);
            composer.updateRememberedValue(nextDayRef);
        }
        KFunction nextDay = (KFunction) nextDayRef;
        composer.endReplaceGroup();
        composer.startReplaceGroup(423694743);
        boolean previousDayChanged = composer.changedInstance(tvGuideViewModel);
        Object previousDayRef = composer.rememberedValue();
        if (previousDayChanged || previousDayRef == empty) {
            previousDayRef = new PreviousDayRef(0, tvGuideViewModel, TvGuideViewModel.class, "previousDay", "previousDay()V", 0);
            composer.updateRememberedValue(previousDayRef);
        }
        KFunction previousDay = (KFunction) previousDayRef;
        composer.endReplaceGroup();
        composer.startReplaceGroup(423696244);
        boolean loadMoreChanged = composer.changedInstance(tvGuideViewModel);
        Object loadMoreRef = composer.rememberedValue();
        if (loadMoreChanged || loadMoreRef == empty) {
            loadMoreRef = new LoadMoreRef(0, tvGuideViewModel, TvGuideViewModel.class, "loadMore", "loadMore()V", 0, 0);
            composer.updateRememberedValue(loadMoreRef);
        }
        KFunction loadMore = (KFunction) loadMoreRef;
        composer.endReplaceGroup();
        composer.startReplaceGroup(423697520);
        boolean loadChanged = composer.changedInstance(tvGuideViewModel);
        Object loadRef = composer.rememberedValue();
        if (loadChanged || loadRef == empty) {
            loadRef = new ExceptionHandler(0, tvGuideViewModel, TvGuideViewModel.class, "loadDate", "loadDate(Ljava/time/LocalDate;)V", 0, 0);
            composer.updateRememberedValue(loadRef);
        }
        Function0 onLoad = (Function0) loadRef;
        composer.endReplaceGroup();
        Function0 onLoadMore = (Function0) loadMore;
        composer.startReplaceGroup(423663585);
        NavController controller = this.navController;
        boolean controllerChanged = composer.changedInstance(controller);
        RouteNode route = this.route;
        // changedInstance compares the controller by reference, while changed compares the route
        // with equals. A new route object equal to the old one therefore keeps the remembered
        // action.
        boolean draftKeysChanged = controllerChanged | composer.changed(route);
        Object draftAction = composer.rememberedValue();
        if (draftKeysChanged || draftAction == empty) {
            draftAction = new DraftViewModel(controller, route, 0);
            composer.updateRememberedValue(draftAction);
        }
        Function0 onDraftAction = (Function0) draftAction;
        composer.endReplaceGroup();
        composer.startReplaceGroup(423687490);
        // The key is the State holder, not its current value, so a new selection does not by
        // itself rebuild the callback. FlagRegistry receives the holder itself.
        boolean flagKeysChanged = composer.changed(selectionState) | composer.changedInstance(controller) | composer.changedInstance(tvGuideViewModel);
        Object flagAction = composer.rememberedValue();
        if (flagKeysChanged || flagAction == empty) {
            flagAction = new FlagRegistry(selectionState, controller, tvGuideViewModel);
            composer.updateRememberedValue(flagAction);
        }
        Function0 onFlagAction = (Function0) flagAction;
        composer.endReplaceGroup();
        composer.startReplaceGroup(423666919);
        boolean routeActionKeysChanged = composer.changedInstance(controller) | composer.changed(route);
        Object routeAction = composer.rememberedValue();
        if (routeActionKeysChanged || routeAction == empty) {
            routeAction = new RouteAction(0, controller, route);
            composer.updateRememberedValue(routeAction);
        }
        Function1 onRouteAction = (Function1) routeAction;
        composer.endReplaceGroup();
        composer.startReplaceGroup(423672361);
        boolean routeSelectorKeysChanged = composer.changedInstance(controller) | composer.changed(route);
        Object routeSelector = composer.rememberedValue();
        if (routeSelectorKeysChanged || routeSelector == empty) {
            // Built the same way as onRouteAction but remembered in its own group, so the two
            // callbacks are separate instances.
            routeSelector = new RouteAction(0, controller, route);
            composer.updateRememberedValue(routeSelector);
        }
        Function1 onRouteSelected = (Function1) routeSelector;
        composer.endReplaceGroup();
        composer.startReplaceGroup(423675712);
        boolean routeBackKeysChanged = composer.changedInstance(controller) | composer.changed(route);
        Object routeBack = composer.rememberedValue();
        if (routeBackKeysChanged || routeBack == empty) {
            routeBack = new RouteBack(0, controller, route);
            composer.updateRememberedValue(routeBack);
        }
        Function0 onRouteBack = (Function0) routeBack;
        composer.endReplaceGroup();
        composer.startReplaceGroup(423678877);
        boolean routeCallbackKeysChanged = composer.changedInstance(controller) | composer.changed(route);
        Object routeCallback = composer.rememberedValue();
        if (routeCallbackKeysChanged || routeCallback == empty) {
            routeCallback = new RouteCallback(controller, route);
            composer.updateRememberedValue(routeCallback);
        }
        Function2 onRouteCallback = (Function2) routeCallback;
        composer.endReplaceGroup();
        // The remembered references are cast to the arities content takes: one argument for the
        // deep link and none for day navigation.
        Function1 onDeepLink = (Function1) navigateViaDeepLink;
        Function0 onNextDay = (Function0) nextDay;
        Function0 onPreviousDay = (Function0) previousDay;
        // The channel id is read from the view model on every composition instead of being
        // remembered. The modifier is null, and both flag words are 0.
        TvGuideComposables.content(guide, analyticsTracker, date, tvGuideViewModel.getChannelId(), selection, onLoad, onLoadMore,
                onDraftAction, onFlagAction, onRouteAction, onRouteSelected, onRouteBack, onRouteCallback, onDeepLink, onNextDay,
                onContentSelected, onPreviousDay, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
