package app.login;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import analytics.Screen;
import base.Unit;
import common.ScreenAnalytics;
import components.ScreenScaffoldKt;
import components.SmallFormContainerKt;
import composable.ComposableLambdaKt;
import creation.CreationExtras;
import current.CurrentScope;
import eu.obvano.core.model.Provider;
import extras.DefaultExtras;
import flow.StateFlowExtensionsKt;
import focus.FocusManager;
import foundation.Colors;
import foundation.ScopeOutlines;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import groups.GroupOutlines;
import inject.Injector;
import injection.InjectorKt;
import interaction.MutableInteractionSource;
import interaction.MutableInteractionSourceImpl;
import jvm.Intrinsics;
import jvm.Reflection;
import layout.PaddingValues;
import layout.StringResources;
import outlines.ComposerOutlines;
import outlines.Resolution;
import painter.Painter;
import params.ViewModelParameters;
import platform.CompositionLocalsKt;
import res.PainterResources;
import resolve.ViewModelResolver;
import result.LoadState;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EffectsKt;
import runtime.MutableState;
import runtime.ScopeUpdateScope;
import scope.Scope;
import shared.FunctionReference;
import shared.NavigateTo;
import theme.ColorsKt;
import viewmodel.LocalViewModelStoreOwner;

/**
 * Composables for the second forgot-password step and the screen that resolves its dependencies
 * and hosts it.
 */
public final class ForgotPasswordScreenKt {
    /**
     * Renders the step 2 form inside SmallFormContainer. All input goes out through the callbacks,
     * and the fields are disabled while state.isSubmitting is true.
     */
    public static final void ForgotPasswordStep2Screen(Provider provider, ForgotPasswordStep2ScreenState state, PaddingValues paddingValues, Colors colors, float f, Function1 onLoginChange, Function1 onPasswordChange, Function1 onCodeChange, Function1 onRepeatPasswordChange, Function0 onSubmit, Function0 onSubmitChanged, Composer $composer, int $changed) {
        ComposerImpl $composer2 = $composer.startRestartGroup(-587327270);
        // Each parameter gets a 3-bit slot starting at bit 1. The 4/2 pair marks the first slot as
        // changed or unchanged, and each later pair is shifted by 3 bits (32/16, 256/128, and so
        // on).
        int $dirty = $changed | ($composer2.changedInstance(provider) ? 4 : 2) | ($composer2.changedInstance(state) ? 32 : 16) | ($composer2.changed(paddingValues) ? 256 : 128) | ($composer2.changed(colors) ? 2048 : 1024) | ($composer2.changed(f) ? 16384 : 8192) | ($composer2.changedInstance(onLoginChange) ? 131072 : 65536) | ($composer2.changedInstance(onPasswordChange) ? 1048576 : 524288) | ($composer2.changedInstance(onCodeChange) ? 8388608 : 4194304) | ($composer2.changedInstance(onRepeatPasswordChange) ? 67108864 : 33554432) | ($composer2.changedInstance(onSubmit) ? 536870912 : 268435456);
        // Ten slots fill bits 1 to 30, so the eleventh parameter, onSubmitChanged, starts a second
        // flags word.
        int $dirty1 = !$composer2.changedInstance(onSubmitChanged) ? 2 : 4;
        // Skips only when every slot reads unchanged and the composer allows skipping. The mask is
        // odd and the expected value is even, so a set force bit (bit 0) always re-runs the body.
        if (($dirty & 306783379) != 306783378 || ($dirty1 & 3) != 2 || !$composer2.getSkipping()) {
            // The fields are editable only while no submission is in flight.
            boolean isEnabled = !state.isSubmitting;
            FocusManager focusManager = (FocusManager) $composer2.consume(CompositionLocalsKt.LocalFocusManager);
            Painter painter = PainterResources.painterResource(2131230814, 0, $composer2);
            String string = StringResources.stringResource(2131821425, $composer2);
            // The last flags argument moves the caller's slots into the callee's slot positions.
            // paddingValues goes from bits 7-9 to bits 4-6 (>>3, mask 112), and f goes from bits
            // 13-15 to bits 7-9 (>>6, mask 896). colors is slot 3 in both, so it is kept without a
            // shift (mask 7168).
            SmallFormContainerKt.SmallFormContainer(painter, paddingValues, f, colors, StringResources.stringResource(2131821296, $composer2), null, string, ComposableLambdaKt.rememberComposableLambda(-1124569516, new SmallFormContainerContent(state, onLoginChange, isEnabled, provider, onPasswordChange, onCodeChange, focusManager, onSubmitChanged, onSubmit, onRepeatPasswordChange), $composer2), $composer2, (($dirty >> 3) & 112) | 12582912 | (($dirty >> 6) & 896) | ($dirty & 7168), 32);
        } else {
            // Keeps the previously emitted UI when nothing changed.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays this exact call with the original $changed, so only this
            // scope can be recomposed.
            endRestartGroup.updateScope = new ScreenSectionContent(provider, state, paddingValues, colors, f, onLoginChange, onPasswordChange, onCodeChange, onRepeatPasswordChange, onSubmit, onSubmitChanged, $changed);
        }
    }

    /**
     * Resolves Provider and ForgotPasswordStep2ViewModel when the defaults are used, collects the
     * view model state, and shows the form in a ScreenScaffold. Tapping outside the fields clears
     * focus.
     */
    public static final void ForgotPasswordScreen(String provider, Function0 navigateBack, Function0 navigateToChanged, NavigateTo onNavigateToUrl, Modifier.Companion modifier, Provider providerViewModel, ForgotPasswordStep2ViewModel loginViewModel, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        Intrinsics.checkNotNullParameter(navigateToChanged, "navigateToChanged");
        ComposerImpl $composer2 = $composer.startRestartGroup(429507803);
        // modifier, providerViewModel and loginViewModel are not compared here. Their slots are
        // filled with constant bits.
        int $dirty = $changed | ($composer2.changed(provider) ? 4 : 2) | ($composer2.changedInstance(navigateBack) ? 32 : 16) | ($composer2.changedInstance(navigateToChanged) ? 256 : 128) | ($composer2.changedInstance(onNavigateToUrl) ? 2048 : 1024) | 614400;
        Modifier.Companion modifier2;
        Provider provider2;
        ForgotPasswordStep2ViewModel loginViewModel2;
        if (($dirty & 599187) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
            provider2 = providerViewModel;
            loginViewModel2 = loginViewModel;
        } else {
            $composer2.startDefaults();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            int $dirty2;
            ForgotPasswordStep2ViewModel viewModel;
            Provider resolvedProvider;
            // Bit 0 of $changed marks a restart from this function's own scope. The defaults
            // computed on the first pass are then reused instead of being resolved again.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // Clears the slots of the two defaulted view-model parameters (bits 16-21),
                // because their change state does not describe the values actually used.
                $dirty2 = $dirty & ~0x3f0000;
                modifier2 = modifier;
                resolvedProvider = providerViewModel;
                viewModel = loginViewModel;
            } else {
                modifier2 = Modifier.Companion;
                Scope scope = ScopeOutlines.currentScope($composer2, 414512006, $composer2, -505490445);
                Injector injector = InjectorKt.currentInjector($composer2);
                $composer2.startReplaceableGroup(511388516);
                // Provider is resolved again only when the scope changes. Otherwise the remembered
                // instance is reused.
                boolean invalid$iv = $composer2.changed(null) | $composer2.changed(scope);
                Object value$iv = $composer2.rememberedValue();
                if (invalid$iv || value$iv == empty) {
                    value$iv = Resolution.resolve(injector, Provider.class, scope, null, null);
                    $composer2.updateRememberedValue(value$iv);
                }
                GroupOutlines.endGroups($composer2, false, false, false);
                resolvedProvider = (Provider) value$iv;
                $composer2.startReplaceGroup(1138247852);
                // Slot 0 reads 4 only when the provider string changed. In that case a new
                // parameters holder is built, so the view model is created with the new value.
                int providerChanged = ($dirty & 0xe) == 4 ? 1 : 0;
                Object value$iv2 = $composer2.rememberedValue();
                if (providerChanged != 0 || value$iv2 == empty) {
                    value$iv2 = new ViewModelParameters(provider, 1);
                    $composer2.updateRememberedValue(value$iv2);
                }
                Function0 parameters = (Function0) value$iv2;
                $composer2.end(false);
                $composer2.startReplaceableGroup(667488325);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent($composer2);
                // The view model must live in a store, so composing this screen outside a
                // ViewModelStoreOwner fails immediately.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = DefaultExtras.defaultExtras(owner, $composer2);
                Scope koinScope = CurrentScope.currentKoinScope($composer2);
                $composer2.startReplaceableGroup(-1614864554);
                // The view model is looked up in the owner's store. It stays the same instance
                // across recompositions for as long as that store lives.
                ViewModel resolvedViewModel = ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ForgotPasswordStep2ViewModel.class), owner.getViewModelStore(), extras, koinScope, parameters);
                $composer2.end(false);
                $composer2.end(false);
                viewModel = (ForgotPasswordStep2ViewModel) resolvedViewModel;
                $dirty2 = $dirty & ~0x3f0000;
            }
            $composer2.endDefaults();
            Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.LocalContext);
            FocusManager focusManager = (FocusManager) $composer2.consume(CompositionLocalsKt.LocalFocusManager);
            Colors colors = ColorsKt.rememberColors($composer2);
            MutableState state = StateFlowExtensionsKt.collectAsStateWithLifecycle(viewModel.state, $composer2);
            ScreenAnalytics.AnalyticsOnScreenShown(Screen.ForgotPassword, null, null, null, $composer2, 6, 14);
            // The data is null until the state holds a loaded value. In that case no navigation
            // effect is launched.
            ForgotPasswordStep2ScreenState it = (ForgotPasswordStep2ScreenState) ((LoadState) state.getValue()).getData();
            $composer2.startReplaceGroup(1138259150);
            if (it != null) {
                $composer2.startReplaceGroup(920065458);
                // Invalid when the state, navigateToChanged (slot 2 reads 256), the view model,
                // the context or onNavigateToUrl (slot 3 reads 2048) changed.
                boolean invalid$iv2 = $composer2.changedInstance(it) | ($dirty2 & 896) == 256 | $composer2.changedInstance(viewModel) | $composer2.changedInstance(context) | ($dirty2 & 7168) == 2048;
                Object value$iv3 = $composer2.rememberedValue();
                if (invalid$iv2 || value$iv3 == empty) {
                    value$iv3 = new ForgotPasswordStateEffect(it, navigateToChanged, viewModel, context, onNavigateToUrl, null);
                    $composer2.updateRememberedValue(value$iv3);
                }
                Function2 effect = (Function2) value$iv3;
                $composer2.end(false);
                // The effect is keyed on the state object, and keys are compared with equals.
                // Since equals covers every field, any field change (even one typed character)
                // cancels the effect and starts it again.
                EffectsKt.LaunchedEffect($composer2, it, effect);
                Unit unit = Unit.INSTANCE;
            }
            // The interaction source is created once and kept for the life of this composition.
            Object value$iv4 = ComposerOutlines.restartGroupRemembered($composer2, false, 1138279804);
            if (value$iv4 == empty) {
                value$iv4 = new MutableInteractionSourceImpl();
                $composer2.updateRememberedValue(value$iv4);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) value$iv4;
            $composer2.end(false);
            $composer2.startReplaceGroup(1138282797);
            boolean invalid$iv3 = $composer2.changedInstance(focusManager);
            Object value$iv5 = $composer2.rememberedValue();
            if (invalid$iv3 || value$iv5 == empty) {
                // The clearFocus reference is rebuilt only when the FocusManager instance changes,
                // so clickable receives a stable callback.
                value$iv5 = new FunctionReference(0, focusManager, FocusManager.class, "clearFocus", "clearFocus(Z)V", 0, 1);
                $composer2.updateRememberedValue(value$iv5);
            }
            Function0 clearFocus = (Function0) value$iv5;
            $composer2.end(false);
            provider2 = resolvedProvider;
            loginViewModel2 = viewModel;
            ScreenScaffoldKt.ScreenScaffold(ClickableKt.clickable(modifier2, interactionSource, null, false, null, clearFocus, 28), ComposableLambdaKt.rememberComposableLambda(1365158475, new ForgotPasswordTopBar(colors, navigateBack), $composer2), null, 0L, ComposableLambdaKt.rememberComposableLambda(1208299076, new ForgotPasswordScreenContent(provider2, colors, loginViewModel2, state), $composer2), $composer2, 24624, 12);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved provider and view model are handed to the restart, so a later restart
            // takes the bit 0 path and reuses them.
            endRestartGroup.updateScope = new ProviderScreenContent(provider, navigateBack, navigateToChanged, onNavigateToUrl, modifier2, provider2, loginViewModel2, $changed);
        }
    }
}
