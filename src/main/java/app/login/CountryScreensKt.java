package app.login;

import K0.D_2$a;
import K0.g_2$a_2$a;
import K0.g_2$a_2$d;
import K0.g_2$a_2$e;
import K0.g_2$a_2$f;

import T.W3_2;
import T.f4_2;
import T.g4_2;

import Z.i_2$a_2$a;

import actions.ReceiverAction;

import analytics.ScreenTrackingKt;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import components.AppButtonKt;
import components.ErrorViewKt;

import java.util.Collection;
import java.util.List;

import navigation.Screen;

import pager.PagerIndicatorKt;

import providers.ValueProvider;

import recompose.WelcomeRecomposer;

public final class CountryScreensKt {
    /**
     * Draws one page: an optional full-size flag image, a gradient layer, and bottom-aligned name
     * and subtitle with 24 side padding and spacing below.
     */
    public static final void renderCountryItem(CountryItemModel model, androidx.compose.ui.e_2.a_2 modifier, float spacing,
            Z.i_2 composer, int changed) {
        lc.l_2.g(model, "model");
        Z.k_2 restartable = composer.q(-1759179259);
        androidx.compose.ui.e_2.a_2 currentModifier;
        // 0x30 is always ORed in, so the result equals 146 (0x92) only with bits 0x02 and 0x80 set
        // and 0x01 clear; L(model) false adds 2 and h(spacing) false adds 128.
        if ((((restartable.L(model) ? 4 : 2) | changed | 0x30 | (restartable.h(spacing) ? 256 : 128)) & 0x93) == 146
                && restartable.t()) {
            restartable.y();
            currentModifier = modifier;
        } else {
            currentModifier = androidx.compose.ui.e_2.a_2.w;
            androidx.compose.ui.e_2 fillBox = androidx.compose.foundation.layout.i_2.c(currentModifier, 1.0F);
            I0.J_2 boxPolicy = G.j_2.e(l0.b_2.a_2.a, false);
            int boxHash = restartable.P;
            Z.w0_2 boxLocals = restartable.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(restartable, fillBox);
            K0.g_2.b_4.getClass();
            D_2$a constructor = K0.g_2.a_2.b_4;
            restartable.s();
            if (restartable.O) {
                restartable.F(constructor);
            } else {
                restartable.C();
            }
            g_2$a_2$d setMeasurePolicy = K0.g_2.a_2.g_4;
            I.N_2.e(restartable, boxPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = K0.g_2.a_2.f_4;
            I.N_2.e(restartable, boxLocals, setLocals);
            g_2$a_2$a setHash = K0.g_2.a_2.j;
            if (restartable.O || !lc.l_2.b(restartable.g(), boxHash)) {
                E2.e_2.g(boxHash, restartable, boxHash, setHash);
            }
            g_2$a_2$e setModifier = K0.g_2.a_2.d_4;
            I.N_2.e(restartable, boxModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            restartable.M(-791847846);
            String flag = model.flag;
            // Without a flag string nothing is loaded, but the gradient and texts are still drawn.
            if (flag != null) {
                I0.h_2 contentScale = I0.h_2.a_2.a;
                K4.g_2.a_2 request = new K4.g_2.a_2((Context) restartable.e(AndroidCompositionLocals_androidKt.b_4));
                request.c = flag;
                request.b();
                A4.z_2.b(request.a(), null, androidx.compose.foundation.layout.i_2.c(currentModifier, 1.0F), contentScale,
                        null, restartable, 1573296, 4024);
                Xb.y_2 unit = Xb.y_2.a;
            }
            restartable.V(false);
            // Gradient from transparent to the scheme color behind the texts.
            androidx.compose.ui.e_2 gradientArea = androidx.compose.foundation.layout.i_2.c(currentModifier, 1.0F);
            Z.r1_2 colorScheme = T.l0_2.a_5;
            // Three stops of one scheme color at alpha 0, 0.8 and 1; each stop reads the color
            // scheme separately.
            long transparent = s0.C_2.b(((T.k0_2) restartable.e(colorScheme)).a(), 0.0F);
            s0.C_2 startColor = new s0.C_2(transparent);
            long translucent = s0.C_2.b(((T.k0_2) restartable.e(colorScheme)).a(), 0.8F);
            s0.C_2 middleColor = new s0.C_2(translucent);
            long opaque = ((T.k0_2) restartable.e(colorScheme)).a();
            G.j_2.a(androidx.compose.foundation.a_2.a(gradientArea,
                    s0.u_2.a_2.b(Yb.o_2.l(new s0.C_2[]{startColor, middleColor, new s0.C_2(opaque)}), 0.0F, 0.0F, 14)),
                    restartable, 0);
            androidx.compose.ui.e_2 aligned = boxScope.b(currentModifier, l0.b_2.a_2.h);
            // 24 is reused as side padding and as the height of the spacer between name and
            // subtitle.
            float padding = 24;
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.j(aligned, padding, 0.0F, padding,
                    spacing, 2);
            G.t_2 columnPolicy = G.s_2.a(G.e_2.c, l0.b_2.a_2.m, restartable, 0);
            int columnHash = restartable.P;
            Z.w0_2 columnLocals = restartable.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(restartable, padded);
            restartable.s();
            if (restartable.O) {
                restartable.F(constructor);
            } else {
                restartable.C();
            }
            I.N_2.e(restartable, columnPolicy, setMeasurePolicy);
            I.N_2.e(restartable, columnLocals, setLocals);
            if (restartable.O || !lc.l_2.b(restartable.g(), columnHash)) {
                E2.e_2.g(columnHash, restartable, columnHash, setHash);
            }
            I.N_2.e(restartable, columnModifier, setModifier);
            restartable.M(-1257811100);
            String name = model.name;
            // Name and subtitle are each optional. A null skips only that text, and the 24 spacer
            // between them always stays.
            if (name != null) {
                W3_2.b(name, lc.C_2.b(androidx.compose.foundation.layout.i_2.a, 0.8F), 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, ((f4_2) restartable.e(g4_2.b)).d, restartable, 48, 0, 65532);
                Xb.y_2 unit = Xb.y_2.a;
            }
            restartable.V(false);
            B.C0_2.a(restartable, androidx.compose.foundation.layout.i_2.e(currentModifier, padding));
            restartable.M(-1257799737);
            String subtitle = model.subtitle;
            if (subtitle != null) {
                W3_2.b(subtitle, androidx.compose.foundation.layout.i_2.a, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((f4_2) restartable.e(g4_2.b)).i, restartable, 48, 0, 65532);
                Xb.y_2 unit = Xb.y_2.a;
            }
            A4.c_2.g(restartable, false, true, true);
        }
        Z.C0_2 scope = restartable.X();
        // The stored block captures the incoming changed, not the computed bits, along with the
        // same model, modifier and spacing.
        if (scope != null) {
            scope.d = new CountryItemBlock(model, currentModifier, spacing, changed);
        }
    }

    /**
     * Shows exactly one of the error view, the loading branch, or the country pager with its
     * button. A state with no error, not loading and no countries draws only the empty box.
     */
    public static final void renderWelcome(androidx.compose.ui.e_2.a_2 modifier, WelcomeViewModel viewModel,
            kc.a_2 getStarted, Z.i_2 composer, int changed) {
        lc.l_2.g(getStarted, "getStarted");
        Z.k_2 restartable = composer.q(1007118396);
        // 0x16 always sets bits 0x02 and 0x10, so the 0x92 skip test also needs m(getStarted)
        // false (adds 128) and bit 0 of changed clear.
        int flags = changed | 0x16 | (restartable.m(getStarted) ? 256 : 128);
        androidx.compose.ui.e_2.a_2 currentModifier;
        WelcomeViewModel currentViewModel;
        if ((flags & 0x93) == 146 && restartable.t()) {
            restartable.y();
            currentModifier = modifier;
            currentViewModel = viewModel;
        } else {
            restartable.q0();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.w;
            int defaultFlags;
            // With bit 0 of changed set and c0() false, the passed view model and modifier are
            // kept. Otherwise the modifier falls back to the companion and the view model is
            // resolved here.
            if ((changed & 1) != 0 && !restartable.c0()) {
                restartable.y();
                currentViewModel = viewModel;
                defaultFlags = flags & ~0x70;
                currentModifier = modifier;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner.
                restartable.f(667488325);
                androidx.lifecycle.X_2 owner = k2.a_2.a(restartable);
                // Composition fails with IllegalStateException when no store owner is in scope.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                j2.a_2 extras = kd.a_2.a(owner, restartable);
                Cd.b_2 koinScope = pd.a_2.a(restartable);
                restartable.f(-1614864554);
                androidx.lifecycle.T_2 resolved = ld.a_2.a(lc.A_2.a(WelcomeViewModel.class), owner.t(), extras, koinScope,
                        null);
                restartable.V(false);
                restartable.V(false);
                currentViewModel = (WelcomeViewModel) resolved;
                defaultFlags = flags & ~0x70;
                currentModifier = companion;
            }
            restartable.W();
            // Configuration.ORIENTATION_LANDSCAPE is 2; any other orientation counts as portrait
            // for the bottom padding below.
            int landscape = ((Configuration) restartable.e(AndroidCompositionLocals_androidKt.a_5)).orientation == 2 ? 1 : 0;
            Z.q1_2 state = i2.b_2.a(currentViewModel.uiState, restartable);
            ScreenTrackingKt.TrackScreen(Screen.Welcome, null, null, null, restartable, 6, 14);
            l0.d_2 center = l0.b_2.a_2.e;
            androidx.compose.ui.e_2 fillBox = androidx.compose.foundation.layout.i_2.c(currentModifier, 1.0F);
            I0.J_2 boxPolicy = G.j_2.e(center, false);
            int boxHash = restartable.P;
            Z.w0_2 boxLocals = restartable.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(restartable, fillBox);
            K0.g_2.b_4.getClass();
            D_2$a constructor = K0.g_2.a_2.b_4;
            restartable.s();
            if (restartable.O) {
                restartable.F(constructor);
            } else {
                restartable.C();
            }
            g_2$a_2$d setMeasurePolicy = K0.g_2.a_2.g_4;
            I.N_2.e(restartable, boxPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = K0.g_2.a_2.f_4;
            I.N_2.e(restartable, boxLocals, setLocals);
            g_2$a_2$a setHash = K0.g_2.a_2.j;
            if (restartable.O || !lc.l_2.b(restartable.g(), boxHash)) {
                E2.e_2.g(boxHash, restartable, boxHash, setHash);
            }
            g_2$a_2$e setModifier = K0.g_2.a_2.d_4;
            I.N_2.e(restartable, boxModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            Throwable error = ((WelcomeState) state.getValue()).error;
            i_2$a_2$a empty = Z.i_2.a_2.a;
            // Error wins over loading, and loading over the country list, even when several are
            // set together.
            if (error != null) {
                restartable.M(-214449194);
                Throwable shownError = ((WelcomeState) state.getValue()).error;
                restartable.M(-6914462);
                boolean viewModelChanged = restartable.m(currentViewModel);
                Object retry = restartable.g();
                // The retry action is rebuilt only when the view-model check is true or the slot
                // holds the empty marker. Otherwise the cached instance is reused.
                if (viewModelChanged || retry == empty) {
                    retry = new ReceiverAction(currentViewModel, 2);
                    restartable.E(retry);
                }
                kc.a_2 onRetry = (kc.a_2) retry;
                restartable.V(false);
                ErrorViewKt.ErrorView(shownError, onRetry, null, restartable, 0, 12);
                restartable.V(false);
            } else if (((WelcomeState) state.getValue()).loading) {
                restartable.M(-214263783);
                T.h2_2.a(0.0F, 0, 0, 31, 0L, 0L, restartable, null);
                restartable.V(false);
            } else if (!((Collection) ((WelcomeState) state.getValue()).countries).isEmpty()) {
                restartable.M(-214115076);
                List<CountryItemModel> countries = ((WelcomeState) state.getValue()).countries;
                restartable.M(-6905087);
                boolean countriesChanged = restartable.m(countries);
                Object pageCount = restartable.g();
                // The page-count provider is cached the same way, keyed on the countries list.
                if (countriesChanged || pageCount == empty) {
                    pageCount = new ValueProvider(countries, 2);
                    restartable.E(pageCount);
                }
                kc.a_2 pageCountProvider = (kc.a_2) pageCount;
                restartable.V(false);
                K.b_2 pagerState = K.Y_2.b(pageCountProvider, restartable);
                // Leave room below the page texts for the indicator and button.
                int bottomPadding = countries.size() <= 1 ? 134 : landscape != 0 ? 160 : 190;
                K.A_2.a(0.0F, 0, 0, 8190, null, null, null, null, pagerState, null, restartable, null,
                        h0.b_2.c(-1718719788, new CountryPagerPage(countries, bottomPadding), restartable), null, false);
                l0.d_2.a_2 centerHorizontally = l0.b_2.a_2.n;
                androidx.compose.ui.e_2 bottomArea = androidx.compose.foundation.layout.g_2.j(
                        boxScope.b(companion, l0.b_2.a_2.h), 0.0F, 0.0F, 0.0F, 32, 7);
                G.t_2 columnPolicy = G.s_2.a(G.e_2.c, centerHorizontally, restartable, 48);
                int columnHash = restartable.P;
                Z.w0_2 columnLocals = restartable.R();
                androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(restartable, bottomArea);
                restartable.s();
                if (restartable.O) {
                    restartable.F(constructor);
                } else {
                    restartable.C();
                }
                I.N_2.e(restartable, columnPolicy, setMeasurePolicy);
                I.N_2.e(restartable, columnLocals, setLocals);
                if (restartable.O || !lc.l_2.b(restartable.g(), columnHash)) {
                    E2.e_2.g(columnHash, restartable, columnHash, setHash);
                }
                I.N_2.e(restartable, columnModifier, setModifier);
                restartable.M(-522267846);
                // The indicator and its spacer appear only with more than one page, matching the
                // smaller padding chosen above.
                if (countries.size() > 1) {
                    PagerIndicatorKt.PagerIndicator(pagerState, null, restartable, 0, 2);
                    B.C0_2.a(restartable, androidx.compose.foundation.layout.i_2.e(companion, 24));
                }
                restartable.V(false);
                AppButtonKt.AppButton(getStarted, androidx.compose.foundation.layout.i_2.a(companion, 180, 44), null, null,
                        false, WelcomeComposables.getStartedContent, restartable, defaultFlags >> 6 & 0xe | 0x30030, 28);
                restartable.V(true);
                restartable.V(false);
            } else {
                restartable.M(-212667500);
                // An empty list with no error and no loading draws nothing inside the box.
                restartable.V(false);
            }
            restartable.V(true);
        }
        Z.C0_2 scope = restartable.X();
        if (scope != null) {
            scope.d = new WelcomeRecomposer(currentModifier, currentViewModel, getStarted, changed);
        }
    }
}
