package profile.ui;

import analytics.AnalyticsScreenKt;
import app.ui3.AdComposables;
import tvguide.ChannelIntervalContent;
import app.navigation.NavigateUpCallable;
import navigation.NavigationArgs;
import app.login.RegistrationViewModel;
import screens.ScreenName;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class CustomerEditScreenKt {
    /**
     * Customer edit screen. modifierIn and providedCustomerViewModel are used only on the skip
     * paths. Otherwise the default modifier and a resolved RegistrationViewModel are used.
     */
    public static final void CustomerEditScreen(final kc.a_2 navigateBack, final kc.a_2 onCustomerUpdate, final NavigationArgs customerForm, androidx.compose.ui.e_2.a_2 modifierIn, RegistrationViewModel providedCustomerViewModel, Z.i_2 composer, int changed) {
        lc.l_2.g(navigateBack, "navigateBack");
        lc.l_2.g(onCustomerUpdate, "onCustomerUpdate");
        Z.k_2 impl = composer.q(55218767);
        int i2 = changed | (impl.m(navigateBack) ? 4 : 2) | (impl.m(onCustomerUpdate) ? 32 : 16) | (impl.m(customerForm) ? 256 : 128)
                | 0x2c00;
        androidx.compose.ui.e_2.a_2 modifier;
        RegistrationViewModel customerViewModel;
        // Skips only when the masked flags equal 9362 and impl.t() holds.
        if ((i2 & 0x2493) == 9362 && impl.t()) {
            impl.y();
            modifier = modifierIn;
            customerViewModel = providedCustomerViewModel;
        } else {
            impl.q0();
            int $dirty;
            // With bit 0 of changed set and impl.c0() false, the caller's modifier and view model
            // are kept instead of resolving new ones.
            if ((changed & 1) != 0 && !impl.c0()) {
                impl.y();
                $dirty = i2 & ~0xe000;
                modifier = modifierIn;
                customerViewModel = providedCustomerViewModel;
            } else {
                modifier = androidx.compose.ui.e_2.a_2.w;
                impl.f(667488325);
                androidx.lifecycle.X_2 viewModelStoreOwner = k2.a_2.a(impl);
                // Without a ViewModelStoreOwner the view model cannot be obtained, so this throws
                // rather than continuing.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                j2.a_2 creationExtras = kd.a_2.a(viewModelStoreOwner, impl);
                Cd.b_2 scope = pd.a_2.a(impl);
                impl.f(-1614864554);
                androidx.lifecycle.T_2 viewModel = ld.a_2.a(lc.A_2.a(RegistrationViewModel.class), viewModelStoreOwner.t(), creationExtras, scope, null);
                impl.V(false);
                impl.V(false);
                customerViewModel = (RegistrationViewModel) viewModel;
                $dirty = i2 & ~0xe000;
            }
            impl.W();
            Context current = (Context) impl.e(AndroidCompositionLocals_androidKt.b_4);
            q0.j_2 localFocusManager = (q0.j_2) impl.e(L0.C0_2.g_4);
            Z.m0_2 collectAsState = i2.b_2.a(customerViewModel.registrationState, impl);
            AnalyticsScreenKt.TrackScreen(ScreenName.EditCustomer, null, null, null, impl, 6, 14);
            Xb.y_2 unit = Xb.y_2.a;
            impl.M(2074675106);
            // The effect is rebuilt when navigateBack, onCustomerUpdate, customerForm, the view
            // model or the Context changes.
            boolean changed2 = ($dirty & 0x70) == 32 | (($dirty & 0x380) == 256 | impl.m(customerViewModel) | impl.m(current)) | ($dirty & 0xe) == 4;
            Object value$iv$iv = impl.g();
            Object empty = Z.i_2.a_2.a;
            if (changed2 || value$iv$iv == empty) {
                CustomerEditEffect effect = new CustomerEditEffect(customerViewModel, customerForm, current, onCustomerUpdate, navigateBack, null);
                impl.E(effect);
                value$iv$iv = effect;
            }
            kc.p_2 effectBlock = (kc.p_2) value$iv$iv;
            impl.V(false);
            // The key is the constant Unit, so only effectBlock's identity can differ between
            // passes.
            Z.P_2.d(impl, unit, effectBlock);
            impl.M(2074700241);
            Object value$iv = impl.g();
            // Created only when the slot is empty. The same interaction source is reused on every
            // later pass.
            if (value$iv == empty) {
                value$iv = new F.k_2();
                impl.E(value$iv);
            }
            F.j_2 interactionSource = (F.j_2) value$iv;
            impl.V(false);
            impl.M(2074703490);
            boolean changed3 = impl.m(localFocusManager);
            Object value$iv2 = impl.g();
            // Rebuilt only when the focus manager changes. It calls clearFocus(Z) on that manager.
            if (changed3 || value$iv2 == empty) {
                value$iv2 = new NavigateUpCallable(0, localFocusManager, q0.j_2.class, "clearFocus", "clearFocus(Z)V", 0, 2);
                impl.E(value$iv2);
            }
            kc.a_2 clearFocus = (kc.a_2) value$iv2;
            impl.V(false);
            // interactionSource and clearFocus are attached to the modifier before it reaches
            // AdContainer. The top bar and content are keyed separately.
            AdComposables.AdContainer(androidx.compose.foundation.d_2.a(modifier, interactionSource, null, false, null, clearFocus, 28),
                    h0.b_2.c(-1815358529, new CustomerEditTopBarContent(navigateBack), impl), null, 0L,
                    h0.b_2.c(1959011832, new ChannelIntervalContent(1, customerViewModel, collectAsState), impl), impl, 24624, 12);
        }
        Z.C0_2 sP2 = impl.X();
        if (sP2 != null) {
            // The restart block keeps the resolved modifier and view model, so a rerun reuses them
            // instead of resolving again.
            sP2.d = new CustomerEditDialogContent(navigateBack, onCustomerUpdate, customerForm, modifier, customerViewModel, changed);
        }
    }
}
