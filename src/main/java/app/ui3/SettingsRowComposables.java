package app.ui3;

import K0.g_2$a_2$a;

import T.W3_2;
import T.f4_2;
import T.g4_2;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class SettingsRowComposables {
    public static final void SettingsRow(androidx.compose.ui.e_2 modifier, String subtitle, String label, Z.i_2 composer, final int changed, final int defaults) {
        int dirty;
        androidx.compose.ui.e_2 modifier2;
        String subtitle2;
        String label2;
        Z.k_2 restartComposer = composer.q(-719786586);
        // Bits of defaults: 1 is modifier, 2 is subtitle, 4 is label. A set bit swaps that
        // argument for its default below.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its slot with 6 and skips the L() check.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (restartComposer.L(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        if (subtitleDefault != 0) {
            // A defaulted subtitle fills its slot with 48 and skips the L() check.
            dirty |= 48;
            subtitle2 = subtitle;
        } else {
            subtitle2 = subtitle;
            dirty |= restartComposer.L(subtitle) ? 32 : 16;
        }
        int labelDefault = defaults & 4;
        label2 = label;
        if (labelDefault == 0) {
            dirty |= restartComposer.L(label) ? 256 : 128;
        } else {
            dirty |= 128;
        }
        // Skips only when the masked value is 146: label 128, subtitle 16, modifier 2, bit 0
        // clear.
        if ((dirty & 147) == 146 && restartComposer.t()) {
            restartComposer.y();
        } else {
            restartComposer.q0();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.w;
            // Defaults apply only when bit 0 of changed is clear or c0() is true; otherwise the
            // passed values stand.
            if ((changed & 1) == 0 || restartComposer.c0()) {
                if (modifierDefault != 0) {
                    modifier2 = companion;
                }
                if (subtitleDefault != 0) {
                    // A defaulted subtitle is null, which drops the subtitle text below.
                    subtitle2 = null;
                }
                if (labelDefault != 0) {
                    label2 = G.T0_2.l(2131821462, restartComposer);
                    // -897 is ~896 and clears bits 7–9, the label slot, because the label was
                    // replaced.
                    dirty &= -897;
                }
            } else {
                restartComposer.y();
                if (labelDefault != 0) {
                    // The label slot is cleared here too, so both branches leave the same bits for
                    // a defaulted label.
                    dirty &= -897;
                }
            }
            restartComposer.W();
            l0.d_2.a_2 center = l0.b_2.a_2.n;
            restartComposer.M(-1065905123);
            Object obj = restartComposer.g();
            // The click lambda is created once while the slot is empty and reused after that, so
            // R0.n_2.a always receives the same instance.
            if (obj == Z.i_2.a_2.a) {
                obj = new Sa.q_2(1);
                restartComposer.E(obj);
            }
            kc.l_2 onClick = (kc.l_2) obj;
            restartComposer.V(false);
            androidx.compose.ui.e_2 semanticsModifier = R0.n_2.a(modifier2, true, onClick);
            G.t_2 measurePolicy = G.s_2.a(G.e_2.e, center, restartComposer, 54);
            int compositeKeyHash = restartComposer.P;
            Z.w0_2 localMap = restartComposer.R();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(restartComposer, semanticsModifier);
            K0.g_2.b_4.getClass();
            K0.D_2$a factory = K0.g_2.a_2.b_4;
            restartComposer.s();
            if (restartComposer.O) {
                restartComposer.F(factory);
            } else {
                restartComposer.C();
            }
            I.N_2.e(restartComposer, measurePolicy, K0.g_2.a_2.g_4);
            I.N_2.e(restartComposer, localMap, K0.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = K0.g_2.a_2.j;
            // The hash is written when O is set or the stored value differs from compositeKeyHash.
            if (restartComposer.O || !lc.l_2.b(restartComposer.g(), Integer.valueOf(compositeKeyHash))) {
                E2.e_2.g(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
            }
            I.N_2.e(restartComposer, materializedModifier, K0.g_2.a_2.d_4);
            Z.r1_2 colorSchemeLocal = T.l0_2.a_5;
            long tint = ((T.k0_2) restartComposer.e(colorSchemeLocal)).g();
            // API 29 and later use the s0.s_2 path; older releases build a PorterDuffColorFilter.
            // Both use mode 5.
            s0.r_2 colorFilter = new s0.r_2(tint, 5, Build.VERSION.SDK_INT >= 29 ? s0.s_2.a.a(tint, 5) : new PorterDuffColorFilter(n4.Q_2.p(tint), s0.d_2.b(5)));
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.i_2.l(companion, 160);
            B.f0_2.a(P0.d_2.a(2131231057, 0, restartComposer), null, imageModifier, null, null, 0.0f, colorFilter, restartComposer, 432, 56);
            B.C0_2.a(restartComposer, androidx.compose.foundation.layout.i_2.e(companion, 32));
            long labelColor = H0.a_2.e((T.k0_2) restartComposer.e(colorSchemeLocal), restartComposer);
            Z.r1_2 typographyLocal = g4_2.b;
            T0.F_2 labelStyle = T0.F_2.a(((f4_2) restartComposer.e(typographyLocal)).e, 0L, 0L, Y0.B_2.E, null, 0L, 0L, null, null, 16777211);
            // (dirty >> 6) & 14 moves the label slot from bits 7–9 to bits 1–3 for the text call.
            W3_2.b(label2, null, labelColor, 0L, null, 0L, new e1.g_2(3), 0L, 0, false, 0, 0, null, labelStyle, restartComposer, (dirty >> 6) & 14, 0, 65018);
            B.C0_2.a(restartComposer, androidx.compose.foundation.layout.i_2.e(companion, 12));
            restartComposer.M(-1314746715);
            // The subtitle text exists only for a non-null subtitle; the 12 spacer above is added
            // either way.
            if (subtitle2 != null) {
                long subtitleColor = H0.a_2.k((T.k0_2) restartComposer.e(colorSchemeLocal), restartComposer);
                androidx.compose.ui.e_2 subtitleModifier = androidx.compose.foundation.layout.g_2.h(companion, 48, 0.0f, 2);
                T0.F_2 subtitleStyle = ((f4_2) restartComposer.e(typographyLocal)).l;
                W3_2.b(subtitle2, subtitleModifier, subtitleColor, 0L, null, 0L, new e1.g_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer, 48, 0, 65016);
            }
            restartComposer.V(false);
            restartComposer.V(true);
        }
        Z.C0_2 scope = restartComposer.X();
        if (scope != null) {
            // The restart passes the resolved modifier2, subtitle2 and label2 together with the
            // original changed and defaults.
            scope.d = new SettingsRowLambda(modifier2, subtitle2, label2, changed, defaults);
        }
    }
}
