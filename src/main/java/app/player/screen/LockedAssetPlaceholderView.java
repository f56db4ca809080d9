package app.player.screen;

import G.T0_2;

import T.W3_2;

import app.player.ClickAction;

import eu.obvano.core.model.LockedAssetPlaceholder;

import kotlin.NoWhenBranchMatchedException;

public final class LockedAssetPlaceholderView {
    /**
     * Draws the placeholder by its e: Image or Text. Any other value throws
     * NoWhenBranchMatchedException, and a null e throws NullPointerException at the switch.
     */
    public static final void showPlaceholder(final LockedAssetPlaceholder lockedAssetPlaceholder, final androidx.compose.ui.e_2 modifier, kc.p_2 onClick, Z.i_2 composer, int i) {
        lc.l_2.g(onClick, "onClick");
        Z.k_2 composerImpl = composer.q(-930929293);
        // Per-argument flags are placeholder 4 or 2, modifier 32 or 16, and onClick 256 or 128.
        // Each is added only when that slot of i is zero.
        int i2 = (i & 6) == 0 ? (composerImpl.m(lockedAssetPlaceholder) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.L(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.m(onClick) ? 256 : 128;
        }
        // 147 = 1+2+16+128. The result is 146 only with bit 0 clear and the 2/16/128 values
        // present, for example i = 0 with all three m/L calls false.
        if ((i2 & 147) == 146 && composerImpl.t()) {
            composerImpl.y();
        } else {
            final androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.w;
            l0.k_2 alignment = l0.b_2.a_2.e;
            I0.J_2 measurePolicy = G.j_2.e(alignment, false);
            int groupKey = composerImpl.P;
            Z.w0_2 compositionContext = composerImpl.R();
            final androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            K0.g_2.b_4.getClass();
            final kc.a_2 function0 = K0.g_2.a_2.b_4;
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.F(function0);
            } else {
                composerImpl.C();
            }
            kc.p_2 function22 = K0.g_2.a_2.g_4;
            I.N_2.e(composerImpl, measurePolicy, function22);
            kc.p_2 function23 = K0.g_2.a_2.f_4;
            I.N_2.e(composerImpl, compositionContext, function23);
            kc.p_2 function24 = K0.g_2.a_2.j;
            if (composerImpl.O || !lc.l_2.b(composerImpl.g(), Integer.valueOf(groupKey))) {
                E2.e_2.g(groupKey, composerImpl, groupKey, function24);
            }
            kc.p_2 function25 = K0.g_2.a_2.d_4;
            I.N_2.e(composerImpl, materializedModifier, function25);
            switch (lockedAssetPlaceholder.e) {
                case Image: {
                    composerImpl.M(-734366974);
                    I0.h_2 contentScale = I0.h_2.a_2.a;
                    androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.i_2.c(baseModifier, 1.0f);
                    A4.z_2.b(lockedAssetPlaceholder.a, null, imageModifier, contentScale, null, composerImpl, 1573296, 4024);
                    composerImpl.V(false);
                    break;
                }
                case Text: {
                    composerImpl.M(-734061562);
                    composerImpl.M(1361799507);
                    // Only null falls back to the resource string. An empty d is shown as empty.
                    String str = lockedAssetPlaceholder.d;
                    if (str == null) {
                        str = T0_2.l(2131821883, composerImpl);
                    }
                    composerImpl.V(false);
                    W3_2.b(str, androidx.compose.foundation.layout.i_2.o(androidx.compose.foundation.layout.g_2.f(baseModifier, 24), 384, 0.0f, 11), 0L, 0L, null, 0L, new e1.g_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 130556);
                    composerImpl.V(false);
                    break;
                }
                default:
                    composerImpl.M(1361782363);
                    composerImpl.V(false);
                    // M and V stay paired before the throw, as they do in the other branches.
                    throw new NoWhenBranchMatchedException();
            }
            composerImpl.M(1361805916);
            // An empty c skips the overlay just as null does.
            String str2 = lockedAssetPlaceholder.c;
            // A clickable overlay is only added when c is set
            if (str2 != null && str2.length() != 0) {
                androidx.compose.ui.e_2 overlayModifier = androidx.compose.foundation.layout.i_2.c(baseModifier, 0.7f);
                composerImpl.M(1361812006);
                Object rememberedSource = composerImpl.g();
                Object empty = Z.i_2.a_2.a;
                // The source is created only when the slot is empty, so it survives changes to
                // placeholder or onClick.
                if (rememberedSource == empty) {
                    rememberedSource = new F.k_2();
                    composerImpl.E(rememberedSource);
                }
                final F.j_2 interactionSource = (F.j_2) rememberedSource;
                composerImpl.V(false);
                composerImpl.M(1361815533);
                // This is true only when the onClick slot of i2 holds exactly 256, with 128 and
                // 512 clear.
                boolean z = (i2 & 896) == 256;
                boolean changed = composerImpl.m(lockedAssetPlaceholder) | z;
                Object rememberedAction = composerImpl.g();
                if (changed || rememberedAction == empty) {
                    // The action is rebuilt when placeholder or onClick changes, so a click never
                    // uses an outdated pair.
                    rememberedAction = new ClickAction(4, onClick, lockedAssetPlaceholder);
                    composerImpl.E(rememberedAction);
                }
                composerImpl.V(false);
                G.j_2.a(androidx.compose.foundation.d_2.a(overlayModifier, interactionSource, null, false, null, (kc.a_2) rememberedAction, 28), composerImpl, 0);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        Z.C0_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            // This captures the original i rather than i2, so a rerun recomputes the flags from
            // scratch.
            restartScope.d = new LockedAssetPlaceholderContent(lockedAssetPlaceholder, modifier, onClick, i);
        }
    }
}
