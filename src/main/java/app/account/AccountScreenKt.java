/*
 * Builds an account screen with Jetpack Compose. AccountScreen resolves an AccountViewModel
 * through Koin, collects its state, and watches three SavedStateHandle keys to launch effects. It
 * then wraps several callbacks and hands everything to AccountContent, which renders a
 * ScreenScaffold with a top bar lambda and a body lambda; AccountSectionsList and
 * AccountLogoutButton render a LazyColumn and an ActionRow. Every function follows the Compose
 * restart-group protocol: build three-bit-per-parameter change masks, skip the body when all
 * inputs read as unchanged, otherwise compose, then register a restart object that calls the
 * function again with the same arguments. One saveable MutableState, rememberedState, is shared by
 * AccountScreen's effects and two of its click handlers.
 */
package app.account;

import analytics.ScreenTrackingKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import common.ErrorEffectKt;

import components.ActionRowKt;
import components.ScreenScaffoldKt;

import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import app.navigation.FalseStateProvider;
import navigation.Screen;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import app.saved.ViewModelSyncFunction;

import app.state.DevicesState;

public final class AccountScreenKt {

    /**
     * Entry composable for the screen. It must run inside a composition that provides a
     * ViewModelStoreOwner and a Koin scope, because the default view model is resolved from them.
     * Navigation lambdas are passed through or wrapped in remembered handlers. Each remembered
     * object is rebuilt only when the inputs it captures change.
     */
    public static final void AccountScreen(SavedStateHandle savedStateHandle, Function0 logOut, Function0 navigateBack, Function0 navigateToAppPreferences, Function0 navigateToDevices, Function0 navigateToEditCustomer, Function0 navigateToEditProfiles, Function0 navigateToHelp, Function0 navigateToLogoutConfirmation, Function0 navigateToProfiles, Function0 navigateToQrLogin, Function0 navigateToBralaZo, Function0 navigateToSubscriptions, Function2 navigateToWebView, Function0 refreshSession, Modifier.Companion modifier, AccountViewModel viewModel, Composer composer, int changed) {
        // Used only as the true result of the web view handler's invalidation test.
        boolean alwaysTrue = true;
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(logOut, "logOut");
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        Intrinsics.checkNotNullParameter(navigateToAppPreferences, "navigateToAppPreferences");
        Intrinsics.checkNotNullParameter(navigateToDevices, "navigateToDevices");
        Intrinsics.checkNotNullParameter(navigateToEditCustomer, "navigateToEditCustomer");
        Intrinsics.checkNotNullParameter(navigateToEditProfiles, "navigateToEditProfiles");
        Intrinsics.checkNotNullParameter(navigateToHelp, "navigateToHelp");
        Intrinsics.checkNotNullParameter(navigateToLogoutConfirmation, "navigateToLogoutConfirmation");
        Intrinsics.checkNotNullParameter(navigateToProfiles, "navigateToProfiles");
        Intrinsics.checkNotNullParameter(navigateToQrLogin, "navigateToQrLogin");
        Intrinsics.checkNotNullParameter(navigateToBralaZo, "navigateToBralaZo");
        Intrinsics.checkNotNullParameter(navigateToSubscriptions, "navigateToSubscriptions");
        Intrinsics.checkNotNullParameter(navigateToWebView, "navigateToWebView");
        Intrinsics.checkNotNullParameter(refreshSession, "refreshSession");
        // The integer key identifies this group in the slot table and must stay stable between
        // compositions so that remembered values line up.
        Composer composerImpl = composer.startRestartGroup(663182199);
        // Compose change flags: each parameter occupies three bits of the dirty masks
        int dirtyStep1 = changed | (composerImpl.changedInstance(savedStateHandle) ? 4 : 2);
        int dirtyStep2 = dirtyStep1 | (composerImpl.changedInstance(logOut) ? 32 : 16);
        int dirtyStep3 = dirtyStep2 | (composerImpl.changedInstance(navigateBack) ? 256 : 128);
        int dirtyStep4 = dirtyStep3 | (composerImpl.changedInstance(navigateToAppPreferences) ? 2048 : 1024);
        // Slot order in dirty: savedStateHandle 0, logOut 1, navigateBack 2,
        // navigateToAppPreferences 3, navigateToDevices 4, navigateToEditCustomer 5,
        // navigateToEditProfiles 6, navigateToHelp 7, navigateToLogoutConfirmation 8,
        // navigateToProfiles 9. For example, navigateToProfiles changed gives 536870912 = 2 << 28,
        // and unchanged gives 268435456 = 1 << 28.
        int dirty = dirtyStep4 | (composerImpl.changedInstance(navigateToDevices) ? 16384 : 8192) | (composerImpl.changedInstance(navigateToEditCustomer) ? 131072 : 65536) | (composerImpl.changedInstance(navigateToEditProfiles) ? 1048576 : 524288) | (composerImpl.changedInstance(navigateToHelp) ? 8388608 : 4194304) | (composerImpl.changedInstance(navigateToLogoutConfirmation) ? 67108864 : 33554432) | (composerImpl.changedInstance(navigateToProfiles) ? 536870912 : 268435456);
        // Second mask: navigateToQrLogin 0, navigateToBralaZo 1, navigateToSubscriptions 2,
        // navigateToWebView 3, refreshSession 4. 0xb0000 marks modifier slot 5 as static (3 << 16)
        // and viewModel slot 6 as unchanged (1 << 19) without comparing them.
        int dirty1 = (composerImpl.changedInstance(navigateToQrLogin) ? 4 : 2) | (composerImpl.changedInstance(navigateToBralaZo) ? 32 : 16) | (composerImpl.changedInstance(navigateToSubscriptions) ? 256 : 128) | (composerImpl.changedInstance(navigateToWebView) ? 2048 : 1024) | (composerImpl.changedInstance(refreshSession) ? 16384 : 8192) | 0xb0000;
        Modifier.Companion currentModifier;
        AccountViewModel currentViewModel;
        // The mask picks bit 0 and the low bit of every slot, and the target is the mask without
        // bit 0. So the body is skipped only when no forced recomposition is flagged, every slot
        // reads unchanged and the composer allows skipping. Example: navigateBack changed sets
        // 256, which leaves bit 7 clear, so the test fails.
        if ((dirty & 0x12492493) == 306783378 && (0x92493 & dirty1) == 599186 && composerImpl.getSkipping()) {
            // The previous modifier and view model are kept so the restart object below can
            // re-invoke with them.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentViewModel = viewModel;
        } else {
            composerImpl.startDefaults();
            int dirty1Defaults;
            // Bit 0 of changed is set on a restart call. If defaults are still valid, the
            // default-expression group is skipped and the passed-in modifier and view model are
            // reused, so the view model is not resolved again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentModifier = modifier;
                currentViewModel = viewModel;
                // Clears viewModel slot 6 (0x380000), so later checks treat it as uncertain.
                dirty1Defaults = dirty1 & ~0x380000;
            } else {
                // In this branch both defaults are assigned whatever arguments were passed:
                // Modifier.Companion and a resolved view model.
                currentModifier = Modifier.Companion;
                composerImpl.startReplaceableGroup(667488325);
                // Without an owner in the composition this throws IllegalStateException rather
                // than creating a view model.
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(viewModelStoreOwner, composerImpl, 0);
                Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                composerImpl.startReplaceableGroup(-1614864554);
                // The view model store keeps the instance, so repeated resolution from the same
                // owner returns the existing AccountViewModel instead of a new one.
                ViewModel resolvedViewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AccountViewModel.class), viewModelStoreOwner.getViewModelStore(), null, extras, null, scope, null);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                currentViewModel = (AccountViewModel) resolvedViewModel;
                dirty1Defaults = dirty1 & ~0x380000;
            }
            composerImpl.endDefaults();
            // Collects the view model's scope flow; its value is later read as DevicesState.
            State sessionState = SnapshotStateKt.collectAsState(currentViewModel.scope, null, composerImpl, 0, 1);
            // No inputs are given, so the saved value is never reset by an input change.
            Object[] inputs = new Object[0];
            composerImpl.startReplaceGroup(1162249879);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The factory is created once and then reused, so rememberSaveableState receives the
            // same instance on every recomposition.
            if (remembered == empty) {
                remembered = new FalseStateProvider(0);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 factory = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // This saveable state survives recreation and is shared by the effects and click
            // handlers below.
            MutableState rememberedState = ComposeBridge.rememberSaveableState(inputs, factory, composerImpl, 0);
            // The value stays null until some other destination writes customer_edited into this
            // handle.
            Boolean customerEdited = (Boolean) SnapshotStateKt.collectAsState(savedStateHandle.getStateFlow("customer_edited", null), null, composerImpl, 0, 1).getValue();
            composerImpl.startReplaceGroup(1162256681);
            // While the flag is null no effect group exists. When the flag returns to null, the
            // group leaves composition and any running effect is cancelled.
            if (customerEdited != null) {
                boolean booleanValue = customerEdited;
                composerImpl.startReplaceGroup(-884433469);
                // Rebuild the block when refreshSession changed (slot 4 of dirty1Defaults, 16384 =
                // 2 << 13), when the flag value or rememberedState changed, or when the handle
                // instance differs.
                boolean invalid = (dirty1Defaults & 0xe000) == 16384 | (composerImpl.changed(booleanValue) | composerImpl.changed(rememberedState)) | composerImpl.changedInstance(savedStateHandle);
                Object effect = composerImpl.rememberedValue();
                if (invalid || effect == empty) {
                    CustomerEditedEffect customerEditedEffect = new CustomerEditedEffect(booleanValue, refreshSession, savedStateHandle, rememberedState, null);
                    composerImpl.updateRememberedValue(customerEditedEffect);
                    effect = customerEditedEffect;
                }
                Function2 block = (Function2) effect;
                composerImpl.endReplaceGroup();
                // Keyed on refreshSession and savedStateHandle only. A running coroutine restarts
                // when one of those keys changes, not merely because a new block was remembered.
                EffectsKt.LaunchedEffect(refreshSession, savedStateHandle, block, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            // Holds the URL saved under web_view_intercepted_close_url, or null when nothing is
            // saved.
            State closeUrlState = SnapshotStateKt.collectAsState(savedStateHandle.getStateFlow("web_view_intercepted_close_url", null), null, composerImpl, 0, 1);
            composerImpl.startReplaceGroup(1162271859);
            // The effect exists only while a non-null URL is saved; the URL itself is not passed
            // to WebViewCloseEffect.
            if ((String) closeUrlState.getValue() != null) {
                composerImpl.startReplaceGroup(1162274922);
                // Same invalidation inputs as the customer-edited effect, minus the flag value.
                boolean invalid = composerImpl.changed(rememberedState) | (dirty1Defaults & 0xe000) == 16384 | composerImpl.changedInstance(savedStateHandle);
                Object effect = composerImpl.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new WebViewCloseEffect(refreshSession, savedStateHandle, rememberedState, null);
                    composerImpl.updateRememberedValue(effect);
                }
                Function2 block = (Function2) effect;
                composerImpl.endReplaceGroup();
                EffectsKt.LaunchedEffect(refreshSession, savedStateHandle, block, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            // Holds the result saved under logout_confirmation_result, or null while no result is
            // saved.
            State logoutResultState = SnapshotStateKt.collectAsState(savedStateHandle.getStateFlow("logout_confirmation_result", null), null, composerImpl, 0, 1);
            composerImpl.startReplaceGroup(1162287901);
            // The launched effect receives logOut and the handle but not the Boolean result.
            if ((Boolean) logoutResultState.getValue() != null) {
                composerImpl.startReplaceGroup(1162290468);
                // (dirty & 0x70) == 32 means logOut, slot 1, was reported changed.
                boolean invalid = (dirty & 0x70) == 32 | composerImpl.changedInstance(savedStateHandle);
                Object effect = composerImpl.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new LogoutConfirmationEffect(logOut, savedStateHandle, null);
                    composerImpl.updateRememberedValue(effect);
                }
                Function2 block = (Function2) effect;
                composerImpl.endReplaceGroup();
                EffectsKt.LaunchedEffect(logOut, savedStateHandle, block, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            ScreenTrackingKt.TrackScreen(Screen.Account, null, null, null, composerImpl, 6, 14);
            composerImpl.startReplaceGroup(1162297933);
            boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
            Object loadReference = composerImpl.rememberedValue();
            if (viewModelChanged || loadReference == empty) {
                // Wraps the view model's load() as a function object. It is rebuilt only when the
                // view model instance changes, so ErrorEffect sees a stable value.
                loadReference = new ViewModelSyncFunction(0, currentViewModel, AccountViewModel.class, "load", "load()V", 0, 1);
                composerImpl.updateRememberedValue(loadReference);
            }
            KFunction loadFunction = (KFunction) loadReference;
            composerImpl.endReplaceGroup();
            // ErrorEffect receives the load reference; its other arguments are passed as null.
            ErrorEffectKt.ErrorEffect(null, null, null, null, null, (Function0) loadFunction, null, composerImpl, 0, 95);
            // Reading the collected state here makes this function recompose whenever the flow
            // emits.
            DevicesState state = (DevicesState) sessionState.getValue();
            composerImpl.startReplaceGroup(1162334413);
            boolean viewModelChangedForRetry = composerImpl.changedInstance(currentViewModel);
            Object retryReference = composerImpl.rememberedValue();
            if (viewModelChangedForRetry || retryReference == empty) {
                // A separate remember group yields a second load reference for AccountContent's
                // retry, distinct from the one given to ErrorEffect.
                retryReference = new ViewModelSyncFunction(0, currentViewModel, AccountViewModel.class, "load", "load()V", 0, 1);
                composerImpl.updateRememberedValue(retryReference);
            }
            KFunction retryFunction = (KFunction) retryReference;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1162301652);
            // Rebuild when the session State object, logOut (slot 1, 32) or
            // navigateToLogoutConfirmation (slot 8, 67108864 = 2 << 25) changes.
            boolean logOutInvalid = composerImpl.changed(sessionState) | (dirty & 0x70) == 32 | (dirty & 0xe000000) == 67108864;
            Object logOutHandler = composerImpl.rememberedValue();
            if (logOutInvalid || logOutHandler == empty) {
                // LoggedInCheck captures the State object, not its current value, so it reads
                // whatever value the state holds when invoked.
                logOutHandler = new LoggedInCheck(logOut, navigateToLogoutConfirmation, sessionState);
                composerImpl.updateRememberedValue(logOutHandler);
            }
            Function0 onLogOut = (Function0) logOutHandler;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1162313197);
            // (dirty & 0x70000) == 131072 means navigateToEditCustomer, slot 5, changed (2 << 16).
            boolean editCustomerInvalid = composerImpl.changed(rememberedState) | (dirty & 0x70000) == 131072;
            Object editCustomerHandler = composerImpl.rememberedValue();
            if (editCustomerInvalid || editCustomerHandler == empty) {
                // Replaces the zero-argument callback with a Function1 that also captures
                // rememberedState.
                editCustomerHandler = new ActionHandler(0, navigateToEditCustomer, rememberedState);
                composerImpl.updateRememberedValue(editCustomerHandler);
            }
            Function1 onEditCustomer = (Function1) editCustomerHandler;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1162328676);
            // (dirty1Defaults & 0x1c00) == 2048 means navigateToWebView, slot 3 of the second
            // mask, changed (2 << 10).
            boolean webViewInvalid = composerImpl.changed(rememberedState) | ((dirty1Defaults & 0x1c00) != 2048 ? false : alwaysTrue);
            Object webViewHandler = composerImpl.rememberedValue();
            if (webViewInvalid || webViewHandler == empty) {
                webViewHandler = new ActionUrlHandler(navigateToWebView, rememberedState);
                composerImpl.updateRememberedValue(webViewHandler);
            }
            Function3 onWebView = (Function3) webViewHandler;
            composerImpl.endReplaceGroup();
            // The flags are remapped to AccountContent's slots. Slots for values rebuilt here
            // (state, logOut, edit customer, web view, retry) are left 0, meaning uncertain.
            // navigateToProfiles moves from slot 9 to slot 8 via >> 3, because AccountContent has
            // no logout confirmation parameter. navigateToQrLogin moves from second-mask slot 0 to
            // slot 9 via << 27. BralaZo, subscriptions and the modifier shift down one slot via >>
            // 3.
            AccountContent(state, onLogOut, navigateBack, navigateToAppPreferences, navigateToDevices, onEditCustomer, navigateToEditProfiles, navigateToHelp, navigateToProfiles, navigateToQrLogin, navigateToBralaZo, navigateToSubscriptions, onWebView, (Function0) retryFunction, currentModifier, composerImpl, dirty & 0x1f8ff80 | dirty >> 3 & 0xe000000 | dirty1Defaults << 27 & 0x70000000, dirty1Defaults >> 3 & 0xe07e);
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition; then
        // no restart object is needed.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the resolved modifier and view model so a restart reuses them, together
            // with the original changed flags.
            recomposeScope.updateScope(new AccountScreenRestart(savedStateHandle, logOut, navigateBack, navigateToAppPreferences, navigateToDevices, navigateToEditCustomer, navigateToEditProfiles, navigateToHelp, navigateToLogoutConfirmation, navigateToProfiles, navigateToQrLogin, navigateToBralaZo, navigateToSubscriptions, navigateToWebView, refreshSession, currentModifier, currentViewModel, changed));
        }
    }

    /**
     * Stateless layout for the screen. It receives already-built state and callbacks and forwards
     * them into a ScreenScaffold: the top bar gets navigateBack and navigateToQrLogin, and the
     * body gets the rest. It never reads view model or saved-state data itself.
     */
    public static final void AccountContent(DevicesState state, Function0 logOut, Function0 navigateBack, Function0 navigateToAppPreferences, Function0 navigateToDevices, Function1 navigateToEditCustomer, Function0 navigateToEditProfiles, Function0 navigateToHelp, Function0 navigateToProfiles, Function0 navigateToQrLogin, Function0 navigateToBralaZo, Function0 navigateToSubscriptions, Function3 navigateToWebView, Function0 retry, Modifier.Companion modifier, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(logOut, "logOut");
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        Intrinsics.checkNotNullParameter(navigateToAppPreferences, "navigateToAppPreferences");
        Intrinsics.checkNotNullParameter(navigateToDevices, "navigateToDevices");
        Intrinsics.checkNotNullParameter(navigateToEditCustomer, "navigateToEditCustomer");
        Intrinsics.checkNotNullParameter(navigateToEditProfiles, "navigateToEditProfiles");
        Intrinsics.checkNotNullParameter(navigateToHelp, "navigateToHelp");
        Intrinsics.checkNotNullParameter(navigateToProfiles, "navigateToProfiles");
        Intrinsics.checkNotNullParameter(navigateToQrLogin, "navigateToQrLogin");
        Intrinsics.checkNotNullParameter(navigateToBralaZo, "navigateToBralaZo");
        Intrinsics.checkNotNullParameter(navigateToSubscriptions, "navigateToSubscriptions");
        Intrinsics.checkNotNullParameter(navigateToWebView, "navigateToWebView");
        Intrinsics.checkNotNullParameter(retry, "retry");
        Composer composerImpl = composer.startRestartGroup(1569435372);
        // These locals hold the unchanged value of slots 0 to 4 and are reused when filling the
        // second mask.
        int unchangedBit0 = 2;
        int dirty;
        // A slot is compared only when the caller left it 0 (uncertain). A value the caller
        // already supplied is trusted as is. Example: AccountScreen passes state as 0, so
        // changedInstance(state) runs, while navigateBack arrives with bits already set.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchangedBit1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(logOut) ? 32 : 16;
        }
        int unchangedBit2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(navigateBack) ? 256 : 128;
        }
        int unchangedBit3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(navigateToAppPreferences) ? 2048 : 1024;
        }
        int unchangedBit4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(navigateToDevices) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(navigateToEditCustomer) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(navigateToEditProfiles) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(navigateToHelp) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(navigateToProfiles) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(navigateToQrLogin) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(navigateToBralaZo) ? 4 : unchangedBit0);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(navigateToSubscriptions) ? 32 : unchangedBit1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(navigateToWebView) ? 256 : unchangedBit2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(retry) ? 2048 : unchangedBit3;
        }
        // The modifier is compared with changed(), by equality, rather than by instance like the
        // lambdas.
        int dirty1Final = (changed1 & 0x6000) == 0 ? dirty1 | (composerImpl.changed(modifier) ? 16384 : unchangedBit4) : dirty1;
        // 0x2493 covers bit 0 and the low bits of second-mask slots 0 to 4; the rule is the same
        // as the first mask's skip test.
        if ((dirty & 0x12492493) == 306783378 && (dirty1Final & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Both slot lambdas are remembered by their integer keys and updated with fresh
            // captures on each call. dirty1Final >> 12 & 0xe moves the modifier from slot 4 (bits
            // 13 to 15) to the scaffold's slot 0. 0x30 marks the top bar, slot 1, static (3 << 4),
            // and 0x6000 marks the body, slot 4, static (3 << 13).
            ScreenScaffoldKt.ScreenScaffold(modifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-1764193412, true, new AccountTopBar(state, navigateBack, navigateToQrLogin), composerImpl, 54), null, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(533983587, true, new AccountBody(state, logOut, navigateToAppPreferences, navigateToDevices, navigateToEditCustomer, navigateToEditProfiles, navigateToHelp, navigateToProfiles, navigateToBralaZo, navigateToSubscriptions, navigateToWebView, retry), composerImpl, 54), composerImpl, dirty1Final >> 12 & 0xe | 0x6030, 12);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Re-invokes with the caller's original flags, not the computed masks.
            recomposeScope.updateScope(new AccountContentRestart(state, logOut, navigateBack, navigateToAppPreferences, navigateToDevices, navigateToEditCustomer, navigateToEditProfiles, navigateToHelp, navigateToProfiles, navigateToQrLogin, navigateToBralaZo, navigateToSubscriptions, navigateToWebView, retry, modifier, changed, changed1));
        }
    }

    /**
     * Lays out the account sections in a full-size LazyColumn. The scaffold's inner padding is
     * widened by a fixed margin, and the list content is remembered so that it is rebuilt only
     * when its captured inputs change.
     */
    public static final void AccountSectionsList(PaddingValues innerPadding, AccountScreenState state, Function0 logOut, Function0 navigateToAppPreferences, Function0 navigateToDevices, Function1 navigateToEditCustomer, Function0 navigateToEditProfiles, Function0 navigateToHelp, Function0 navigateToProfiles, Function0 navigateToBralaZo, Function0 navigateToSubscriptions, Function3 navigateToWebView, Modifier.Companion modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-812151596);
        // innerPadding is compared with changed(), by equality; the callbacks are compared by
        // instance. navigateToBralaZo occupies slot 9 here.
        int dirty = changed | (composerImpl.changed(innerPadding) ? 4 : 2) | (composerImpl.changedInstance(state) ? 32 : 16) | (composerImpl.changedInstance(logOut) ? 256 : 128) | (composerImpl.changedInstance(navigateToAppPreferences) ? 2048 : 1024) | (composerImpl.changedInstance(navigateToDevices) ? 16384 : 8192) | (composerImpl.changedInstance(navigateToEditCustomer) ? 131072 : 65536) | (composerImpl.changedInstance(navigateToEditProfiles) ? 1048576 : 524288) | (composerImpl.changedInstance(navigateToHelp) ? 8388608 : 4194304) | (composerImpl.changedInstance(navigateToProfiles) ? 67108864 : 33554432) | (composerImpl.changedInstance(navigateToBralaZo) ? 536870912 : 268435456);
        // 0x180 marks modifier slot 2 as static (3 << 7) without comparing it.
        int dirty1 = (composerImpl.changedInstance(navigateToSubscriptions) ? 4 : 2) | (composerImpl.changedInstance(navigateToWebView) ? 32 : 16) | 0x180;
        Modifier.Companion currentModifier;
        // 0x93 covers bit 0 and the low bits of second-mask slots 0 to 2.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            // Whenever the body runs, the modifier is Modifier.Companion, whatever was passed in.
            currentModifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(currentModifier, 1.0F);
            float spacing = 16;
            // Example: an inner top of 56 and bottom of 80 give list padding top 72 and bottom 96.
            // Start and end are a flat 16, so innerPadding's horizontal values are not used.
            float top = ComposeBridge.topPadding(innerPadding) + spacing;
            float bottom = ComposeBridge.bottomPadding(innerPadding) + spacing;
            PaddingValues listPadding = ComposeBridge.paddingValues(spacing, top, spacing, bottom);
            composerImpl.startReplaceGroup(-1263679630);
            // The list content is rebuilt if state or any callback it captures changes.
            // innerPadding is absent from this test because the content does not capture it.
            // Example: (dirty & 0x70000000) == 536870912 is navigateToBralaZo in slot 9.
            boolean invalid = (dirty & 0x70000000) == 536870912 | (composerImpl.changedInstance(state) | (dirty & 0x1c00) == 2048 | (0xe000000 & dirty) == 67108864 | (0x70000 & dirty) == 131072 | (dirty1 & 0x70) == 32 | (0xe000 & dirty) == 16384 | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608 | (dirty & 0x380) == 256) | (dirty1 & 0xe) == 4;
            Object content = composerImpl.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                // The constructor's argument order differs from this function's parameter order,
                // so any change to AccountSectionsContent must keep the two in step.
                AccountSectionsContent sectionsContent = new AccountSectionsContent(state, navigateToAppPreferences, navigateToProfiles, navigateToEditCustomer, navigateToWebView, navigateToDevices, navigateToEditProfiles, navigateToHelp, logOut, navigateToBralaZo, navigateToSubscriptions);
                composerImpl.updateRememberedValue(sectionsContent);
                content = sectionsContent;
            }
            Function1 listContent = (Function1) content;
            composerImpl.endReplaceGroup();
            // Only the modifier, the padding and the remembered content are supplied; the other
            // LazyColumn arguments are left null or false.
            LazyDslKt.LazyColumn(fillModifier, null, listPadding, false, null, null, null, false, listContent, composerImpl, 0, 250);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Captures Modifier.Companion, the value actually used, for the restart.
            recomposeScope.updateScope(new AccountSectionsListRestart(innerPadding, state, logOut, navigateToAppPreferences, navigateToDevices, navigateToEditCustomer, navigateToEditProfiles, navigateToHelp, navigateToProfiles, navigateToBralaZo, navigateToSubscriptions, navigateToWebView, currentModifier, changed));
        }
    }

    /**
     * Renders one action row. logOut is handed to the row directly, while canLogout and
     * navigateToLogoutConfirmation reach only the LogoutButtonContent lambda. The whole function
     * is skipped when all four inputs are unchanged.
     */
    public static final void AccountLogoutButton(boolean canLogout, Function0 logOut, Function0 navigateToLogoutConfirmation, Modifier.Companion modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-608036946);
        // 0xc00 marks modifier slot 3 as static (3 << 10); canLogout is compared by value with
        // changed().
        int dirty = changed | (composerImpl.changed(canLogout) ? 4 : 2) | (composerImpl.changedInstance(logOut) ? 32 : 16) | (composerImpl.changedInstance(navigateToLogoutConfirmation) ? 256 : 128) | 0xc00;
        Modifier.Companion currentModifier;
        // 0x493 covers bit 0 and the low bits of slots 0 to 3; the target 1170 (0x492) requires
        // every slot to read unchanged.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            currentModifier = Modifier.Companion;
            // The title comes from a string resource. dirty & 0x70 forwards logOut's slot 1 bits
            // unchanged, since it is also ActionRow's slot 1. 0xd80 marks the modifier, slot 2
            // (0x180), and the content lambda, slot 3 (0xc00), as static.
            ActionRowKt.ActionRow(StringResources_androidKt.stringResource(2131821927, composerImpl, 0), logOut, currentModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-1737556732, true, new LogoutButtonContent(navigateToLogoutConfirmation, canLogout), composerImpl, 54), 0L, null, null, composerImpl, dirty & 0x70 | 0xd80, 112);
        }
        // The restart object below calls the function again with the same inputs and the original
        // changed flags.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new AccountLogoutButtonRestart(canLogout, logOut, navigateToLogoutConfirmation, currentModifier, changed));
        }
    }
}
