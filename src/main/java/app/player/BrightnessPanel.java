package app.player;

import K0.D_2$a;
import K0.g_2$a_2$a;

import T.q1_2;

import Z.r1_2;

import app.ui3.PlayerSlider;
import app.ui3.PlayerSliderState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

/**
 * Brightness panel: a centered column holding an icon, the slider and a second icon, spaced 4
 * apart.
 */
public final class BrightnessPanel {

    public static final void content(BrightnessManager brightnessManager, PlayerSliderState state,
            androidx.compose.ui.e_2 modifier, Z.i_2 composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(brightnessManager, "brightnessManager");
        Intrinsics.checkNotNullParameter(state, "state");
        Z.k_2 composer2 = composer.q(-1735719618);
        int dirty;
        // Each parameter has a three-bit slot: 4 means changed, 2 means unchanged, and 0 means the
        // composer is asked.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer2.m(brightnessManager) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer2.L(state) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer2.L(modifier) ? 256 : 128;
        }
        // The body reruns when any of the three parameters is reported changed.
        if ((dirty & 147) != 146 || !composer2.t()) {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.w;
            l0.d_2.a_2 horizontalAlignment = l0.b_2.a_2.n;
            G.t_2 columnPolicy = G.s_2.a(G.e_2.g(4), horizontalAlignment, composer2, 54);
            int keyHash = composer2.P;
            Z.w0_2 locals = composer2.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer2, modifier);
            K0.g_2.b_4.getClass();
            D_2$a nodeConstructor = K0.g_2.a_2.b_4;
            composer2.s();
            if (composer2.O) {
                composer2.F(nodeConstructor);
            } else {
                composer2.C();
            }
            I.N_2.e(composer2, columnPolicy, K0.g_2.a_2.g_4);
            I.N_2.e(composer2, locals, K0.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = K0.g_2.a_2.j;
            if (composer2.O || !Intrinsics.areEqual(composer2.g(), keyHash)) {
                E2.e_2.g(keyHash, composer2, keyHash, setKeyHash);
            }
            I.N_2.e(composer2, columnModifier, K0.g_2.a_2.d_4);
            // Both icons use the same size of 14.
            float iconSize = 14;
            androidx.compose.ui.e_2 topIconModifier = androidx.compose.foundation.layout.i_2.l(modifierCompanion, iconSize);
            x0.b_2 topIcon = P0.d_2.a(2131231020, 0, composer2);
            r1_2 localColorScheme = T.l0_2.a_5;
            q1_2.a(topIcon, null, topIconModifier, H0.a_2.e((T.k0_2) composer2.e(localColorScheme), composer2),
                    composer2, 432, 0);
            androidx.compose.ui.e_2 sliderModifier = E2.k_2.b(modifierCompanion);
            // The slider shows brightnessState's value rather than reading the window, so it
            // follows setBrightness calls.
            float brightness = brightnessManager.brightnessState.e();
            composer2.M(-1150085969);
            // The reference is rebuilt only for a different brightnessManager, so the slider keeps
            // the same callback across recompositions.
            boolean managerChanged = composer2.m(brightnessManager);
            Object o = composer2.g();
            if (managerChanged || o == Z.i_2.a_2.a) {
                BrightnessUpdateReference updateReference = new BrightnessUpdateReference(1, brightnessManager,
                        BrightnessManager.class, "update", "update(F)V", 0);
                composer2.E(updateReference);
                o = updateReference;
            }
            KFunction onValueChange = (KFunction) o;
            composer2.V(false);
            // state's slot shifts from the second position into the first to match its place in
            // this call.
            PlayerSlider.ProgressIndicator(state, brightness, (Function1) onValueChange, sliderModifier, 0L, 0L,
                    composer2, dirty >> 3 & 0xe);
            androidx.compose.ui.e_2 bottomIconModifier = androidx.compose.foundation.layout.i_2.l(modifierCompanion, iconSize);
            q1_2.a(P0.d_2.a(2131231021, 0, composer2), null, bottomIconModifier,
                    H0.a_2.e((T.k0_2) composer2.e(localColorScheme), composer2), composer2, 432, 0);
            composer2.V(true);
        } else {
            composer2.y();
        }
        Z.C0_2 scope = composer2.X();
        if (scope != null) {
            // Stores a callback that reruns this panel with the same arguments and changedFlags.
            scope.d = new BrightnessPanelFunction(brightnessManager, state, modifier, changedFlags);
        }
    }
}
