/*
 * Holds two composables for the forgot-password flow. `ForgotPasswordStep2Screen` draws the step-2
 * form from a plain state object and callbacks, with `SmallFormContainerContent` as the form body.
 * `ForgotPasswordScreen` resolves a `Provider` and a `ForgotPasswordStep2ViewModel` through Koin
 * unless callers pass them, then collects the view model's state with the lifecycle. When that
 * state holds a value, it starts a submit effect, and it hosts the UI in `ScreenScaffold`, where a
 * tap on the background clears focus. Both register a restart lambda with their recompose scope so
 * Compose can call them again with the same arguments.
 */
package app.login;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import analytics.ScreenTrackingKt;
import app.navigation.MessageCallback;
import app.state.DevicesState;
import compose.bridge.ComposeBridge;
import components.ScreenScaffoldKt;
import components.SmallFormContainerKt;
import eu.obvano.core.model.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import navigation.Screen;
import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class ForgotPasswordScreenKt {
    public static final void ForgotPasswordStep2Screen(Provider provider, ForgotPasswordStep2ScreenState state, PaddingValues paddingValues, ScrollState colors, float f, Function1 onLoginChange, Function1 onPasswordChange, Function1 onCodeChange, Function1 onRepeatPasswordChange, Function0 onSubmit, Function0 onSubmitChanged, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-587327270);
        // Each parameter adds one of two bits for its slot, the higher when it changed and the
        // lower when not. For example, `provider` adds 4 or 2, `state` 32 or 16, and `onSubmit`
        // 536870912 or 268435456.
        int $dirty = $changed | ($composer2.changedInstance(provider) ? 4 : 2) | ($composer2.changedInstance(state) ? 32 : 16) | ($composer2.changed(paddingValues) ? 256 : 128) | ($composer2.changed(colors) ? 2048 : 1024) | ($composer2.changed(f) ? 16384 : 8192) | ($composer2.changedInstance(onLoginChange) ? 131072 : 65536) | ($composer2.changedInstance(onPasswordChange) ? 1048576 : 524288) | ($composer2.changedInstance(onCodeChange) ? 8388608 : 4194304) | ($composer2.changedInstance(onRepeatPasswordChange) ? 67108864 : 33554432) | ($composer2.changedInstance(onSubmit) ? 536870912 : 268435456);
        // `onSubmitChanged` has no room left in `$dirty`, so its changed bit goes into a second
        // flag word.
        int $dirty1 = !$composer2.changedInstance(onSubmitChanged) ? 2 : 4;
        // The body is skipped only when every slot in both words reads "unchanged" and the
        // composer allows skipping.
        if (($dirty & 306783379) != 306783378 || ($dirty1 & 3) != 2 || !$composer2.getSkipping()) {
            boolean isEnabled = !state.isSubmitting;
            // The focus manager is read from the composition local and handed to the form body,
            // not taken as a parameter.
            FocusManager focusManager = (FocusManager) $composer2.consume(CompositionLocalsKt.getLocalFocusManager());
            Painter painter = PainterResources_androidKt.painterResource(2131230814, $composer2, 0);
            String string = StringResources_androidKt.stringResource(2131821425, $composer2, 0);
            // The flags are shifted to the container's parameter slots. `paddingValues` bits
            // 256/128 shifted right by 3 become 32/16 (the 2nd slot, mask 112). `f` bits
            // 16384/8192 shifted by 6 become 256/128 (3rd slot, mask 896). `colors` already sits
            // at 2048/1024 (4th slot, mask 7168).
            SmallFormContainerKt.SmallFormContainer(painter, paddingValues, f, colors, StringResources_androidKt.stringResource(2131821296, $composer2, 0), null, string, (Function3) ComposableLambdaKt.rememberComposableLambda(-1124569516, true, new SmallFormContainerContent(state, onLoginChange, isEnabled, provider, onPasswordChange, onCodeChange, focusManager, onSubmitChanged, onSubmit, onRepeatPasswordChange), $composer2, 54), $composer2, (($dirty >> 3) & 112) | 12582912 | (($dirty >> 6) & 896) | ($dirty & 7168), 32);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the original `$changed`, not `$dirty`, so comparisons run
            // again on the next call.
            endRestartGroup.updateScope(new ScreenSectionContent(provider, state, paddingValues, colors, f, onLoginChange, onPasswordChange, onCodeChange, onRepeatPasswordChange, onSubmit, onSubmitChanged, $changed));
        }
    }

    /**
     * `providerViewModel` and `loginViewModel` are optional overrides; when null, the values
     * resolved through Koin below are used.
     */
    public static final void ForgotPasswordScreen(String provider, Function0 navigateBack, Function0 navigateToChanged, MessageCallback onNavigateToUrl, Modifier modifier, Provider providerViewModel, ForgotPasswordStep2ViewModel loginViewModel, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        Intrinsics.checkNotNullParameter(navigateToChanged, "navigateToChanged");
        Composer $composer2 = $composer.startRestartGroup(429507803);
        // Only the first four parameters are compared. A fixed constant fills the slots of
        // `modifier`, `providerViewModel` and `loginViewModel`, which are settled in the defaults
        // block instead.
        int $dirty = $changed | ($composer2.changed(provider) ? 4 : 2) | ($composer2.changedInstance(navigateBack) ? 32 : 16) | ($composer2.changedInstance(navigateToChanged) ? 256 : 128) | ($composer2.changedInstance(onNavigateToUrl) ? 2048 : 1024) | 614400;
        Modifier modifier2;
        Provider provider2;
        ForgotPasswordStep2ViewModel loginViewModel2;
        // Skipping keeps the incoming values as the ones passed to the restart lambda.
        if (($dirty & 599187) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
            provider2 = providerViewModel;
            loginViewModel2 = loginViewModel;
        } else {
            $composer2.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int $dirty2;
            ForgotPasswordStep2ViewModel viewModel;
            Provider resolvedProvider;
            // Bit 1 of `$changed` with valid defaults means the defaults were already resolved on
            // an earlier pass, so the passed values are reused as they are.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // Clears the flag bits of the two resolved objects, so the checks below do not
                // rely on them.
                $dirty2 = $dirty & ~0x3f0000;
                modifier2 = modifier;
                resolvedProvider = providerViewModel;
                viewModel = loginViewModel;
            } else {
                modifier2 = modifier != null ? modifier : Modifier.Companion;
                $composer2.startReplaceableGroup(414512006);
                Scope scope = KoinApplicationKt.currentKoinScope($composer2, 0);
                $composer2.startReplaceableGroup(-505490445);
                $composer2.startReplaceableGroup(511388516);
                // The `Provider` lookup is remembered per Koin scope and rebuilt only when the
                // scope changes.
                boolean invalid$iv = $composer2.changed(null) | $composer2.changed(scope);
                Object value$iv = $composer2.rememberedValue();
                if (invalid$iv || value$iv == empty) {
                    value$iv = scope.get(Reflection.getOrCreateKotlinClass(Provider.class), null, null);
                    $composer2.updateRememberedValue(value$iv);
                }
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                // A caller-supplied provider wins over the Koin instance.
                resolvedProvider = providerViewModel != null ? providerViewModel : (Provider) value$iv;
                $composer2.startReplaceGroup(1138247852);
                // Set only when the `provider` string's slot reads 4, that is, when it changed on
                // this call.
                int providerChanged = ($dirty & 0xe) == 4 ? 1 : 0;
                Object value$iv2 = $composer2.rememberedValue();
                if (providerChanged != 0 || value$iv2 == empty) {
                    // Parameters for the view model are built from the `provider` string and
                    // rebuilt when that string changes, so the resolved view model can receive it.
                    value$iv2 = new ViewModelParameters(provider);
                    $composer2.updateRememberedValue(value$iv2);
                }
                Function0 parameters = (Function0) value$iv2;
                $composer2.endReplaceGroup();
                $composer2.startReplaceableGroup(667488325);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 0);
                // Without a `ViewModelStoreOwner` in the composition there is nowhere to keep the
                // view model, so the screen fails here.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, $composer2, 0);
                Scope koinScope = KoinApplicationKt.currentKoinScope($composer2, 0);
                $composer2.startReplaceableGroup(-1614864554);
                // Koin resolves the view model against the owner's store, so the same instance is
                // returned for as long as that store lives.
                ViewModel resolvedViewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ForgotPasswordStep2ViewModel.class), owner.getViewModelStore(), null, extras, null, koinScope, parameters);
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                // A caller-supplied view model wins over the resolved one.
                viewModel = loginViewModel != null ? loginViewModel : (ForgotPasswordStep2ViewModel) resolvedViewModel;
                $dirty2 = $dirty & ~0x3f0000;
            }
            $composer2.endDefaults();
            Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            FocusManager focusManager = (FocusManager) $composer2.consume(CompositionLocalsKt.getLocalFocusManager());
            ScrollState colors = ScrollKt.rememberScrollState(0, $composer2, 0, 1);
            // Collects `viewModel.state` only while the lifecycle is active. Its value is a
            // `DevicesState` whose own `getValue` yields the step-2 screen state or null.
            State state = FlowExtKt.collectAsStateWithLifecycle(viewModel.state, (LifecycleOwner) null, null, null, $composer2, 0, 7);
            ScreenTrackingKt.TrackScreen(Screen.ForgotPassword, null, null, null, $composer2, 6, 14);
            // Null means no screen state is available yet; the effect below is then not started.
            ForgotPasswordStep2ScreenState it = (ForgotPasswordStep2ScreenState) ((DevicesState) state.getValue()).getValue();
            $composer2.startReplaceGroup(1138259150);
            if (it != null) {
                $composer2.startReplaceGroup(920065458);
                // The remembered job is rebuilt when the state, the view model, the context or
                // either navigation callback changes. The two callbacks are checked through their
                // dirty bits (896 equals 256, 7168 equals 2048) rather than by a fresh comparison.
                boolean invalid$iv2 = $composer2.changedInstance(it) | ($dirty2 & 896) == 256 | $composer2.changedInstance(viewModel) | $composer2.changedInstance(context) | ($dirty2 & 7168) == 2048;
                Object value$iv3 = $composer2.rememberedValue();
                if (invalid$iv2 || value$iv3 == empty) {
                    value$iv3 = new ForgotPasswordSubmitJob(it, navigateToChanged, viewModel, context, onNavigateToUrl, null);
                    $composer2.updateRememberedValue(value$iv3);
                }
                Function2 effect = (Function2) value$iv3;
                $composer2.endReplaceGroup();
                // Keyed on the state object, so the job restarts whenever the collected state is
                // no longer equal to the previous one. A copy with identical field values does not
                // restart it.
                EffectsKt.LaunchedEffect(it, effect, $composer2, 0);
                Unit unit = Unit.INSTANCE;
            }
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(1138279804);
            Object value$iv4 = $composer2.rememberedValue();
            if (value$iv4 == empty) {
                // Remembered with no keys, so one interaction source serves the screen for its
                // whole life in the composition.
                value$iv4 = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(value$iv4);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) value$iv4;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(1138282797);
            boolean invalid$iv3 = $composer2.changedInstance(focusManager);
            Object value$iv5 = $composer2.rememberedValue();
            if (invalid$iv3 || value$iv5 == empty) {
                // Bound reference to `focusManager.clearFocus`; it is rebuilt only for a new focus
                // manager.
                value$iv5 = new ClearFocusFunction(0, focusManager, FocusManager.class, "clearFocus", "clearFocus(Z)V", 0);
                $composer2.updateRememberedValue(value$iv5);
            }
            Function0 clearFocus = (Function0) value$iv5;
            $composer2.endReplaceGroup();
            provider2 = resolvedProvider;
            loginViewModel2 = viewModel;
            // The scaffold's modifier is made clickable with `clearFocus`, so tapping outside a
            // field dismisses focus. The top bar gets the scroll state and `navigateBack`; the
            // content gets the resolved provider, the scroll state, the view model and the
            // collected state.
            ScreenScaffoldKt.ScreenScaffold(ComposeBridge.clickable(modifier2, interactionSource, clearFocus), (Function2) ComposableLambdaKt.rememberComposableLambda(1365158475, true, new ForgotPasswordTopBar(colors, navigateBack), $composer2, 54), null, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(1208299076, true, new ForgotPasswordScreenContent(provider2, colors, loginViewModel2, state), $composer2, 54), $composer2, 24624, 12);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved modifier, provider and view model. Because
            // of this, a restart does not fall back to defaults when the caller passed null.
            endRestartGroup.updateScope(new ProviderScreenContent(provider, navigateBack, navigateToChanged, onNavigateToUrl, modifier2, provider2, loginViewModel2, $changed));
        }
    }
}
