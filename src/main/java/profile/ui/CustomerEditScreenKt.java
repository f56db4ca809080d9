/*
 * Composable screen for editing customer details. It resolves a RegistrationViewModel through
 * Koin, collects its registrationState with lifecycle awareness and reports the screen to
 * tracking. It then starts a launched effect built from the view model, form, context and
 * callbacks. The whole container clears focus when tapped, and AdContainer receives remembered
 * lambdas for the top bar and the body. Before returning, it registers CustomerEditDialogContent
 * so Compose can restart the function with the values it resolved.
 */
package profile.ui;

import analytics.ScreenTrackingKt;
import app.ui3.AdComposables;
import tvguide.ChannelIntervalContent;
import app.account.AccountAction;
import app.login.ClearFocusFunction;
import app.login.RegistrationViewModel;
import navigation.Screen;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class CustomerEditScreenKt {
    /**
     * navigateBack and onCustomerUpdate must be non-null; customerForm is not checked and goes to
     * the effect as given.
     */
    public static final void CustomerEditScreen(final Function0 navigateBack, final Function0 onCustomerUpdate, final AccountAction customerForm, Modifier modifierIn, RegistrationViewModel providedCustomerViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        Intrinsics.checkNotNullParameter(onCustomerUpdate, "onCustomerUpdate");
        // Paired with endRestartGroup at the end; everything in between belongs to this
        // restartable group.
        Composer impl = composer.startRestartGroup(55218767);
        // The first three arguments add 4, 32 or 256 when changedInstance sees a new instance, and
        // 2, 16 or 128 otherwise. The constant 0x2c00 always sets bits 10 and 13, so only bit 0 of
        // changed and these three results decide the skip test below. Example with changed 0: a
        // new navigateBack adds 4 instead of 2, bit 1 stays clear, the masked value is not 9362
        // and the body runs.
        int i2 = changed | (impl.changedInstance(navigateBack) ? 4 : 2) | (impl.changedInstance(onCustomerUpdate) ? 32 : 16) | (impl.changedInstance(customerForm) ? 256 : 128)
                | 0x2c00;
        Modifier modifier;
        RegistrationViewModel customerViewModel;
        // Skips only when the masked flags equal 9362 and impl.getSkipping() holds.
        if ((i2 & 0x2493) == 9362 && impl.getSkipping()) {
            // Reuses the previous output; the incoming modifier and view model are kept so the
            // restart scope below captures them.
            impl.skipToGroupEnd();
            modifier = modifierIn;
            customerViewModel = providedCustomerViewModel;
        } else {
            // Default-argument evaluation is bracketed by startDefaults and endDefaults.
            impl.startDefaults();
            int $dirty;
            // A restart sets bit 0, and then the passed modifier and view model are reused as long
            // as the defaults are still valid. Otherwise the modifier falls back to
            // Modifier.Companion and the view model is resolved from Koin.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // Bits 13 to 15 are cleared; changed2 below reads only bits 1 to 9, so it is
                // unaffected.
                $dirty = i2 & ~0xe000;
                modifier = modifierIn;
                customerViewModel = providedCustomerViewModel;
            } else {
                modifier = Modifier.Companion;
                impl.startReplaceableGroup(667488325);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
                // With no ViewModelStoreOwner in composition the screen cannot obtain a view
                // model, so it fails with IllegalStateException.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras creationExtras = ViewModelInternalsKt.defaultExtras(viewModelStoreOwner, impl, 0);
                Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                impl.startReplaceableGroup(-1614864554);
                // Resolving against the owner's ViewModelStore means later compositions under the
                // same owner get the stored instance rather than a new one.
                ViewModel viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), viewModelStoreOwner.getViewModelStore(), null, creationExtras, null, scope, null);
                impl.endReplaceableGroup();
                // The two ends close the inner group and then the outer group, in reverse order of
                // opening.
                impl.endReplaceableGroup();
                customerViewModel = (RegistrationViewModel) viewModel;
                $dirty = i2 & ~0xe000;
            }
            impl.endDefaults();
            Context current = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            FocusManager localFocusManager = (FocusManager) impl.consume(CompositionLocalsKt.getLocalFocusManager());
            // Collection runs only while the lifecycle is active enough, and the returned State is
            // handed to the body lambda.
            State collectAsState = FlowExtKt.collectAsStateWithLifecycle(customerViewModel.registrationState, (androidx.lifecycle.LifecycleOwner) null, null, null, impl, 0, 7);
            ScreenTrackingKt.TrackScreen(Screen.EditCustomer, null, null, null, impl, 6, 14);
            // A Unit key means LaunchedEffect starts once when it enters composition and is not
            // restarted by recomposition. A rebuilt effect block below is therefore not
            // relaunched.
            Unit unit = Unit.INSTANCE;
            impl.startReplaceGroup(2074675106);
            // Each slot test is true for a new instance: 0xe==4 for navigateBack, 0x70==32 for
            // onCustomerUpdate and 0x380==256 for customerForm. Together with instance checks on
            // the view model and context, any change rebuilds the remembered effect.
            boolean changed2 = ($dirty & 0x70) == 32 | (($dirty & 0x380) == 256 | impl.changedInstance(customerViewModel) | impl.changedInstance(current)) | ($dirty & 0xe) == 4;
            Object value$iv$iv = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed2 || value$iv$iv == empty) {
                CustomerEditEffect effect = new CustomerEditEffect(customerViewModel, customerForm, current, onCustomerUpdate, navigateBack, null);
                impl.updateRememberedValue(effect);
                value$iv$iv = effect;
            }
            Function2 effectBlock = (Function2) value$iv$iv;
            impl.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, effectBlock, impl, 6);
            impl.startReplaceGroup(2074700241);
            Object value$iv = impl.rememberedValue();
            // No dependencies are checked, so one MutableInteractionSource is created on the first
            // composition and kept from then on.
            if (value$iv == empty) {
                value$iv = InteractionSourceKt.MutableInteractionSource();
                impl.updateRememberedValue(value$iv);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) value$iv;
            impl.endReplaceGroup();
            impl.startReplaceGroup(2074703490);
            // The clear-focus handler is bound to this FocusManager instance and rebuilt only when
            // a different manager is provided.
            boolean changed3 = impl.changedInstance(localFocusManager);
            Object value$iv2 = impl.rememberedValue();
            if (changed3 || value$iv2 == empty) {
                value$iv2 = new ClearFocusFunction(0, localFocusManager, FocusManager.class, "clearFocus", "clearFocus(Z)V", 0);
                impl.updateRememberedValue(value$iv2);
            }
            Function0 clearFocus = (Function0) value$iv2;
            impl.endReplaceGroup();
            // The clickable modifier gives the whole container the remembered interaction source
            // and clear-focus handler. The top bar gets navigateBack, and the body gets the view
            // model and the collected state.
            AdComposables.AdContainer(ComposeBridge.clickable(modifier, interactionSource, clearFocus),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1815358529, true, new CustomerEditTopBarContent(navigateBack), impl, 54), null, 0L,
                    (ComposableLambda) ComposableLambdaKt.rememberComposableLambda(1959011832, true, new ChannelIntervalContent(1, customerViewModel, collectAsState), impl, 54), impl, 24624, 12);
        }
        ScopeUpdateScope sP2 = impl.endRestartGroup();
        // endRestartGroup returns null when nothing in this group can trigger a restart; only then
        // is no callback registered.
        if (sP2 != null) {
            sP2.updateScope(new CustomerEditDialogContent(navigateBack, onCustomerUpdate, customerForm, modifier, customerViewModel, changed));
        }
    }
}
