/*
 * Entry composable of the recordings screen. It resolves the modifier, tracker and view model,
 * collects the view model's uiState with lifecycle awareness, and remembers a loading flag that
 * starts false. Three effects hang off the view model: a load coroutine launched once, a lifecycle
 * observer callback, and an error coroutine that restarts each time the current error changes.
 * Everything then goes to ScreenScaffold with ScaffoldContent as its body, and the restart scope
 * re-invokes this function through RecordingsScreenLambda with the resolved values.
 */
package app.saved;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.actions.LifecycleCallbackAction;
import app.analytics.AnalyticsTracker;
import components.ScreenScaffoldKt;
import app.navigation.NameStringAction;
import app.state.DevicesState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import ui.animation.LifecycleObserverKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenNavigationKt {
    /**
     * Only the seven callbacks are null-checked; a null modifier, analytics or viewModel is
     * resolved to its default (the plain modifier, Koin's tracker and view model) on a composition
     * that evaluates defaults, and kept as resolved on one that doesn't (bit 1 of changed set and
     * composerImpl.getDefaultsInvalid() false).
     */
    public static final void ScreenNavigation(final Function2 navigateToDetail, final Function2 navigateToGenreDetail, final Function1 navigateToImageDetail, final Function0 navigateToRecordingSpace, final Function2 navigateToWebView, final Function1 navigateViaDeepLink, final Function3 play, final NameStringAction nameAction, final Modifier modifier, final AnalyticsTracker analytics, final RecordingsViewModel viewModel, Composer composer, final int changed) {
        Modifier modifierValue;
        AnalyticsTracker analyticsValue;
        RecordingsViewModel viewModelValue;

        Intrinsics.checkNotNullParameter(navigateToDetail, "navigateToDetail");
        Intrinsics.checkNotNullParameter(navigateToGenreDetail, "navigateToGenreDetail");
        Intrinsics.checkNotNullParameter(navigateToImageDetail, "navigateToImageDetail");
        Intrinsics.checkNotNullParameter(navigateToRecordingSpace, "navigateToRecordingSpace");
        Intrinsics.checkNotNullParameter(navigateToWebView, "navigateToWebView");
        Intrinsics.checkNotNullParameter(navigateViaDeepLink, "navigateViaDeepLink");
        Intrinsics.checkNotNullParameter(play, "play");
        Composer composerImpl = composer.startRestartGroup(1906558468);
        // Each callback adds its higher bit when changedInstance reports a change and the next
        // lower bit otherwise (4 or 2, 32 or 16, and so on up to nameAction's 8388608 or 4194304);
        // the constant adds fixed bits on top.
        int dirty = changed | (composerImpl.changedInstance(navigateToDetail) ? 4 : 2) | (composerImpl.changedInstance(navigateToGenreDetail) ? 32 : 16)
                | (composerImpl.changedInstance(navigateToImageDetail) ? 256 : 128) | (composerImpl.changedInstance(navigateToRecordingSpace) ? 2048 : 1024)
                | (composerImpl.changedInstance(navigateToWebView) ? 16384 : 8192) | (composerImpl.changedInstance(navigateViaDeepLink) ? 131072 : 65536)
                | (composerImpl.changedInstance(play) ? 1048576 : 524288) | (composerImpl.changedInstance(nameAction) ? 8388608 : 4194304) | 0x16000000;
        // If all eight instances are unchanged they add 0x492492, the constant supplies the
        // 0x12000000 part of the mask, and with bit 0 of changed clear the masked value is
        // 306783378, so the body is skipped when the composer is skipping; one changed callback
        // sets its higher bit instead and, unless changed already carries the lower one, defeats
        // the test.
        if ((0x12492493 & dirty) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // When skipped, the passed modifier, tracker and view model are kept unresolved and
            // handed to the restart scope as they are.
            modifierValue = modifier;
            analyticsValue = analytics;
            viewModelValue = viewModel;
        } else {
            composerImpl.startDefaults();
            Object emptyValue = Composer.Companion.getEmpty();
            int dirtyWithDefaults;
            RecordingsViewModel resolvedViewModel;
            // Here skipToGroupEnd skips just the defaults group; the parameters are kept as passed
            // and the rest of the body still runs.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifierValue = modifier;
                analyticsValue = analytics;
                // Clears bits 28 to 30 of dirty; both default paths do the same.
                dirtyWithDefaults = dirty & 0x8fffffff;
                resolvedViewModel = viewModel;
            } else {
                // Default modifier, injected tracker and view model, each where the caller passed none
                modifierValue = modifier != null ? modifier : Modifier.Companion;
                composerImpl.startReplaceableGroup(414512006);
                Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                composerImpl.startReplaceableGroup(-505490445);
                composerImpl.startReplaceableGroup(511388516);
                // The tracker lookup is keyed on null and the Koin scope, so it reruns only when
                // the scope object changes.
                boolean changedScope = composerImpl.changed(null) | composerImpl.changed(scope);
                Object cachedAnalytics = composerImpl.rememberedValue();
                if (changedScope || cachedAnalytics == emptyValue) {
                    cachedAnalytics = scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                    composerImpl.updateRememberedValue(cachedAnalytics);
                }
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                // A passed tracker wins, but the injected one is still looked up and remembered
                // either way.
                analyticsValue = analytics != null ? analytics : (AnalyticsTracker) cachedAnalytics;
                dirtyWithDefaults = dirty & 0x8fffffff;

                if (viewModel != null) {
                    resolvedViewModel = viewModel;
                } else {
                    composerImpl.startReplaceableGroup(667488325);
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                    // Resolving a default view model needs a ViewModelStoreOwner in composition; a
                    // caller without one must pass viewModel.
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras creationExtras = ViewModelInternalsKt.defaultExtras(viewModelStoreOwner, composerImpl, 0);
                    Scope viewModelScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1614864554);
                    // Resolution goes through the owner's ViewModelStore, so repeated compositions
                    // under one owner get the same RecordingsViewModel instance.
                    ViewModel resolved = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RecordingsViewModel.class), viewModelStoreOwner.getViewModelStore(), null, creationExtras, null, viewModelScope, null);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    resolvedViewModel = (RecordingsViewModel) resolved;
                }
            }

            composerImpl.endDefaults();
            // The Context comes from the composition local and is passed to the error coroutine; a
            // new Context instance also rebuilds that coroutine.
            Context localContext = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Starts at the first item with zero offset; the remembered state keeps the scroll
            // position across recompositions.
            LazyListState scaffoldState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // uiState is collected only while the current lifecycle owner is at least started, the
            // library's default.
            State devicesState = FlowExtKt.collectAsStateWithLifecycle(resolvedViewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
            composerImpl.startReplaceGroup(-587523951);
            Object cachedLoading = composerImpl.rememberedValue();
            // The loading flag is created once for this slot, starting at false, and later
            // compositions reuse the same MutableState.
            if (cachedLoading == emptyValue) {
                cachedLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cachedLoading);
            }
            MutableState isLoadingState = (MutableState) cachedLoading;
            composerImpl.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceGroup(-587521796);
            boolean changedLoad = composerImpl.changedInstance(resolvedViewModel);
            Object cachedLoad = composerImpl.rememberedValue();
            if (changedLoad || cachedLoad == emptyValue) {
                cachedLoad = new ViewModelLoadLambda(resolvedViewModel, null);
                composerImpl.updateRememberedValue(cachedLoad);
            }
            Function2 loadEffect = (Function2) cachedLoad;
            composerImpl.endReplaceGroup();
            // Keyed on Unit, so the load coroutine starts when this screen enters composition and
            // is not restarted by recomposition, even when a new view model rebuilds the
            // remembered lambda.
            EffectsKt.LaunchedEffect(unit, loadEffect, composerImpl, 0);

            composerImpl.startReplaceGroup(-587513117);
            boolean changedCallback = composerImpl.changedInstance(resolvedViewModel);
            Object cachedCallback = composerImpl.rememberedValue();
            if (changedCallback || cachedCallback == emptyValue) {
                cachedCallback = new LifecycleCallbackAction(resolvedViewModel, 1);
                composerImpl.updateRememberedValue(cachedCallback);
            }
            Function0 lifecycleCallback = (Function0) cachedCallback;
            composerImpl.endReplaceGroup();
            LifecycleObserverKt.LifecycleObserverEffect(null, null, null, null, null, lifecycleCallback, null, composerImpl, 0, 95);
            composerImpl.startReplaceGroup(-587510946);
            // A DevicesState without a value gives a null error, which is still a valid key for
            // the effect below.
            RecordingsScreenState devicesData = (RecordingsScreenState) ((DevicesState) devicesState.getValue()).getValue();
            Throwable error;
            if (devicesData != null) {
                error = devicesData.error;
            } else {
                error = null;
            }
            composerImpl.startReplaceGroup(1472284094);
            // nameAction's slot equals 8388608 when changedInstance reported it changed, with no
            // other bits of that slot set by changed, so the error coroutine is rebuilt then; an
            // unchanged nameAction (4194304) leaves that term false.
            boolean changedError = (dirtyWithDefaults & 0x1c00000) == 8388608 | composerImpl.changedInstance(error) | composerImpl.changedInstance(localContext) | composerImpl.changedInstance(resolvedViewModel);
            Object cachedError = composerImpl.rememberedValue();
            if (changedError || cachedError == emptyValue) {
                RecordingsErrorCoroutine errorHandler = new RecordingsErrorCoroutine(error, nameAction, localContext, resolvedViewModel, null);
                composerImpl.updateRememberedValue(errorHandler);
                cachedError = errorHandler;
            }
            Function2 errorEffect = (Function2) cachedError;
            composerImpl.endReplaceGroup();

            // Keyed on the error instance: each new error, including a change back to null,
            // cancels the running coroutine and starts the current handler.
            EffectsKt.LaunchedEffect(error, errorEffect, composerImpl, 0);
            composerImpl.endReplaceGroup();
            viewModelValue = resolvedViewModel;
            // rememberComposableLambda keeps one composable lambda across recompositions and
            // updates it with the ScaffoldContent built here, so the scaffold sees fresh captured
            // values.
            ScreenScaffoldKt.ScreenScaffold(
                    modifierValue,
                    null,
                    null,
                    0L,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(
                            -64144453,
                            true,
                            new ScaffoldContent(scaffoldState, devicesState, navigateToRecordingSpace, analyticsValue, navigateToDetail, navigateToGenreDetail, navigateToImageDetail, navigateToWebView, navigateViaDeepLink, play, viewModelValue, isLoadingState),
                            composerImpl,
                            54
                    ),
                    composerImpl,
                    24582,
                    14
            );
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can be invalidated; otherwise the
        // scope re-runs this function with the resolved modifier, tracker and view model and the
        // original changed flags.
        if (updateScope != null) {
            updateScope.updateScope(new RecordingsScreenLambda(navigateToDetail, navigateToGenreDetail, navigateToImageDetail, navigateToRecordingSpace, navigateToWebView, navigateViaDeepLink, play, nameAction, modifierValue, analyticsValue, viewModelValue, changed));
        }
    }
}
